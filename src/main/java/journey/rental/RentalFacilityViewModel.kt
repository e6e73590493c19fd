/*
 * Turns a rental detail model and optional navigation parameters into a screen title and an
 * ordered list of display items. loadRental stores the pair in a LiveData, and viewState maps each
 * new pair through buildViewState, so the list is rebuilt whenever a pair is loaded and the state
 * is observed. The opening summary, availability and price always appear. Other sections are
 * appended only when their source data is present, and their order on screen follows the order of
 * the steps in buildViewState.
 */
package journey.rental

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.formatting.TravelTextFormatter
import app.model.ColorToken
import resources.ResourceService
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
import nl.dralara.services.api.model.ApiRentalDetails

class RentalFacilityViewModel(formatter: TravelTextFormatter, val resourceService: ResourceService) : ViewModel() {

  /**
   * The pair is kept together so one update carries both inputs, and the map below never sees one
   * without the other.
   */
  private val rentalDetails = MutableLiveData<Pair<ApiRentalDetails, NavigationParams?>>()

  val viewState: LiveData<RentalViewState> = Transformations.map(rentalDetails) { (rentalDetails, navigationParams) ->
    buildViewState(rentalDetails, navigationParams)
  }

  /**
   * Returns null when there is no phone number, which suppresses the Dial item; for example "123"
   * becomes "tel:123".
   */
  private fun buildDialUri(details: ApiRentalDetails): String? = details.rentalLocation.phoneNumber?.let { "tel:$it" }

  private fun buildViewState(details: ApiRentalDetails, navigationParams: NavigationParams?): RentalViewState {
    val title = details.rentalLocation.location
    // Blank or missing parts are dropped: street "Main 1" with a blank postcode gives "Main 1",
    // and when both are missing the subtitle is null rather than "".
    val subtitle = listOfNotNull(
            details.rentalLocation.street?.takeUnless { it.isBlank() },
            details.rentalLocation.postcode?.takeUnless { it.isBlank() }
    ).joinToString(", ").ifEmpty { null }

    val summaryHoursLabel = details.openingSummary.label
    val summaryHoursValue = details.openingSummary.value
    // Text appears only when both parts exist; "Today" and "08:00-18:00" give "Today:
    // 08:00-18:00", otherwise it is empty.
    val openingsHoursSummaryText = if (summaryHoursLabel != null && summaryHoursValue != null) "${summaryHoursLabel}: ${summaryHoursValue}" else ""
    val openingsHoursSummaryStatusColor = if (details.openingSummary.isClosed) ColorToken.Alert else ColorToken.Default

    // The summary is always the first item, and everything after it is appended in a fixed order.
    val listItems = mutableListOf<RentalFacilityItem>(
            OpeningSummary("opening-summary", title, subtitle, openingsHoursSummaryText, openingsHoursSummaryStatusColor)
    )

    // Inside run the local title would shadow the receiver's property, so this.title is needed to
    // read the disturbance title.
    details.disturbance?.run {
      listItems += Disturbance("disturbance", this.title.orEmpty(), description.orEmpty())
    }

    val availability = details.rentalLocation.availability
    // Availability and price are always added. Price "2.50" with suffix "per day" gives "2.50 per
    // day", without a suffix "2.50", and a null or blank price falls back to the not-available
    // string.
    listItems += listOf(
            Availability("availability", availability.label.orEmpty(), availability.description.orEmpty(), "${availability.amount}", availability.accessibilityLabel.orEmpty(), availability.status),
            Price("price", details.price.label.orEmpty(), details.price.price?.takeIf { it.isNotBlank() }?.let { it + (details.price.priceSuffix?.let { " " + it } ?: "") } ?: resourceService.getString(R.string.price_not_available_text))
    )

    details.selfService?.let {
      listItems += SelfService(
              "self-service",
              it.title.orEmpty(),
              resourceService.getString(R.string.rental_self_service_more_info),
              it.description
      )
    }

    details.additionalInformation?.let {
      listItems += AdditionalInformation("additional-info", it)
    }

    // Added only for a non-blank payment method. The heading comes from the nl.dralara R class,
    // not the journey one.
    details.price.paymentMethod?.takeIf(String::isNotBlank)?.let {
      listItems += TextBlock("payment-method", resourceService.getString(nl.dralara.R.string.payment_method), it)
    }

    details.directions?.let {
      listItems += TextBlock("heading-directions", it.title.orEmpty(), it.description.orEmpty())
    }

    // A heading precedes the hours only when there are any. Index-based ids keep the ids distinct,
    // for example "opening-hours-0" and "opening-hours-1".
    if (details.openingHours.isNotEmpty()) {
      listItems += TextBlock("opening-hours", resourceService.getString(R.string.rental_opening_hours))
      details.openingHours.forEachIndexed { i, hour ->
        listItems += OpeningHours("opening-hours-$i", hour.value.orEmpty(), hour.label.orEmpty())
      }
    }

    // Extra info and particularities reuse AdditionalInformation with different ids, and each is
    // added only when present.
    details.openingHoursExtraInfo?.let {
      listItems += AdditionalInformation("opening-hours-extra-info", value = it.description.orEmpty())
    }
    details.particularities?.let {
      listItems += AdditionalInformation("particularities", value = it.description.orEmpty())
    }

    // Added only when a conditions URL exists. The last argument is a string resource id, not a
    // resolved string.
    details.conditions.url?.let { url ->
      listItems += ExternalLink(
              "conditions",
              nl.dralara.R.drawable.ic_arrow_diagonal_dark,
              details.conditions.label.orEmpty(),
              url,
              nl.dralara.R.string.no_browser_application
      )
    }

    navigationParams?.let {
      listItems += Navigate(
              "navigate",
              nl.dralara.R.drawable.ic_navigation,
              resourceService.getString(R.string.navigate_to_rental_location),
              it
      )
    }

    // Added only when buildDialUri yields a URI. The label is formatted with the location name.
    buildDialUri(details)?.let {
      listItems += Dial(
              "dial",
              nl.dralara.R.drawable.ic_phone,
              resourceService.getString(R.string.dial, details.rentalLocation.name),
              it,
              nl.dralara.R.string.no_dial_application
      )
    }

    // The screen title uses rentalLocation.name, while the summary item above uses
    // rentalLocation.location.
    return RentalViewState(details.rentalLocation.name, listItems)
  }

  /**
   * Each call replaces the stored pair and triggers a rebuild for observers. Setting value this
   * way must happen on the main thread.
   */
  fun loadRental(rentalDetails: ApiRentalDetails, navigationParams: NavigationParams?) {
    this.rentalDetails.value = rentalDetails to navigationParams
  }
}
