/*
 * A saved journey entry among the SavedJourneyItem types, written to and read from a Parcel field
 * by field in one fixed order.
 */
package nl.dralara.saved_journeys.ui

import android.os.Parcel
import android.os.Parcelable
import nl.dralara.domain.PlannerOptions

data class SavedJourney(
    val journeyId: String,
    val dateTimeTitle: String,
    val journeyFrom: String,
    val journeyTo: String,
    val isSelected: Boolean,
    val plannerOptions: PlannerOptions
) : SavedJourneyItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(journeyId)
        out.writeString(dateTimeTitle)
        out.writeString(journeyFrom)
        out.writeString(journeyTo)
        // The flag is stored as 1 or 0, and createFromParcel turns any nonzero int back into true.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeParcelable(plannerOptions, flags)
    }

    companion object CREATOR : Parcelable.Creator<SavedJourney> {
        override fun createFromParcel(parcel: Parcel): SavedJourney {
            // The reads must follow the write order exactly: four strings, the int flag, then the
            // parcelable PlannerOptions, read with this class's loader; each read value is
            // asserted non-null.
            return SavedJourney(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable(SavedJourney::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SavedJourney?> {
            return arrayOfNulls(size)
        }
    }
}
