/*
 * Describes a ticket: its name, type, status, three images, a validFrom..validTo range, optional
 * validity periods and an optional conditions URL. It can be read from JSON through Moshi and is
 * parcelable. The parcel carries no keys, so writeToParcel and CREATOR must agree field by field
 * on order and encoding. validityWithFallback is derived at construction and is never parceled, so
 * it is rebuilt from validity whenever a parcel is read.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ApiTicket(
    val name: String,
    val type: String,
    val status: ApiTicketStatus,
    val virgin: ApiTicketImage,
    val valid: ApiTicketImage,
    val expired: ApiTicketImage,
    val validFrom: Instant,
    val validTo: Instant,
    val validity: List<ApiTicketValidity>?,
    val conditionsUrl: String?,
) : Parcelable {
    // Without explicit validity periods, the whole validFrom..validTo range counts as one
    val validityWithFallback: List<ApiTicketValidity> = validity.orEmpty()
        .ifEmpty { listOf(ApiTicketValidity(validFrom, validTo)) }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        // Status is written as its enum constant name; valueOf on read throws if no constant has
        // that name.
        dest.writeString(status.name)
        // Images are written inline without a class name, so the reader calls the image creator
        // directly, in the same order.
        virgin.writeToParcel(dest, flags)
        valid.writeToParcel(dest, flags)
        expired.writeToParcel(dest, flags)
        dest.writeSerializable(validFrom)
        dest.writeSerializable(validTo)

        val validityList = validity
        // A leading flag keeps null apart from an empty list: null writes 0, an empty list writes
        // 1,0, and two periods write 1,2 followed by each period.
        if (validityList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(validityList.size)
            validityList.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeString(conditionsUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiTicket> =
            object : Parcelable.Creator<ApiTicket> {
                override fun createFromParcel(source: Parcel): ApiTicket {
                    val name = source.readString()!!
                    val type = source.readString()!!
                    val status = ApiTicketStatus.valueOf(source.readString()!!)
                    val virgin = parcelableCreator<ApiTicketImage>().createFromParcel(source)
                    val valid = parcelableCreator<ApiTicketImage>().createFromParcel(source)
                    val expired = parcelableCreator<ApiTicketImage>().createFromParcel(source)
                    // readSerializable returns a plain object, so the cast restores the Instant
                    // written above.
                    val validFrom = source.readSerializable() as Instant
                    val validTo = source.readSerializable() as Instant
                    val validity = if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        List(size) { ApiTicketValidity.CREATOR.createFromParcel(source) }
                    }

                    // conditionsUrl is read last, matching its place at the end of writeToParcel.
                    return ApiTicket(
                        name = name,
                        type = type,
                        status = status,
                        virgin = virgin,
                        valid = valid,
                        expired = expired,
                        validFrom = validFrom,
                        validTo = validTo,
                        validity = validity,
                        conditionsUrl = source.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ApiTicket?> = arrayOfNulls(size)
            }
    }
}
