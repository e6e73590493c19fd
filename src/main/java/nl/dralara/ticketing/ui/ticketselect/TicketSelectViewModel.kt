/*
 * Drives the ticket select screen by turning each TicketOrder placed in a LiveData into a server
 * call and a formatted TicketOptionState. initTicketOrder seeds the first order, which is created
 * on the server while it has no selected options. toggleOption and refreshTicketOrder later push
 * orders that are sent as updates. Each response is copied back into a new TicketOrder inside the
 * state, and getCurrentTicketOrder reads that copy, so each toggle starts from the order held in
 * the latest state.
 */
package nl.dralara.ticketing.ui.ticketselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.JourneyTextFormatter
import app.extensions.switchMapCoroutineSticky
import app.formatting.TravelTextFormatter
import app.model.Outcome
import resources.ResourceService
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketOrder
import nl.dralara.ticketing.services.api.model.ApiTicketOption
import nl.dralara.ticketing.services.api.model.ApiTicketOrderRemark
import nl.dralara.ticketing.services.api.model.ApiTicketingOrder
import ticketing.TicketingService
import ticketing.ValidityService

class TicketSelectViewModel(
    ticketingService: TicketingService,
    private val spannableService: JourneyTextFormatter,
    private val formatter: TravelTextFormatter,
    private val resourceService: ResourceService,
    private val validityService: ValidityService
) : ViewModel() {
    /**
     * This is the input to the state pipeline below: each value assigned here is the order to send
     * to the server.
     */
    private val ticketOrder = MutableLiveData<TicketOrder>()

    val ticketOptionViewState: LiveData<Outcome<TicketOptionState>> =
        ticketOrder.switchMapCoroutineSticky(viewModelScope) { ticketOrder ->
            val apiOrder = if (ticketOrder.selectedOptions.isNullOrEmpty()) {
                ticketingService.createOrder(ticketOrder)
            } else {
                ticketingService.updateOrder(ticketOrder)
            }
            apiOrder.buildViewState(ticketOrder)
        }

    private fun ApiTicketingOrder.buildViewState(
        oldTicketOrder: TicketOrder,
    ): TicketOptionState {
        // The copy keeps the other fields of the order passed in and takes id, options, passengers
        // and price from the response, so the next toggle works on the server's values.
        val newTicketOrder = oldTicketOrder.copy(
            orderId = id,
            selectedOptions = options,
            personInfo = passengers,
            price = price,
        )

        return TicketOptionState(
            ticketOrder = newTicketOrder,
            infoComplete = options.any { it.isSelected },
            optionsTitle = price.description,
            optionsPrice = formatter.formatPrice(price.subtotalPrice),
            listItems = options.createOptionItems(remark),
            serviceCosts = formatter.formatPrice(price.serviceFee),
            serviceCostsContentDescription =
                "${resourceService.getString(R.string.ticketing_select_service_costs)} " +
                formatter.formatPrice(price.serviceFee),
            totalPrice = formatter.formatPrice(price.totalPrice),
        )
    }

    private fun List<ApiTicketOption>.createOptionItems(
        remark: ApiTicketOrderRemark?,
    ): List<TicketOption> {
        val modifiedRemark = remark?.let {
            TicketOption.Remark(
                id = "remark",
                description = it.description,
                url = it.url
            )
        }

        val options = map { option ->
            if (!option.disabled) {
                // A missing ticket type becomes an empty string in both the row and its
                // accessibility text.
                val ticketType = option.ticketType ?: ""
                val validityInfo = validityService.getValidityInfo(option)
                TicketOption.AvailableTicketOption(
                    id = option.id,
                    modality = option.modality,
                    title = spannableService.formatRoute(option.fromLabel, option.toLabel),
                    selected = option.isSelected,
                    price = formatter.formatPrice(option.price),
                    description = option.description,
                    ticketType = ticketType,
                    contentDescription = resourceService.getString(
                        R.string.ticketing_select_option_a11y,
                        ticketType,
                        option.modality,
                        option.fromLabel,
                        option.toLabel,
                        formatter.formatPrice(option.price),
                    ),
                    validitySlot = validityInfo.currentTimeSlot,
                    hasMultipleTimeSlots = validityInfo.hasMultipleTimeSlots,
                    validityDetails = validityInfo.details
                )
            } else {
                val disabledReason = option.disabledReason ?: ""
                TicketOption.UnavailableTicketOption(
                    id = option.id,
                    modality = option.modality,
                    title = spannableService.formatRoute(option.fromLabel, option.toLabel),
                    disabledReason = disabledReason,
                    contentDescription = resourceService.getString(
                        R.string.ticketing_select_option_unavailable_a11y,
                        disabledReason,
                        option.modality,
                        option.fromLabel,
                        option.toLabel,
                    ),
                )
            }
        }

        // The remark row comes first when present. A null remark adds nothing, leaving the option
        // rows alone.
        return listOfNotNull(modifiedRemark) + options
    }

    fun getCurrentTicketOrder(): TicketOrder? {
        return ticketOptionViewState.value?.value?.ticketOrder
    }

    fun initTicketOrder(ticketOrder: TicketOrder) {
        // Only the first call takes effect, so calling it again neither resets the order nor sends
        // another create request.
        if (this.ticketOrder.value == null) {
            this.ticketOrder.value = ticketOrder
        }
    }

    fun refreshTicketOrder() {
        // This assigns the same order again so the request block above can run once more with it.
        ticketOrder.value = ticketOrder.value
    }

    fun toggleOption(optionId: String) {
        val oldTicketOrder = getCurrentTicketOrder()
        // Nothing happens until a state exists that holds an order with a non-null option list.
        val selectedOptions = oldTicketOrder?.selectedOptions ?: return

        // Example: with option A selected and B not, toggling B makes both selected, and since the
        // list is non-empty the order goes out as an update.
        val newOptions = selectedOptions.map { option ->
            if (option.id == optionId) {
                option.copy(isSelected = !option.isSelected)
            } else {
                option
            }
        }

        val selectedOption = oldTicketOrder.copy(selectedOptions = newOptions)
        ticketOrder.value = selectedOption
    }
}
