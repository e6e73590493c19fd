package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TransitionJourneyLeg(
    override val id: String,
    override val from: ApiJourneyLegStop? = null,
    override val to: ApiJourneyLegStop? = null,
    override val icon: String,
    val description: String,
) : ApiJourneyLeg() {

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            // A flag int precedes each nullable stop; CREATOR reads fields in exactly this order,
            // so both sides must change together.
            if (from == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The stop writes itself inline rather than as a nested parcelable, so CREATOR
                // must call ApiJourneyLegStop.CREATOR directly.
                from.writeToParcel(dest, flags)
            }
            if (to == null) {
                writeInt(0)
            } else {
                writeInt(1)
                to.writeToParcel(dest, flags)
            }
            writeString(icon)
            writeString(description)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransitionJourneyLeg> = object : Parcelable.Creator<TransitionJourneyLeg> {
            override fun createFromParcel(`in`: Parcel): TransitionJourneyLeg {
                // Argument evaluation order is the read order, so reordering these named arguments
                // would misread the parcel.
                return TransitionJourneyLeg(
                    id = `in`.readString()!!,
                    from =
                        if (`in`.readInt() == 0) null else
                        parcelableCreator<ApiJourneyLegStop>().createFromParcel(`in`),
                    to =
                        if (`in`.readInt() == 0) null else parcelableCreator<ApiJourneyLegStop>().createFromParcel(`in`),
                    icon = `in`.readString()!!,
                    description = `in`.readString()!!,
                    )
            }

            override fun newArray(size: Int): Array<TransitionJourneyLeg?> {
                // Elements start as null; the platform fills them when reading a typed array.
                return arrayOfNulls(size)
            }
        }
    }
}
