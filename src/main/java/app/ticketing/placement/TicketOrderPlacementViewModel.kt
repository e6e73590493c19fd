/*
 * Holds the order being placed and the terms checkbox, and combines both into a view state through
 * ViewStateMapper, which calls back into buildConditions and isEmailValid. initTicketOrder seeds
 * the order, restoreState and saveState carry the order and the checkbox through a bundle, and
 * updateEmail replaces the order with an edited copy. placeOrder takes the order from the latest
 * view state and publishes the payment URL result through paymentUrl.
 */
package app.ticketing.placement

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.extensions.asLiveData
import app.extensions.combineLatestPair
import app.extensions.launchActionResult
import app.formatting.TravelTextFormatter
import app.model.ActionState
import app.model.StateViewModel
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketOrder
import resources.ResourceService
import ticketing.TicketingService
import validation.EmailValidation

private const val TICKETING_TERMS_ACCEPTED = "TICKETING_TERMS_ACCEPTED"

class TicketOrderPlacementViewModel(
    formatter: TravelTextFormatter,
    private val resourceService: ResourceService,
    private val ticketingService: TicketingService,
) : StateViewModel() {

    private val _paymentUrl = MutableLiveData<ActionState<String>>()
    val paymentUrl = _paymentUrl.asLiveData()

    private val ticketOrder = MutableLiveData<TicketOrder>()

    /**
     * Starts unchecked, so orderInfoComplete stays false until the user accepts.
     */
    private val termsAccepted = MutableLiveData(false)

    /**
     * Recomputed whenever the order or the checkbox changes; placeOrder and updateEmail read its
     * latest value.
     */
    val viewState: LiveData<OrderPlacementViewState> =
        Transformations.map(
            ticketOrder.combineLatestPair(termsAccepted),
            ViewStateMapper(formatter, this)
        )


    internal fun buildConditions(order: TicketOrder): List<OrderPlacementCondition> {
        val generalTerms = OrderPlacementCondition(
            text = resourceService.getString(R.string.ticketing_read_terms),
            url = resourceService.getString(R.string.ticketing_terms_url)
        )

        val operatorConditions = collectOperatorConditions(order).map { (operator, url) ->
            OrderPlacementCondition(
                text = resourceService.getString(R.string.ticketing_read_specific_operator_terms, operator),
                url = url,
            )
        }

        // The general terms always come first. Example: selected options with operator X and link
        // a, operator X and link b, and operator Y without a link give the general terms plus a
        // single X entry with link a, because distinctBy keeps the first.
        return listOf(generalTerms) + operatorConditions
    }

    // One entry per operator among the selected options that have conditions.
    private fun collectOperatorConditions(order: TicketOrder): List<Pair<String, String>> =
        order.selectedOptions.orEmpty()
            .filter { it.isSelected && !it.operator.isNullOrBlank() && !it.conditionsUrl.isNullOrBlank() }
            .distinctBy { it.operator }
            .map { it.operator!! to it.conditionsUrl!! }

    /**
     * A missing address is matched as empty text.
     */
    internal fun isEmailValid(order: TicketOrder): Boolean =
        EmailValidation.pattern.matcher(order.emailAddress.orEmpty()).matches()

    override fun restoreState(bundle: Bundle) {
        // A missing entry, or one that is not a TicketOrder, leaves the order null instead of
        // throwing.
        ticketOrder.value = bundle.getParcelable<Parcelable>(TicketOrder::class.java.name) as? TicketOrder
        termsAccepted.value = bundle.getBoolean(TICKETING_TERMS_ACCEPTED)
    }

    override fun saveState(bundle: Bundle) {
        ticketOrder.value?.let { bundle.putParcelable(TicketOrder::class.java.name, it) }
        bundle.putBoolean(TICKETING_TERMS_ACCEPTED, termsAccepted.value ?: false)
    }

    fun setTermsAccepted(value: Boolean) {
        termsAccepted.setValue(value)
    }

    fun clearEmail() {
        updateEmail("")
    }

    fun initTicketOrder(ticketOrder: TicketOrder) {
        // Keeps a restored or already edited order rather than overwriting it with the navigation
        // argument.
        if (this.ticketOrder.value == null) this.ticketOrder.value = ticketOrder
    }

    fun placeOrder() {

        // Returns silently when no view state exists yet or the order has no id, so no action
        // state is published.
        val viewState = this.viewState.value ?: return

        val order = viewState.ticketOrder

        val orderId = order.orderId ?: return

        viewModelScope.launchActionResult(TicketingService.TicketAction.PlaceOrder, _paymentUrl) {
            ticketingService.placeOrder(orderId, order).paymentUrl
        }
    }

    fun updateEmail(email: String) {
        val viewState = this.viewState.value ?: return

        val order = viewState.ticketOrder

        // Skipping an unchanged address avoids re-emitting the order and rebuilding the view
        // state.
        if (order.emailAddress != email) {
            ticketOrder.value = order.copy(
                emailAddress = email
            )
        }
    }
}
