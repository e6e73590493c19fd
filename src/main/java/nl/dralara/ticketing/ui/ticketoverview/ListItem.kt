/*
 * Models the rows of a ticket overview list as a closed set of two kinds: a ticket row and a
 * message row. TicketItem keeps its display fields private and hands them out only through
 * toUiModel, while itemId, ticketGroup and validityDetails stay public for callers.
 */
package nl.dralara.ticketing.ui.ticketoverview

import accessibility.AccessibleText
import androidx.annotation.StringRes
import nl.dralara.ticketing.domain.TicketValidityDetails
import nl.dralara.ticketing.services.api.model.ApiTicketGroup
import uimodel.TicketItemUiModel

sealed class ListItem {
    data class TicketItem(
        val itemId: String,
        private val modality: String,
        private val title: CharSequence,
        private val description: String,
        private val ticketType: String,
        private val amount: String,
        private val contentDescription: String,
        val ticketGroup: ApiTicketGroup,
        private val validitySlot: AccessibleText,
        private val hasMultipleTimeSlots: Boolean,
        val validityDetails: TicketValidityDetails
    ) : ListItem() {
        /**
         * Arguments are passed by position, so their order must match the TicketItemUiModel
         * constructor; the second argument is always false and the sixth always null.
         */
        fun toUiModel(): TicketItemUiModel {
            return TicketItemUiModel(
                amount,
                false,
                contentDescription,
                description,
                modality,
                null,
                title,
                ticketType,
                validitySlot,
                hasMultipleTimeSlots
            )
        }
    }

    /**
     * messageRes is a string resource id: the empty-list message, or the offline notice shown
     * above a non-empty list.
     */
    data class MessageItem(val itemId: String, @StringRes val messageRes: Int) : ListItem()
}
