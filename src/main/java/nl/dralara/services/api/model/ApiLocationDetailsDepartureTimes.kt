/*
 * Departure-time segment with a required modality and an optional departure list; its inherited
 * label stays null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ApiLocationDetailsDepartureTimes(
    val modality: String,
    val departures: List<ApiDepartureItem>?,
) : ApiLocationDetailsItem()
