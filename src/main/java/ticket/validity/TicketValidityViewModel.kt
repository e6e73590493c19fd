/*
 * Turns ticket validity details into view state for the validity screen. setDetails pushes details
 * into LiveData, and viewState maps each value to a formatted state. Each validity period is
 * formatted into visible text plus a spoken description.
 */
package ticket.validity

import accessibility.AccessibleText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.core.JourneyTextFormatter
import app.formatting.TravelTextFormatter
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketValidityDetails
import nl.dralara.ticketing.services.api.model.ApiTicketValidity
import resources.ResourceService

class TicketValidityViewModel(
  private val formatter: TravelTextFormatter,
  private val resourceService: ResourceService,
  private val spannableService: JourneyTextFormatter
) : ViewModel() {

  private val detailsLiveData = MutableLiveData<TicketValidityDetails>()

  /**
   * Recomputed on every setDetails call, and nothing is emitted before the first one. A null
   * operator conditions URL hides that link and is passed on as an empty string.
   */
  val viewState: LiveData<TicketValidityViewState> = detailsLiveData.map { details ->
    TicketValidityViewState(
      title = details.ticketType,
      validityText = buildValidityText(details.validity),
      conditionsUrl = resourceService.getString(R.string.ticketing_terms_url),
      operatorConditionsGone = details.operatorConditionsUrl == null,
      operatorConditionsUrl = details.operatorConditionsUrl.orEmpty()
    )
  }

  private fun buildValidityText(validity: List<ApiTicketValidity>): AccessibleText {
    val separator = resourceService.getString(R.string.bullet_separator_a11y)
    val validityText = validity
      .map { formatter.formatValidity(it.from, it.to) }
    val visualTexts = validityText.map { it.text }.toTypedArray()
    // The spoken form joins every description with the accessibility separator, so two periods
    // read as the first, the separator, then the second.
    return AccessibleText(
      // A single period is shown as is, several are joined as bullets
      visualTexts.singleOrNull() ?: spannableService.joinAsBulletsArray(*visualTexts),
      validityText.joinToString(
        separator = separator
      ) { it.contentDescription }
    )
  }

  fun setDetails(details: TicketValidityDetails) {
    detailsLiveData.value = details
  }
}
