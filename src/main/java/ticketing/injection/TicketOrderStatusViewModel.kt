/*
 * Drives the ticket order status screen. Once an order id is set, it polls the order status, maps
 * each response to a view state, caches tickets on success, and can place the order again for a
 * retry. The orderId LiveData is the trigger: each value, debounced by 200 ms, fetches the status.
 * While the order is Processing or Pending, the mapping step posts the same id back, which repeats
 * the fetch. Results of ticket download and retry go to orderState, and a separate timer changes
 * the loading message after a delay. retryPayment does nothing until startOrderStatus has set an
 * id.
 */
package ticketing.injection

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.asLiveData
import app.extensions.debounce
import app.extensions.launchActionResult
import app.extensions.switchMapCoroutineSticky
import app.journey.LottieAnimation
import app.model.ActionState
import app.prefs.PaymentPreferences
import resources.ResourceService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dralara.ticketing.R
import nl.dralara.ticketing.services.api.model.ApiTicketOrderStatus
import nl.dralara.ticketing.services.api.model.ApiTicketOrderStatusResponse
import ticketing.TicketOrderTextBuilder
import ticketing.TicketingService
import ticketing.TicketingService.TicketAction
import orderstatus.TicketOrderViewState
import orderstatus.TicketStatusAction

class TicketOrderStatusViewModel constructor(
    private val ticketingPrefs: PaymentPreferences,
    private val resourceService: ResourceService,
    private val ticketingFormatter: TicketOrderTextBuilder,
    private val ticketingService: TicketingService,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    //****************************************************************************
    // Order state
    //****************************************************************************

    private val mutableOrderState = MutableLiveData<ActionState<TicketStatusAction>>()
    /**
     * Read-only stream of the results launched under PlaceOrder and DownloadTicket.
     */
    val orderState = mutableOrderState.asLiveData()

    //****************************************************************************
    // Payment state
    //****************************************************************************

    private val orderId = MutableLiveData<String?>()

    private val mutableCheckPaymentViewState = MutableLiveData<CheckPaymentViewState>()
    val checkPaymentViewState = mutableCheckPaymentViewState.asLiveData()

    /**
     * Each order id waits 200 ms of quiet, then the status request runs in viewModelScope and
     * buildOrderState turns its response into a TicketOrderViewState. orderId!! relies on only
     * non-null ids reaching here: startOrderStatus sets one, and the re-post in buildOrderState
     * copies the current value.
     */
    val orderViewState = orderId
        .debounce(delayMillis = 200L)
        .switchMapCoroutineSticky(scope = viewModelScope) { orderId ->
            val status = ticketingService.getOrderStatus(orderId!!)
            buildOrderState(status, orderId)
        }

    //****************************************************************************
    // Public methods
    //****************************************************************************

    fun startOrderStatus(orderId: String) {
        // Setting the id feeds orderViewState, which starts the status requests.
        this.orderId.value = orderId

        ticketingPrefs.orderIdInPayment = null
        // After 10 s (10,000 ms), the loading text switches to the slower-than-expected message
        // and the ticket button appears.
        emitCheckPaymentViewState(TimeUnit.SECONDS.toMillis(10))
    }

    fun retryPayment() {
        // Without an id from startOrderStatus, the retry is silently skipped.
        val orderId = orderId.value ?: return

        // Places the order again and hands the new payment URL to orderState as a PaymentError
        // action under the PlaceOrder type.
        viewModelScope.launchActionResult(
            type = TicketAction.PlaceOrder,
            liveData = mutableOrderState
        ) {
            val paymentRequest = ticketingService.placeOrder(orderId)
            val paymentUrl = paymentRequest.paymentUrl

            TicketStatusAction.PaymentError(paymentUrl)
        }
    }

    //****************************************************************************
    // Helper methods
    //****************************************************************************

    private fun emitCheckPaymentViewState(timeMs: Long) {
        // The normal checking text shows at once, with the ticket button hidden.
        mutableCheckPaymentViewState.value = CheckPaymentViewState(
            loadingText = resourceService.getString(R.string.ticketing_check_order),
            ticketButtonVisible = false
        )

        // This coroutine runs on defaultDispatcher, so it must use postValue, because LiveData's
        // value setter is main-thread only. The delay ends with the coroutine when viewModelScope
        // is cleared.
        viewModelScope.launch(defaultDispatcher) {
            delay(timeMs)
            mutableCheckPaymentViewState.postValue(
                CheckPaymentViewState(
                    loadingText = resourceService.getString(R.string.ticketing_check_order_slower_than_expected),
                    ticketButtonVisible = true
                )
            )
        }
    }

    /**
     * Downloads the order's ticket groups for offline use and reports Finished under
     * DownloadTicket through orderState.
     */
    private fun cacheTickets(orderId: String) {
        viewModelScope.launchActionResult(
            type = TicketAction.DownloadTicket,
            liveData = mutableOrderState
        ) {
            ticketingService.downloadTicketGroupsForOfflineUse(orderId)
            TicketStatusAction.Finished
        }
    }

    /**
     * Maps the API status to what the screen shows and starts side effects from here. Processing
     * and Pending trigger a new fetch, and Success starts the ticket download, so these run once
     * for each response mapped.
     */
    private fun buildOrderState(order: ApiTicketOrderStatusResponse, orderId: String) =
        when (order.status) {
            // These statuses get a bare state with only the status and no re-post, so polling
            // stops here.
            ApiTicketOrderStatus.Proposed,
            ApiTicketOrderStatus.PrePurchased ->
                TicketOrderViewState(
                    status = order.status,
                )

            // Each round takes the debounce plus the request, and the loop continues until the
            // status leaves Processing or Pending.
            ApiTicketOrderStatus.Processing,
            ApiTicketOrderStatus.Pending -> {
                // Re-emit the current order id so the status is requested again
                this@TicketOrderStatusViewModel.orderId.postValue(this@TicketOrderStatusViewModel.orderId.value)

                // The intro animation plays first, then the loading animation follows with
                // repeatCount -1.
                TicketOrderViewState(
                    status = order.status,
                    animation = LottieAnimation(R.raw.anim_e_tickets_intro),
                    updatedAnimation = LottieAnimation(R.raw.anim_e_tickets_loading, repeatCount = -1)
                )
            }

            ApiTicketOrderStatus.Success -> {
                // The download starts as soon as success is mapped. Its completion arrives later
                // through orderState as Finished, while this state shows the downloading text.
                cacheTickets(orderId)

                // One success file is split in two: frames 0 to 80 play with repeatCount 0, then
                // frames 81 to 167 follow with repeatCount -1.
                TicketOrderViewState(
                    status = order.status,
                    animation = LottieAnimation(R.raw.anim_e_tickets_success, repeatCount = 0, frameRange = 0 to 80),
                    updatedAnimation = LottieAnimation(R.raw.anim_e_tickets_success, repeatCount = -1, frameRange = 81 to 167),
                    title = resourceService.getString(R.string.ticket_order_title_succes),
                    description = resourceService.getString(R.string.ticket_order_description_succes),
                    note = ticketingFormatter.buildTicketOrderSuccessText(),
                    gravity = Gravity.START,
                    actionTextRes = R.string.ticket_status_downloading
                )
            }

            // Both failure statuses share one state. The description falls back to the default
            // error string when errorMessage is null, and a retry button and text are set.
            ApiTicketOrderStatus.PurchaseFailed, ApiTicketOrderStatus.Error ->
                TicketOrderViewState(
                    status = order.status,
                    animation = LottieAnimation(R.raw.anim_e_tickets_failed),
                    title = resourceService.getString(R.string.ticket_order_title_error),
                    description = order.errorMessage
                        ?: resourceService.getString(R.string.ticketing_order_default_error),
                    buttonTextRes = R.string.ticket_order_status_button_failed,
                    buttonIconRes = nl.dralara.R.drawable.ic_retry_white,
                    actionTextRes = R.string.ticket_status_retry
                )
        }
}
