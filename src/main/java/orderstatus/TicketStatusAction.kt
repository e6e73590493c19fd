package orderstatus

/**
 * The outcome of an action started from the order status screen.
 */
sealed class TicketStatusAction {
    /** A new payment was started; message is the payment page to open. */
    data class PaymentError(val message: String) : TicketStatusAction()

    /** The tickets of the order are stored for offline use. */
    object Finished : TicketStatusAction()
}
