/*
 * Holds the inputs of a saved journey plan (the shared planner options plus a target instant and
 * an optional travel type), and lets them travel as JSON through Moshi or between Android
 * components as a Parcel. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must write and read the same fields in the same order, and any field
 * added to one must be added to the other at the same position.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.Instant
import nl.dralara.domain.TargetDateTimeType

@JsonClass(generateAdapter = true)
data class SavedJourneyInputParameters(
    override val fromLocationId: String,
    override val toLocationId: String,
    override val viaLocationId: String?,
    override val extraInterchangeTime: Int,
    override val modalitiesToExclude: List<String>,
    override val planWithAccessibility: Boolean,
    override val limitWalking: Boolean,
    override val firstMile: String,
    override val lastMile: String,

    val dateTime: Instant,
    val travelType: TargetDateTimeType?
) : ApiBasePlannerOptions(), Parcelable {
    override fun describeContents() = 0

    /**
     * Booleans are written as the ints 1 and 0. The nullable travelType is written as a presence
     * flag followed by the enum name, so null takes a single 0 and a set value takes 1 plus its
     * name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fromLocationId)
        out.writeString(toLocationId)
        out.writeString(viaLocationId)
        out.writeInt(extraInterchangeTime)
        out.writeStringList(modalitiesToExclude)
        out.writeInt(if(planWithAccessibility) 1 else 0)
        out.writeInt(if(limitWalking) 1 else 0)
        out.writeString(firstMile)
        out.writeString(lastMile)
        out.writeSerializable(dateTime)
        if(travelType == null) out.writeInt(0) else { out.writeInt(1); out.writeString(travelType.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedJourneyInputParameters> = object : Parcelable.Creator<SavedJourneyInputParameters> {
            // Each !! turns a null read where a non-null string is expected into a
            // NullPointerException. TargetDateTimeType.valueOf throws IllegalArgumentException if
            // the stored name matches no current enum constant.
            override fun createFromParcel(parcel: Parcel) =
                SavedJourneyInputParameters(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readSerializable() as Instant,
                    if(parcel.readInt() == 0) null else TargetDateTimeType.valueOf(parcel.readString()!!)
                )

            override fun newArray(n: Int) = arrayOfNulls<SavedJourneyInputParameters>(n)
        }
    }
}
