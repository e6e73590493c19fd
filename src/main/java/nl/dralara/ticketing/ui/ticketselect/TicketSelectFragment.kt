/*
 * Shows the ticket options for an order received through navigation arguments, lets the user
 * toggle options, and navigates on to the person info, support or validity screens. Once the view
 * is ready, the fragment registers its listeners and the state observer, then hands the order to
 * the view model. Each state it observes is rendered by filling the list controller and the cost
 * summary at the bottom. Row taps go through the inner controller, which flips the card's checked
 * state locally and reports the toggle to the view model.
 */
package nl.dralara.ticketing.ui.ticketselect

import app.extensions.showAlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.card.MaterialCardView
import databinding.TicketSelectBinding
import effects.CardPressEffect
import javax.inject.Inject
import loading.LoadingListener
import nl.dralara.R as I18nR
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.ticketing.R
import nl.dralara.ticketing.TicketAvailableModel
import nl.dralara.ticketing.TicketRemarkModel
import nl.dralara.ticketing.TicketUnavailableModel
import nl.dralara.ticketing.domain.TicketOrder
import nl.dralara.ticketing.domain.TicketValidityDetails
import nl.dralara.ui.util.DralaRaFragment
import app.feature.Intercom
import app.ticketing.injection.TicketOrderPlacementViewState

class TicketSelectFragment : DralaRaFragment<TicketSelectBinding>() {

    @Inject
    lateinit var intercom: Intercom

    override val trackingScreenId: Int? = R.string.analytics_screen_ticket_options

    private val navArgs: TicketSelectFragmentArgs by navArgs()

    /**
     * Kept for the fragment's lifetime, so the same controller is set on the recycler again each
     * time the view is recreated.
     */
    private val optionsController: TicketOptionsController by lazy {
        TicketOptionsController()
    }

    /**
     * Uses no synchronisation, so the first access must come from a single thread; it is only read
     * from view and click callbacks here.
     */
    private val viewModel: TicketSelectViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[TicketSelectViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater) = TicketSelectBinding.inflate(inflater)

    override fun createInjectionModule() = TicketOrderPlacementViewState()

    override fun onFragmentViewReady(view: View, isRecreated: Boolean) {
        with(binding) {
            this@TicketSelectFragment.clearAdapterOnDestroyView(recycler)
            recycler.setController(optionsController)
            // A retry asks the view model to reload the order, and the result arrives through the
            // observer below.
            content.setOnRetryListener { viewModel.refreshTicketOrder() }
            toolbar.setNavigationOnClickListener {
                this@TicketSelectFragment.hideKeyboard()
                this@TicketSelectFragment.findNavController().navigateUp()
            }

            // While loading, the shim and the spinner are shown, and the service cost tap area is
            // made unclickable so the cost dialog cannot open mid-request.
            val loadingListener = LoadingListener { isLoading ->
                selectShim.isVisible = isLoading
                progress.visibility = if (isLoading) View.VISIBLE else View.GONE

                serviceInfoTouchArea.isClickable = !isLoading
            }

            // Null states are skipped. Each non-null state is passed to the content view together
            // with the loading listener and showResults as the render callback.
            viewModel.ticketOptionViewState.observe(viewLifecycleOwner) { state ->
                state?.let {
                    content.observeResult(it, loadingListener, ::showResults)
                }
            }

            selectButton.setOnClickListener { navigateToCheckout() }
            serviceInfoTouchArea.setOnClickListener { showCostInfo() }

            // Runs after the listeners and the observer are in place, and runs again with the same
            // navigation argument whenever the view is recreated.
            viewModel.initTicketOrder(navArgs.ticketOrder)
        }
    }

    private fun navigateToCheckout() {
        // Does nothing when the view model returns no current order.
        val ticketOrder: TicketOrder = viewModel.getCurrentTicketOrder() ?: return
        navigate(
            TicketSelectFragmentDirections.actionTicketSelectFragmentToTicketPersonInfoFragment(ticketOrder)
        )
    }

    private fun navigateToUrl(url: String) {
        navigate(
            TicketSelectFragmentDirections.actionTicketSelectFragmentToTicketSupportFragment(url)
        )
    }

    private fun navigateToValidity(validityDetails: TicketValidityDetails) {
        navigate(
            TicketSelectFragmentDirections.actionTicketSelectFragmentToTicketValidityFragment(validityDetails)
        )
    }

    /**
     * Removes every parenthesis so they are not read out in the content description, e.g. "Route
     * (2 stops)" becomes "Route 2 stops".
     */
    private fun stripBrackets(input: String) = input.replace(Regex("[()]"), "")

    private fun showResults(state: TicketOptionState) {
        optionsController.setData(state.listItems)
        with(binding) {
            // Restores full opacity of the bottom bar on every render. The select button is
            // enabled only while the state reports the info as complete.
            bottom.alpha = 1f
            journeyLabel.text = state.optionsTitle
            journeyLabel.contentDescription = stripBrackets(state.optionsTitle)
            selectButton.isEnabled = state.infoComplete
            journeyCost.text = state.optionsPrice
            serviceCost.text = state.serviceCosts
            serviceShim.contentDescription = state.serviceCostsContentDescription
            totalCost.text = state.totalPrice
        }
        // Applies the ticket-select bottom padding to the intercom element each time results are
        // rendered.
        intercom.setBottomPadding(R.dimen.intercom_bottom_padding_ticketselect)
    }

    private fun showCostInfo() {
        val dialog = requireContext().showAlertDialog {
            setTitle(R.string.ticketing_service_cost_info_title)

            setMessage(R.string.ticketing_service_cost_info_body)

            setNegativeButton(I18nR.string.close, null)
        }
        // Replaces the default close handling with an explicit dismiss. This relies on the dialog
        // already being created, because AlertDialog.getButton returns null before that.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { dialog.dismiss() }
    }

    private inner class TicketOptionsController : TypedEpoxyController<List<TicketOption>>() {

        /**
         * A single listener is shared by every remark row; it reads the URL from the clicked
         * model's item.
         */
        private val remarkClick =
            OnModelClickListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> { model, _, _, _ ->
                navigateToUrl(model.item.url)
            }

        /**
         * Flips the card immediately and informs the view model. The next bind reapplies the
         * option's selected flag, so the view model's state decides the final checked value.
         */
        private fun toggleTicketSelected(holder: DataBindingEpoxyModel.DataBindingHolder, id: String) {
            val root = holder.dataBinding.root as MaterialCardView
            root.isChecked = !root.isChecked
            viewModel.toggleOption(id)
        }

        /**
         * Maps each option to a row model according to its sealed subtype. The option ids serve as
         * model ids, so Epoxy can match rows between successive lists.
         */
        override fun buildModels(data: List<TicketOption>) {
            data.forEach { option ->
                when (option) {
                    is TicketOption.AvailableTicketOption -> TicketAvailableModel()
                        .id(option.id)
                        .setItem(option.toOptionItem())
                        .setOnTicketClick { _, holder, _, _ ->
                            toggleTicketSelected(holder, option.id)
                        }
                        .setOnValidityClick {
                            // Opens the validity screen with the details held by this row's
                            // option.
                            navigateToValidity(option.validityDetails)
                        }
                        .onBind { _, holder, _ ->
                            val root = holder.dataBinding.root as MaterialCardView
                            CardPressEffect.attach(root)
                            // Resets the checked state from the option on every bind, which
                            // overrides any local flip made by toggleTicketSelected.
                            root.isChecked = option.selected
                        }
                        .addTo(this@TicketOptionsController)

                    is TicketOption.UnavailableTicketOption -> TicketUnavailableModel()
                        .id(option.id)
                        .setItem(option)
                        .onBind { _, holder, _ ->
                            val root = holder.dataBinding.root as MaterialCardView
                            // Unavailable rows get the press effect but no click handler, and
                            // their checked state is never set.
                            CardPressEffect.attach(root)
                        }
                        .addTo(this@TicketOptionsController)
                    is TicketOption.Remark -> TicketRemarkModel()
                        .id(option.id)
                        .setItem(option)
                        .setOnRemarkClick(remarkClick)
                        .addTo(this@TicketOptionsController)
                }
            }
        }
    }
}
