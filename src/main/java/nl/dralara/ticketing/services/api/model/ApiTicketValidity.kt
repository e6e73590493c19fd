/*
 * Describes the time window in which a ticket is valid, as two Instants, and can be passed through
 * a Parcel or JSON. The Instants are parceled with writeSerializable, so the constructor must read
 * from and then to in that order and cast each one back.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class ApiTicketValidity(
    val from: Instant,
    val to: Instant,
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ApiTicketValidity> = object : Parcelable.Creator<ApiTicketValidity> {
            override fun createFromParcel(parcel: Parcel): ApiTicketValidity {
                return ApiTicketValidity(parcel)
            }

            override fun newArray(size: Int): Array<ApiTicketValidity?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        from = parcel.readSerializable() as Instant,
        to = parcel.readSerializable() as Instant
    )

    /**
     * Both bounds are inclusive, so a departure exactly at from or at to counts as inside, and if
     * from is after to, no instant matches.
     */
    fun contains(departure: Instant): Boolean {
        return departure <= to && departure >= from
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(from)
        dest.writeSerializable(to)
    }
}
