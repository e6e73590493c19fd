/*
 * Holds one vehicle leg of a journey, read from JSON through a Moshi adapter and passed between
 * Android components as a Parcelable. id, from, to and icon implement the ApiJourneyLeg base, and
 * the taxi check is derived from modality alone.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A public transport leg ("Vehicle" in the API). advertisementParameters, occupancy and
 * operatorCode may be absent from the JSON and then take the defaults below.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class VehicleJourneyLeg(
    override val id: String,
    val modality: String,
    override val from: ApiJourneyLegStop,
    override val to: ApiJourneyLegStop,
    override val icon: String,
    val intermediateStops: List<ApiJourneyLegStop>,
    val operatorName: String,
    val description: ApiVehicleLeg,
    val serviceColor: ApiServiceColor?,
    val advertisementParameters: ApiAdvertisementParameters? = null,
    val messages: List<ApiMessage>?,
    val ticketable: ApiTicketable?,
    val occupancy: ApiOccupancy = ApiOccupancy.Unknown,
    val operatorCode: String? = null,
) : ApiJourneyLeg() {
    /**
     * A flexible (demand-responsive) taxi leg, told apart by its modality.
     */
    val isFenviNiaTaxiLeg: Boolean
        get() = modality.equals(FENVINIA_TAXI_MODALITY, ignoreCase = true)

    private companion object {
        // The comparison ignores case, so a modality of fenviniataxi or FENVINIATAXI also counts
        // as a taxi leg.
        const val FENVINIA_TAXI_MODALITY = "FenviNiaTaxi"
    }
}
