/*
 * Produces the ticket detail screen state from a selected group id, a 30-second timer, a selected
 * ticket index and a toolbar flag. Each id change or timer tick triggers a new offline fetch of
 * the ticket group through the service. The fetched outcome is combined with the index and the
 * flag, and only a success is turned into a view state. The id starts with no value, so
 * selectTicketGroup supplies the group to load; the index starts at 0 and the toolbar flag at
 * true.
 */
package nl.dralara.ticketing.ui.ticketdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.extensions.combineLatestPair
import app.extensions.combineLatestTriple
import app.extensions.switchMapCoroutine
import app.model.Outcome
import java.time.Duration
import livedata.IntervalTimer
import nl.dralara.ticketing.services.api.model.ApiTicket
import nl.dralara.ticketing.services.api.model.ApiTicketGroup
import nl.dralara.ticketing.services.api.model.ApiTicketStatus
import ticketing.TicketingService

class TicketDetailViewModel(
    private val ticketingService: TicketingService
) : ViewModel() {
    private val ticketGroupIdLiveData = MutableLiveData<String>()
    private val selectedTicketIndex = MutableLiveData(0)
    private val showToolbarLiveData = MutableLiveData(true)
    private val poller = IntervalTimer(
        interval = Duration.ofSeconds(30),
        parentScope = viewModelScope
    )
    /**
     * Pairing the id with the poller means each id change or tick runs getOfflineTicketGroup again
     * inside viewModelScope.
     */
    private val ticketGroupLiveData = ticketGroupIdLiveData
        .combineLatestPair(poller)
        .switchMapCoroutine(viewModelScope) { pair ->
            ticketingService.getOfflineTicketGroup(pair.first)
        }

    val viewState: LiveData<Outcome<TicketDetailViewState>> =
        combineLatestTriple(ticketGroupLiveData, selectedTicketIndex, showToolbarLiveData)
        .map { data ->
            val outcome = data.first
            val index = data.second
            val showToolBar = data.third

            // Only a successful outcome is turned into a view state; the others are passed on as they are
            when (outcome) {
                is Outcome.Success -> try {
                    // buildViewState can throw; for example, index 3 on a two-ticket group fails
                    // the list lookup, and the exception becomes a Failure here instead of
                    // escaping the map.
                    Outcome.Success(buildViewState(outcome.value, index, showToolBar))
                } catch (e: Exception) {
                    Outcome.Failure(e)
                }
                is Outcome.Failure -> outcome
                is Outcome.Loading -> outcome
                is Outcome.Empty -> outcome
            }
        }

    /**
     * Virgin returns null, so no toolbar color resource is supplied for that status.
     */
    private fun colorOnToolbarFor(status: ApiTicketStatus): Int? {
        return when (status) {
            ApiTicketStatus.Virgin -> null
            ApiTicketStatus.Valid -> android.R.color.black
            ApiTicketStatus.Expired -> nl.dralara.R.color.white
        }
    }

    private fun backgroundColorFor(status: ApiTicketStatus): Int? {
        return when (status) {
            ApiTicketStatus.Virgin -> null
            ApiTicketStatus.Valid -> nl.dralara.R.color.green
            ApiTicketStatus.Expired -> nl.dralara.R.color.alertBackgroundColor
        }
    }

    /**
     * Uses a one-based label but a zero-based selectedTicket. For example, index 1 on a group of
     * three tickets with name Ann gives "Ann (2/3)". The colors come from the selected ticket
     * only.
     */
    private fun buildViewState(ticketGroup: ApiTicketGroup, index: Int, showToolbar: Boolean): TicketDetailViewState {
        val tickets = ticketGroup.tickets
        val ticket = tickets[index]

        return TicketDetailViewState(
            selectedTicketPerson = "${ticket.name} (${index + 1}/${tickets.size})",
            selectedTicket = index,
            selectedConditionsUrl = ticket.conditionsUrl,
            ticketCount = tickets.size,
            showToolbar = showToolbar,
            tickets = buildTicketItems(tickets),
            backgroundColor = backgroundColorFor(ticket.status),
            colorOnToolbar = colorOnToolbarFor(ticket.status)
        )
    }

    private fun buildTicketItems(tickets: List<ApiTicket>): List<TicketItem> {
        return tickets.map { ticket ->
            val t = when (ticket.status) {
                ApiTicketStatus.Virgin -> ticket.virgin
                ApiTicketStatus.Valid -> ticket.valid
                else -> ticket.expired
            }
            TicketItem(
                frontUrl = t.front.url,
                backUrl = t.back?.url
            )
        }
    }

    /**
     * These setters assign value, so they must run on the main thread; each change re-runs the
     * combined pipeline.
     */
    fun selectTicketGroup(ticketGroupId: String) {
        ticketGroupIdLiveData.value = ticketGroupId
    }

    fun selectTicket(index: Int) {
        selectedTicketIndex.value = index
    }

    fun setShowToolbar(show: Boolean) {
        showToolbarLiveData.value = show
    }
}
