/*
 * Carries a person's id plus an optional name and surname. It is read from JSON through Moshi and
 * passed between Android components as a Parcelable, whose parcel holds the three strings in
 * declaration order.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPersonInfo(
    val id: String,
    val name: String?,
    val surname: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(surname)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiPersonInfo> =
            object : Parcelable.Creator<ApiPersonInfo> {
                // Reads the strings back in the order writeToParcel wrote them; id uses !!, so a
                // parcel whose first string is null throws here.
                override fun createFromParcel(source: Parcel): ApiPersonInfo =
                    ApiPersonInfo(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                    )

                override fun newArray(size: Int): Array<ApiPersonInfo?> = arrayOfNulls(size)
            }
    }
}
