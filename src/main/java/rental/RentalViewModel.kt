/*
 * Turns a facility id and a rental modality into a title and an ordered list of items for a rental
 * facility. loadFacility pushes a RentalRequest into input. viewState maps each new request to a
 * fetch from rentalService, then passes the result to buildViewState, which converts the API
 * details into RentalFacilityItem entries. refresh pushes the current request again so the same
 * fetch reruns. Labels come from resourceService and formatter.
 */
package rental

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.RentalRepository
import app.extensions.switchMapCoroutineSticky
import app.formatting.TravelTextFormatter
import app.journey.formatLatLng
import app.model.ColorToken
import app.model.Outcome
import resources.ResourceService
import nl.dralara.domain.NavigationAction
import nl.dralara.domain.NavigationParams
import nl.dralara.journey.R
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.AdditionalInformation
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.Availability
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.Dial
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.Disturbance
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.ExternalLink
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.Navigate
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningHours
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningSummary
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.Price
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SelfService
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.TextBlock
import nl.dralara.services.api.model.ApiRentalExtraInfoType
import nl.dralara.services.api.model.ApiRentalFacilityDetails
import nl.dralara.ui.models.RentalModality

class RentalViewModel(
    val formatter: TravelTextFormatter,
    val rentalService: RentalRepository,
    val resourceService: ResourceService,
) : ViewModel() {
    private val input = MutableLiveData<RentalRequest>()

    /**
     * The mapping runs again for each request that input emits, and viewModelScope is passed so
     * that the work is tied to this ViewModel's lifetime.
     */
    val viewState: LiveData<Outcome<RentalViewState>> =
        input.switchMapCoroutineSticky(viewModelScope) { input ->
            val item = rentalService.fetchFacilityDetails(
                input.facilityId,
                input.rentalModality.type,
            )

            buildViewState(item, input.rentalModality)
        }

    /**
     * Setting value must happen on the main thread, as LiveData requires, and each call replaces
     * any earlier request.
     */
    fun loadFacility(facilityId: String, rentalModality: RentalModality) {
        input.value = RentalRequest(facilityId, rentalModality)
    }

    // Re-emits the current request so the facility is loaded again
    fun refresh() {
        // Assigning the same object still notifies observers, because LiveData does not compare
        // the old and new values, so the fetch runs again.
        input.value = input.value
    }

    /**
     * Items are appended in display order and each has a fixed string key. Which blocks appear
     * depends only on which optional fields of item are set. For example, a facility with no
     * Failure info, no assets for the modality and no coordinates still gets the summary, price,
     * additional info and conditions link.
     */
    private fun buildViewState(item: ApiRentalFacilityDetails, rentalModality: RentalModality): RentalViewState {
        // The summary always comes first, and its colour token is Alert whenever openedNow is
        // false.
        val items = mutableListOf<RentalFacilityItem>(
            OpeningSummary("opening-summary", item.name, item.address.getAddressLine(), item.openingSummary,
                if (item.openedNow) ColorToken.Default else ColorToken.Alert)
        )

        item.getExtraInfoFor(ApiRentalExtraInfoType.Failure)?.also {
            items.add(
                Disturbance(
                    "disturbance",
                    resourceService.getString(R.string.rental_disturbance),
                    it.description
                )
            )
        }

        // listOfNotNull drops the Availability entry when the facility has no assets for this
        // modality type. Price is always kept, and it is formatted with null amounts and
        // price_not_available_text passed as the fallback.
        items.addAll(
            listOfNotNull(
                item.getAssetsFor(rentalModality.type)?.let { assets ->
                    Availability(
                        "availability",
                        label = resourceService.getString(rentalModality.availableTextRes),
                        description =
                            resourceService.getString(if (assets.upToDate) nl.dralara.R.string.rental_available_assets_up_to_date
                                else nl.dralara.R.string.rental_available_assets_not_up_to_date),
                        amount = assets.availableAssets.toString(),
                        contentDescription = formatter.formatRentalAvailability(rentalModality, assets.availableAssets),
                        status = assets.status,
                    )
                },

                Price(
                    "price",
                    label = resourceService.getString(R.string.rental_price),
                    price = formatter.formatPrice(null, null, R.string.price_not_available_text),
                )
            )
        )

        // Only the presence of SelfService info matters here; its description is not used, and
        // fixed strings are shown instead.
        if (item.getExtraInfoFor(ApiRentalExtraInfoType.SelfService) != null) {
            items.add(
                SelfService(
                    "self-service",
                    resourceService.getString(R.string.rental_self_service),
                    resourceService.getString(R.string.rental_self_service_more_info),
                    null,
                )
            )
        }

        items.add(
            AdditionalInformation("additional-info", item.provider.conditions)
        )

        // The assets are looked up again so that the payment method appears only under the same
        // condition as Availability above.
        item.getAssetsFor(rentalModality.type)?.also {
            items.add(
                TextBlock(
                    "payment-method",
                    resourceService.getString(nl.dralara.R.string.payment_method),
                    it.bookingInfo.paymentMethod,
                )
            )
        }

        item.getExtraInfoFor(ApiRentalExtraInfoType.RouteDescription)?.also {
            items.add(
                TextBlock(
                    "heading-directions",
                    resourceService.getString(R.string.rental_route_description),
                    it.description,
                )
            )
        }

        // A heading row comes first, then one row per entry. Each key includes day, so the keys
        // stay distinct as long as the days differ, and a null text becomes an empty string.
        if (item.openingHours.isNotEmpty()) {
            items.add(
                TextBlock(
                    "opening-hours",
                    resourceService.getString(R.string.rental_opening_hours)
                )
            )

            item.openingHours.forEach { openingHours ->
                items.add(
                    OpeningHours(
                        "opening-hours-${openingHours.day}",
                        openingHours.localizedDay,
                        openingHours.text ?: "",
                    )
                )
            }
        }

        item.getExtraInfoFor(ApiRentalExtraInfoType.OpeningHours)?.also {
            items.add(
                AdditionalInformation("opening-hours-extra-info", it.description)
            )
        }

        item.getExtraInfoFor(ApiRentalExtraInfoType.Particularities)?.also {
            items.add(
                AdditionalInformation("particularities", it.description)
            )
        }

        items.add(
            ExternalLink(
                "conditions",
                label = resourceService.getString(R.string.terms),
                uri = item.provider.conditionsUrl,
            )
        )

        // Navigation is offered only when coordinates exist, and formatLatLng gives the
        // destination string for NavigationParams.
        item.address.latLong?.also { latLong ->
            items.add(
                Navigate(
                    "navigate",
                    nl.dralara.R.drawable.ic_navigation,
                    resourceService.getString(R.string.navigate_to_rental_location),
                    NavigationParams(destinationLatLong = latLong.formatLatLng(), action = NavigationAction.Navigate)
                )
            )
        }

        // A null or blank phone number adds no Dial item; otherwise the number is turned into a
        // tel: URI.
        item.provider.phoneNumber?.takeIf(String::isNotBlank)?.also { phoneNumber ->
            items.add(
                Dial(
                    "dial",
                    nl.dralara.R.drawable.ic_phone,
                    resourceService.getString(R.string.dial, item.provider.name),
                    "tel:$phoneNumber",
                    nl.dralara.R.string.no_dial_application,
                )
            )
        }

        // The title is the provider name, not the facility name shown in the summary.
        return RentalViewState(item.provider.name, items)
    }
}

/** A facility to show: its id and the modality its availability is read for. */
data class RentalRequest(val facilityId: String, val rentalModality: RentalModality)
