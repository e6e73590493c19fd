/*
 * Holds one group of tickets from an order, with route labels, a ticket list, an optional operator
 * and optional departure and arrival times, and can be parceled and mapped to and from JSON.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.Instant
import kotlinx.parcelize.Parcelize
import nl.dralara.commons.utils.moshi.SkipBadElements

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiTicketGroup(
    val id: String,
    val orderId: String,
    val modality: String,
    val fromLabel: String,
    val toLabel: String,
    val description: String,
    @SkipBadElements val tickets: List<ApiTicket>,
    val operator: String?,
    val departure: Instant?,
    val arrival: Instant?,
) : Parcelable
