/*
 * Loading message and ticket button visibility shown while the payment is checked.
 */
package ticketing.injection

data class CheckPaymentViewState(
    val loadingText: String,
    val ticketButtonVisible: Boolean,
)
