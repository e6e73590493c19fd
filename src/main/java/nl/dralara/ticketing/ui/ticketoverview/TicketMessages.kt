/*
 * Adds message rows in place to one ticket list, choosing by whether the list is empty and whether
 * the data came from the online source.
 */
package nl.dralara.ticketing.ui.ticketoverview

import nl.dralara.ticketing.R

internal fun addMessages(list: MutableList<ListItem>, type: TicketOverviewType, online: Boolean) {
    addMessageItems(list, type, online)
}

// Offline lists get a leading notice; empty lists get a single explanatory message
private fun addMessageItems(list: MutableList<ListItem>, type: TicketOverviewType, online: Boolean) {
    when {
        // The notice goes in at index 0 so it sits above the tickets; an online list with tickets
        // gets no message at all.
        !online && list.isNotEmpty() -> list.add(0, ListItem.MessageItem("message_${type.name}", R.string.ticketing_overview_offline_message))
        list.isEmpty() -> list.add(ListItem.MessageItem("message_${type.name}", when {
            // Offline is checked before type, so an empty offline list shows the same message on
            // both the Valid and Invalid tabs.
            !online -> R.string.ticketing_overview_offline_empty
            type == TicketOverviewType.Valid -> R.string.ticketing_overview_valid_empty
            else -> R.string.ticketing_overview_invalid_empty
        }))
    }
}
