package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Traveler ages and desired class type for a ticket. Please note: the nullable property classType is optional.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ApiTicketInfoPreferences(
    val travelerAges: List<Int>,
    val classType: String? = null,
) : Parcelable
