/*
 * Holds one calamity notice as an Android Parcelable, built from either of two API models through
 * the companion's conversion extensions. writeToParcel and CREATOR.createFromParcel must handle
 * the same six fields in the same order, or reading back shifts every later value.
 */
package nl.dralara.domain

import android.os.Parcel
import android.os.Parcelable
import nl.dralara.services.api.model.ApiCalamity
import nl.dralara.services.api.model.ApiHomeCalamity

data class Calamity(
    val isSpecified: Boolean,
    val title: String,
    val subTitle: String,
    val summary: String,
    val content: String,
    val url: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The Boolean goes through writeInt as 1 or 0, and url may be written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSpecified) 1 else 0)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(summary)
        out.writeString(content)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Calamity> = object : Parcelable.Creator<Calamity> {
            override fun createFromParcel(parcel: Parcel): Calamity {
                // Reads fields in write order; the four non-null strings are asserted with !!, so
                // a parcel holding null in any of them throws.
                return Calamity(
                    isSpecified = parcel.readInt() != 0,
                    title = parcel.readString()!!,
                    subTitle = parcel.readString()!!,
                    summary = parcel.readString()!!,
                    content = parcel.readString()!!,
                    url = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Calamity>(size)
        }

        /**
         * Null text fields become empty strings, so the result always has non-null title,
         * subtitle, summary and content; url stays nullable.
         */
        fun ApiCalamity.toCalamity(): Calamity {
            return Calamity(
                isSpecified = isSpecified,
                title = title ?: "",
                subTitle = subTitle ?: "",
                summary = summary ?: "",
                content = content ?: "",
                url = url
            )
        }

        fun ApiHomeCalamity.toCalamity(): Calamity {
            return Calamity(
                isSpecified = isSpecified,
                title = title,
                subTitle = subTitle,
                summary = summary,
                content = content,
                url = url
            )
        }
    }
}
