package uimodel

import accessibility.AccessibleText

/**
 * One ticket card as a list shows it: a ticket group in the overview (with an amount) or a
 * checkable ticket option while ordering (with a price).
 */
data class TicketItemUiModel(
    val amount: String?,
    val checkable: Boolean,
    val contentDescription: String,
    val description: String,
    val modality: String,
    val price: String?,
    val title: CharSequence,
    val ticketType: String,
    val validitySlot: AccessibleText,
    val hasMultipleTimeSlots: Boolean,
)
