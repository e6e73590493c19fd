/*
 * Lets the user choose a ticket amount for a journey and then move on to ticket selection. When
 * the view is ready it wires the toolbar, stepper and button, observes the view model's state to
 * fill in the journey title, time and stepper value, and passes the journey id from the navigation
 * arguments to the view model. Stepper changes flow back through setAmount. The button reads the
 * order from the latest state. Intercom padding is set on every start and Intercom is hidden on
 * detach.
 */
package nl.dralara.ticketing.ui.ticketamount

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import databinding.TicketAmountBinding
import app.feature.Intercom
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import nl.dralara.commons.utils.extensions.navigateBack
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.ticketing.R
import nl.dralara.ui.util.DralaRaFragment
import app.ticketing.injection.TicketOrderPlacementViewState
import app.ticketing.ticketamount.TicketAmountFragmentArgs
import app.ticketing.ticketamount.TicketAmountFragmentDirections
import app.ticketing.ticketamount.TicketAmountViewModel
import app.ticketing.ticketamount.TicketAmountViewState

class TicketAmountFragment : DralaRaFragment<TicketAmountBinding>() {

    private val analyticsScreenId = R.string.analytics_screen_ticket_amount
    override val trackingScreenId: Int? = analyticsScreenId
    override val viewModelClasses = listOf(TicketAmountViewModel::class.java)
    /**
     * NONE mode skips locking, so this assumes first access happens on one thread; the instance
     * comes from this fragment's ViewModelProvider with the base class's viewModelFactory.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, viewModelFactory).get(TicketAmountViewModel::class.java) }

    private val navArgs: TicketAmountFragmentArgs by navArgs()

    @Inject
    lateinit var intercom: Intercom

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen reapplies the padding.
        intercom.setBottomPadding(R.dimen.intercom_bottom_padding_ticketing)
    }

    override fun onDetach() {
        intercom.hide()

        super.onDetach()
    }

    override fun createInjectionModule() = TicketOrderPlacementViewState()

    override fun onFragmentViewReady(view: View, notInitialized: Boolean) {
        with(requireBinding()) {
            toolbar.setNavigationOnClickListener { onBackClicked(it) }

            // Null states are skipped; each non-null state goes through
            // content.observeResultWithDefaults with updateView as the callback.
            viewModel.viewState.observe(viewLifecycleOwner, { state ->
                state?.let { content.observeResultWithDefaults(it) { updateView(it) } }
            })

            amountButton.onClick { navigateToCheckout() }
            stepper.onChangeListener = viewModel::setAmount
        }

        // Runs on every view-ready call, whatever notInitialized says.
        viewModel.setJourneyId(navArgs.journeyId)
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    private fun navigateToCheckout() {
        // With no state or no order yet, the click does nothing.
        val order = viewModel.viewState.value?.value?.ticketOrder ?: return

        launchActionRequired(TicketAmountFragmentDirections.actionToTicketSelect(order))
    }

    private fun updateView(viewState: TicketAmountViewState) = requireBinding().run {
        journey.text = viewState.journeyTitle
        journey.contentDescription = viewState.journeyTitleContentDescription
        time.text = viewState.journeyDateTime
        // The stepper mirrors the view model's amount; its own listener sends user changes back
        // through setAmount.
        stepper.setProgress(viewState.amount)
    }

    override fun createBinding(inflater: LayoutInflater) = TicketAmountBinding.inflate(inflater)
}
