/*
 * Describes a ticket option that Moshi can read from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in step: they
 * use the same field order and the same encodings, with booleans stored as ints, Instants stored
 * as Serializable and validity stored as a count followed by its elements. validityWithFallback
 * provides at least one validity window even when validity is empty.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class ApiTicketOption(
    val id: String,
    val modality: String,
    val fromLabel: String,
    val toLabel: String,
    val price: Int,
    val description: String,
    val ticketType: String?,
    val isSelected: Boolean,
    val operator: String?,
    val conditionsUrl: String?,
    val disabled: Boolean,
    val disabledReason: String?,
    val disabledErrorCode: String,
    val validFrom: Instant,
    val validTo: Instant,
    val validity: List<ApiTicketValidity>,
    val departure: Instant,
    val arrival: Instant
) : Parcelable {
    // Without explicit validity windows, the whole validFrom..validTo span is used.
    val validityWithFallback: List<ApiTicketValidity> = if (validity.isEmpty()) {
        // For example, with an empty validity list, validFrom 10:00 and validTo 12:00, this yields
        // a single 10:00–12:00 window; it is computed again from the fields when a parcel is read
        // back.
        listOf(ApiTicketValidity(validFrom, validTo))
    } else {
        validity
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the parcel format that createFromParcel reads back, so any
     * change must be made to both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(modality)
            writeString(fromLabel)
            writeString(toLabel)
            writeInt(price)
            writeString(description)
            writeString(ticketType)
            // Booleans are stored as 1 or 0 and read back as any value other than 0.
            writeInt(if (isSelected) 1 else 0)
            writeString(operator)
            writeString(conditionsUrl)
            writeInt(if (disabled) 1 else 0)
            writeString(disabledReason)
            writeString(disabledErrorCode)
            // Instant is Serializable, so it is written as a serialized object, not as separate
            // numbers.
            writeSerializable(validFrom)
            writeSerializable(validTo)
            // The count is written first so that the reader knows how many validity entries
            // follow.
            writeInt(validity.size)
            // Each entry writes itself into the same parcel, in place, between validTo and
            // departure.
            validity.forEach { it.writeToParcel(this, flags) }
            writeSerializable(departure)
            writeSerializable(arrival)
        }
    }

    companion object CREATOR : Parcelable.Creator<ApiTicketOption> {
        override fun createFromParcel(parcel: Parcel): ApiTicketOption = with(parcel) {
            // The !! matches the non-null property types; a parcel written by writeToParcel holds
            // non-null strings at these positions.
            val id = readString()!!
            val modality = readString()!!
            val fromLabel = readString()!!
            val toLabel = readString()!!
            val price = readInt()
            val description = readString()!!
            val ticketType = readString()
            val isSelected = readInt() != 0
            val operator = readString()
            val conditionsUrl = readString()
            val disabled = readInt() != 0
            val disabledReason = readString()
            val disabledErrorCode = readString()!!
            val validFrom = readSerializable() as Instant
            val validTo = readSerializable() as Instant

            val size = readInt()
            // The list is created with capacity for the count that was just read.
            val validity = ArrayList<ApiTicketValidity>(size)
            repeat(size) {
                // Each entry reads its own fields from the parcel's current position, in the order
                // they were written.
                validity.add(ApiTicketValidity.CREATOR.createFromParcel(parcel))
            }

            val departure = readSerializable() as Instant
            val arrival = readSerializable() as Instant

            ApiTicketOption(id, modality, fromLabel, toLabel, price, description,
                ticketType, isSelected, operator, conditionsUrl, disabled, disabledReason,
                disabledErrorCode, validFrom, validTo, validity, departure, arrival)
        }

        override fun newArray(size: Int): Array<ApiTicketOption?> = arrayOfNulls(size)
    }
}
