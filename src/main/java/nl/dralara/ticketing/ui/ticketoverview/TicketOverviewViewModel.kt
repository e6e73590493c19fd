/*
 * Turns the user's ticket groups into two lists of rows, valid and invalid, for the overview
 * screen. Calls to updateOnline or postOnline set onlineState, and each new value runs a load in
 * viewModelScope through switchMapCoroutineSticky, reading the online or offline source of
 * ticketingService. buildGroups splits the groups by ticket status, maps each group to a
 * TicketItem and adds message rows. getTicketsByType then picks one type's list out of the shared
 * groupedTickets result.
 */
package nl.dralara.ticketing.ui.ticketoverview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.JourneyTextFormatter
import app.extensions.switchMapCoroutineSticky
import app.model.Outcome
import resources.ResourceService
import nl.dralara.ticketing.R
import nl.dralara.ticketing.services.api.model.ApiTicketGroup
import nl.dralara.ticketing.services.api.model.ApiTicketStatus
import ticketing.TicketingService
import ticketing.ValidityService

class TicketOverviewViewModel(
    private val ticketingService: TicketingService,
    private val spannableService: JourneyTextFormatter,
    private val validityService: ValidityService,
    private val resourceService: ResourceService,
) : ViewModel() {
    private val onlineState = MutableLiveData<Boolean>()

    val groupedTickets: LiveData<Outcome<Map<TicketOverviewType, List<ListItem>>>> =
        onlineState.switchMapCoroutineSticky(viewModelScope) { online ->
            when (online) {
                true -> buildGroups(ticketingService.getTicketGroups(), online = true)
                false -> buildGroups(ticketingService.getOfflineTicketGroups(), online = false)
            }
        }

    /**
     * Skips posting when the value equals the current one. Because postValue applies later on the
     * main thread, a value posted but not yet applied is not seen by this check.
     */
    fun updateOnline(online: Boolean) {
        if (onlineState.value != online) {
            onlineState.postValue(online)
        }
    }

    /**
     * Posts unconditionally, unlike updateOnline, so onlineState receives the value even when it
     * repeats.
     */
    fun postOnline(online: Boolean) {
        onlineState.postValue(online)
    }

    /**
     * When the Outcome carries no value, or the map lacks the type, the result is an empty list
     * with no message row in it.
     */
    fun getTicketsByType(type: TicketOverviewType): LiveData<List<ListItem>> =
        groupedTickets.map { it.value?.get(type).orEmpty() }

    private fun buildGroups(
        groups: List<ApiTicketGroup>,
        online: Boolean,
    ): Map<TicketOverviewType, List<ListItem>> {
        // A group counts as valid as long as one of its tickets is still unused or valid
        val (valid, invalid) = groups.partition { group ->
            group.tickets.any { it.status == ApiTicketStatus.Virgin || it.status == ApiTicketStatus.Valid }
        }

        // Groups without any ticket map to null and are dropped, so a list made only of such
        // groups ends up empty and gets the empty message.
        val validItems: MutableList<ListItem> = valid.mapNotNull { toTicketItem(it) }.toMutableList()
        val invalidItems: MutableList<ListItem> = invalid.mapNotNull { toTicketItem(it) }.toMutableList()

        // Messages are added after mapping, so the emptiness check counts only real ticket rows.
        addMessages(validItems, TicketOverviewType.Valid, online)
        addMessages(invalidItems, TicketOverviewType.Invalid, online)

        return mapOf(
            TicketOverviewType.Valid to validItems,
            TicketOverviewType.Invalid to invalidItems
        )
    }

    private fun toTicketItem(group: ApiTicketGroup): ListItem.TicketItem? {
        // Only the first ticket supplies the type and the validity; the group's ticket count
        // becomes amount, so 3 tickets give "3", and the same count picks the plural persons text.
        val ticket = group.tickets.firstOrNull() ?: return null
        val validity = validityService.validityInfo(ticket, group.departure)
        return ListItem.TicketItem(
            itemId = group.id,
            modality = group.modality,
            title = spannableService.formatRoute(group.fromLabel, group.toLabel),
            description = group.description,
            ticketType = ticket.type,
            amount = group.tickets.size.toString(),
            contentDescription = resourceService.getString(
                R.string.ticketing_overview_ticket_a11y,
                ticket.type,
                group.modality,
                group.fromLabel,
                group.toLabel,
                resourceService.getQuantityString(R.plurals.persons_accessible, group.tickets.size)
            ),
            ticketGroup = group,
            validitySlot = validity.currentTimeSlot,
            hasMultipleTimeSlots = validity.hasMultipleTimeSlots,
            validityDetails = validity.details
        )
    }
}
