/*
 * Carries a rental's full details and lets Android pass them between components as a Parcelable.
 * writeToParcel writes each field in declaration order, and nested models delegate to their own
 * writeToParcel. CREATOR reads the fields back in exactly that order, so the two sides must change
 * together or every later field is read from the wrong bytes. Each nullable extra is preceded by
 * an int marker, and the opening hours list is preceded by its length.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRentalDetails(
    val rentalLocation: ApiOldRentalLocation,
    val openingSummary: ApiRentalOpeningSummary,
    val openingHours: List<ApiRentalOpeningHour>,
    val additionalInformation: String?,
    val price: ApiRentalPrice,
    val conditions: ApiRentalConditions,
    val directions: ApiRentalExtraItem?,
    val selfService: ApiRentalExtraItem?,
    val particularities: ApiRentalExtraItem?,
    val openingHoursExtraInfo: ApiRentalExtraItem?,
    val disturbance: ApiRentalExtraItem?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Adding, removing or reordering a field here needs the matching change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        rentalLocation.writeToParcel(this, flags)
        openingSummary.writeToParcel(this, flags)
        // The count tells the reader how many entries follow. For example, two opening hours write
        // 2 and then two entries, while an empty list writes only 0.
        writeInt(openingHours.size)
        openingHours.forEach { it.writeToParcel(this, flags) }
        writeString(additionalInformation)
        price.writeToParcel(this, flags)
        conditions.writeToParcel(this, flags)

        // 0 marks an absent item with nothing written after it, and 1 marks that the item's own
        // data follows.
        if (directions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            directions.writeToParcel(this, flags)
        }

        if (selfService == null) {
            writeInt(0)
        } else {
            writeInt(1)
            selfService.writeToParcel(this, flags)
        }

        if (particularities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            particularities.writeToParcel(this, flags)
        }

        if (openingHoursExtraInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            openingHoursExtraInfo.writeToParcel(this, flags)
        }

        if (disturbance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            disturbance.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiRentalDetails> = object : Parcelable.Creator<ApiRentalDetails> {
            // Inside with(parcel), this and parcel are the same object, so mixing the two still
            // reads one stream in sequence.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ApiRentalDetails(
                    rentalLocation = ApiOldRentalLocation.CREATOR.createFromParcel(this),
                    openingSummary = ApiRentalOpeningSummary.CREATOR.createFromParcel(this),
                    openingHours = readInt().let { size -> List(size) { ApiRentalOpeningHour.CREATOR.createFromParcel(this) } },
                    additionalInformation = readString(),
                    price = ApiRentalPrice.CREATOR.createFromParcel(parcel),
                    conditions = ApiRentalConditions.CREATOR.createFromParcel(this),
                    directions = if (readInt() == 0) null else ApiRentalExtraItem.CREATOR.createFromParcel(parcel),
                    selfService = if (readInt() == 0) null else ApiRentalExtraItem.CREATOR.createFromParcel(parcel),
                    particularities = if (readInt() == 0) null else ApiRentalExtraItem.CREATOR.createFromParcel(parcel),
                    openingHoursExtraInfo = if (readInt() == 0) null else ApiRentalExtraItem.CREATOR.createFromParcel(parcel),
                    disturbance = if (readInt() == 0) null else ApiRentalExtraItem.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ApiRentalDetails?>(size)
        }
    }
}
