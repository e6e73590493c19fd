/*
 * Models each row of the ticket selection list as one of three sealed cases: a selectable ticket,
 * a ticket that cannot be chosen along with its reason, or a remark carrying a URL. Only the
 * selectable case converts itself into a display item.
 */
package nl.dralara.ticketing.ui.ticketselect

import accessibility.AccessibleText
import nl.dralara.ticketing.domain.TicketValidityDetails
import uimodel.TicketItemUiModel

sealed class TicketOption {

    /**
     * Serves as the list row id; for selectable tickets the same id is passed back when a
     * selection is toggled.
     */
    abstract val id: String

    data class AvailableTicketOption(
        override val id: String,
        val modality: String,
        val price: String,
        val title: CharSequence,
        val description: String,
        val ticketType: String,
        val selected: Boolean,
        val contentDescription: String,
        val validitySlot: AccessibleText,
        val hasMultipleTimeSlots: Boolean,
        val validityDetails: TicketValidityDetails,
    ) : TicketOption() {
        /**
         * The id, the selected flag and the validity details are not copied into the item, so
         * selection and validity taps are wired up separately by the list controller.
         */
        fun toOptionItem() = TicketItemUiModel(
            null,
            true,
            contentDescription = contentDescription,
            description = description,
            modality = modality,
            price = price,
            title = title,
            ticketType = ticketType,
            validitySlot = validitySlot,
            hasMultipleTimeSlots = hasMultipleTimeSlots,
        )
    }

    data class UnavailableTicketOption(
        override val id: String,
        val modality: String,
        val title: CharSequence,
        val disabledReason: String,
        val contentDescription: String
    ) : TicketOption()

    data class Remark(override val id: String, val description: String, val url: String) : TicketOption()
}
