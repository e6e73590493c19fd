/*
 * Pairs ticket preferences with a journey, convertible to JSON through Moshi and parcelable. The
 * parcel holds the preferences inline, followed by the journey as a parcelable tagged with its
 * class.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import nl.dralara.services.api.model.ApiJourney

@JsonClass(generateAdapter = true)
data class ApiTicketCreateOrderRequest(
    val preferences: ApiTicketInfoPreferences,
    val journey: ApiJourney,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        preferences.writeToParcel(dest, flags)
        // writeParcelable also stores the journey's class name, so the reader must use
        // readParcelable with a class loader; the !! there throws if a null journey was written.
        dest.writeParcelable(journey, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiTicketCreateOrderRequest> =
            object : Parcelable.Creator<ApiTicketCreateOrderRequest> {
                override fun createFromParcel(source: Parcel): ApiTicketCreateOrderRequest =
                    ApiTicketCreateOrderRequest(
                        parcelableCreator<ApiTicketInfoPreferences>().createFromParcel(source),
                        source.readParcelable(ApiTicketCreateOrderRequest::class.java.classLoader)!!,
                    )

                override fun newArray(size: Int): Array<ApiTicketCreateOrderRequest?> =
                    arrayOfNulls(size)
            }
    }
}
