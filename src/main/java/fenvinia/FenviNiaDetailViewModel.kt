/*
 * Loads rental facility details for a map location and turns them into an ordered list of display
 * rows for the detail screen. Each location set on locationQuery, through setLocation or refresh,
 * is mapped by switchMapCoroutineSticky in viewModelScope. The mapping fetches details from the
 * repository and passes them to buildViewState. The result is exposed through viewState wrapped in
 * an Outcome. buildViewState reads only the FenviNiaTaxi assets and the provider, region and
 * opening-hours data. Optional rows are left out when their source value is null or blank.
 */
package fenvinia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.core.JourneyTextFormatter
import app.core.RentalRepository
import app.extensions.switchMapCoroutineSticky
import app.model.Outcome

import com.google.android.gms.maps.model.LatLng

import resources.ResourceService

import content.EmailMessage
import nl.dralara.commons.R as commonsR
import nl.dralara.journey.R
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem
import nl.dralara.services.api.model.ApiRentalFacilityDetails
import nl.dralara.services.api.model.ApiRentalModalityType

class FenviNiaDetailViewModel(
    private val rentalService: RentalRepository,
    private val resourceService: ResourceService,
    private val spannableService: JourneyTextFormatter,
) : ViewModel() {

    /**
     * This is the only input to viewState, and it is written with setValue, which LiveData
     * requires to run on the main thread.
     */
    private val locationQuery = MutableLiveData<LatLng>()

    val viewState: LiveData<Outcome<FenviNiaDetailViewState>> =
        locationQuery.switchMapCoroutineSticky(viewModelScope) { location ->
            val details = rentalService.fetchFacilityDetailsByLocation(location)
            buildViewState(details)
        }

    private fun buildViewState(details: ApiRentalFacilityDetails): FenviNiaDetailViewState {
        // Only FenviNiaTaxi assets are read; when there are none, every asset-based row below drops
        // out, and the shared row shows "no".
        val assets = details.getAssetsFor(ApiRentalModalityType.FenviNiaTaxi)
        // Null assets count as not shared, so the shared row then reads "no" and carries no
        // conditions.
        val isShared = assets?.shared == true
        val items = mutableListOf<RentalFacilityItem>()

        val operatorRow = details.provider.operator?.let { operator ->
            RentalFacilityItem.SingleRow(
                "operator",
                resourceService.getString(R.string.flex_ov_operator),
                operator
            )
        }

        val regionRow = details.region?.let { region ->
            RentalFacilityItem.SingleRow(
                "region",
                resourceService.getString(R.string.flex_ov_region),
                region
            )
        }

        val sharedExtra = if (isShared) {
            assets?.sharedConditions
        } else {
            null
        }

        // This row is built unconditionally, so it appears even when no FenviNiaTaxi assets exist.
        val sharedRow = RentalFacilityItem.SingleRow(
            "shared-taxi",
            resourceService.getString(R.string.flex_ov_shared),
            resourceService.getString(if (isShared) commonsR.string.yes else commonsR.string.no),
            sharedExtra
        )

        val paymentRow = assets?.assetConditions?.let { conditions ->
            RentalFacilityItem.SingleRow(
                "payment-method",
                resourceService.getString(nl.dralara.R.string.payment_method),
                conditions
            )
        }

        val paymentMethodRow = assets?.bookingInfo?.paymentMethod?.let { method ->
            RentalFacilityItem.SingleRow(
                "payment-means",
                resourceService.getString(nl.dralara.R.string.payment_means),
                method
            )
        }

        val bookingMethodRow = assets?.bookingInfo?.bookingMethod?.let { method ->
            RentalFacilityItem.TextBlock(
                "booking-method",
                resourceService.getString(R.string.flex_ov_booking_method_title),
                method,
                commonsR.dimen.space_l
            )
        }

        // listOfNotNull drops a missing summary, so only the summaries that exist are joined, in
        // the order general then special. The row exists whenever bookingInfo is non-null.
        val bookingTimeText = assets?.bookingInfo?.let { info ->
            spannableService.joinTextsOrSingle(listOfNotNull(info.bookingSummary, info.specialBookingSummary))
        }

        val bookingTimeRow = bookingTimeText?.let { text ->
            RentalFacilityItem.TextBlock(
                "booking-time",
                resourceService.getString(R.string.flex_ov_booking_time),
                text,
                commonsR.dimen.space_m
            )
        }

        // The header row is always shown. It carries the "no information" text only when there are
        // no entries; otherwise its text is null and the entries below follow it.
        val openingHoursText = if (details.openingHours.isEmpty()) {
            resourceService.getString(commonsR.string.no_information_available)
        } else {
            null
        }

        val openingHoursRow = RentalFacilityItem.TextBlock(
            "opening-hours",
            resourceService.getString(R.string.flex_ov_service_hours),
            openingHoursText,
            commonsR.dimen.space_m
        )

        // There is one row per entry, with an id built from its day, so ids stay distinct only if
        // days do. A null text becomes an empty string.
        val openingHoursEntries = details.openingHours.map { entry ->
            RentalFacilityItem.OpeningHours(
                id = "opening-hours-${entry.day}",
                label = entry.localizedDay,
                value = entry.text ?: ""
            )
        }

        // Blank numbers are skipped like null ones. The label fills the provider name into the
        // dial string.
        val dialRow = details.provider.phoneNumber?.takeIf { it.isNotBlank() }?.let { phone ->
            RentalFacilityItem.Dial(
                "dial",
                nl.dralara.R.drawable.ic_phone,
                resourceService.getString(R.string.dial, details.provider.name),
                "tel:$phone",
                nl.dralara.R.string.no_dial_application
            )
        }

        val emailRow = details.provider.email?.takeIf { it.isNotBlank() }?.let { address ->
            RentalFacilityItem.Email(
                "email",
                nl.dralara.R.drawable.ic_email,
                resourceService.getString(R.string.email, details.provider.name),
                EmailMessage(toAddress = listOf(address), subject = null, body = null)
            )
        }

        // Unlike phone and email, the URL is not checked for blank values, only for null.
        val websiteRow = details.provider.url?.let { url ->
            RentalFacilityItem.ExternalLink(
                id = "website",
                label = resourceService.getString(R.string.web),
                uri = url
            )
        }

        // The conditions link is added unconditionally, with whatever conditionsUrl the provider
        // holds.
        val conditionsRow = RentalFacilityItem.ExternalLink(
            id = "conditions",
            label = resourceService.getString(R.string.terms),
            uri = details.provider.conditionsUrl
        )

        // The argument order is the display order, and the spread places the opening-hours entries
        // right after their header. For example, with no assets, no operator or region, no
        // contacts, a null url and two opening-hours entries, the list is shared, header, two
        // entries and conditions, which makes five rows.
        val itemsToAdd = listOfNotNull(
            operatorRow,
            regionRow,
            sharedRow,
            paymentRow,
            paymentMethodRow,
            bookingMethodRow,
            bookingTimeRow,
            openingHoursRow,
            *openingHoursEntries.toTypedArray(),
            dialRow,
            emailRow,
            websiteRow,
            conditionsRow
        )

        items.addAll(itemsToAdd)

        return FenviNiaDetailViewState(items)
    }

    fun setLocation(location: LatLng) {
        locationQuery.setValue(location)
    }

    // Re-emits the current location so the details are loaded again.
    fun refresh() {
        locationQuery.setValue(locationQuery.value)
    }
}
