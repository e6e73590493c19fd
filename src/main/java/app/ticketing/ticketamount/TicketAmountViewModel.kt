/*
 * Turns a journey id and a ticket count into the screen's view state. Setting the id starts a
 * journey load in viewModelScope. Each journey outcome is combined with the current amount. A
 * success becomes a TicketAmountViewState, and loading, empty and failure outcomes pass through
 * unchanged. The amount is kept across recreation through saveState and restoreState.
 */
package app.ticketing.ticketamount

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.JourneyService
import app.core.JourneyTextFormatter
import app.extensions.combineLatestPair
import app.extensions.switchMapCoroutineSticky
import app.formatting.TravelTextFormatter
import app.model.Outcome
import app.model.StateViewModel
import resources.ResourceService
import java.util.Locale
import nl.dralara.R
import nl.dralara.ticketing.domain.TicketOrder

class TicketAmountViewModel(
    private val formatter: TravelTextFormatter,
    private val journeysService: JourneyService,
    private val spannableService: JourneyTextFormatter,
    private val resourceService: ResourceService
) : StateViewModel() {

    private val journeyIdInput = MutableLiveData<String>()
    private val journey = journeyIdInput.switchMapCoroutineSticky(viewModelScope) { it,
        ->
        journeysService.getJourney(it)
    }
    /**
     * Starts at 1, so the state has a count before the user picks one.
     */
    private val amountInput = MutableLiveData(1)

    /**
     * it.first is the journey outcome and it.second the amount. For example, amount 3 on a loaded
     * journey gives a TicketOrder with that journey's id and amount 3.
     */
    val viewState = journey.combineLatestPair(amountInput).map {
        it.first.map { journey ->
            val ticketOrder = TicketOrder(
                journeyId = journey.id,
                amount = it.second,
            )

            // return@map leaves only this lambda and supplies the value wrapped in Success.
            return@map TicketAmountViewState(
                ticketOrder = ticketOrder,
                journeyTitle = spannableService.formatJourneyStatus(journey),
                journeyTitleContentDescription = resourceService.getString(
                    R.string.details_toolbar_title_accessible,
                    journey.departureFullName,
                    journey.arrivalFullName
                ),
                journeyDateTime = formatter.formatDateTime(journey.departure.actual)
                    .capitalize(Locale.getDefault()),
                amount = it.second,
                journey = journey,
            )
        }
    }

    override fun saveState(bundle: Bundle) {
        // Falls back to 1 when no amount has been set, which matches the initial value.
        bundle.putInt("TICKETING_AMOUNT", amountInput.value ?: 1)
    }

    override fun restoreState(bundle: Bundle) {
        // Bundle.getInt returns 0 for a missing key, so a bundle without TICKETING_AMOUNT sets the
        // amount to 0.
        setAmount(bundle.getInt("TICKETING_AMOUNT"))
    }

    fun setJourneyId(journeyId: String) {
        journeyIdInput.value = journeyId
    }

    fun setAmount(amount: Int) {
        amountInput.value = amount
    }
}

/**
 * Maps the value of a successful outcome; the other outcomes pass on as they are.
 */
private inline fun <T, R> Outcome<T>.map(transform: (T) -> R): Outcome<R> = when (this) {
    is Outcome.Success -> Outcome.Success(transform(value))
    is Outcome.Failure -> this
    is Outcome.Empty -> this
    Outcome.Loading -> Outcome.Loading
}
