/*
 * Shows the validity details of a ticket passed as a navigation argument. The details are handed
 * to a view model, and each state it emits fills the toolbar title and the validity text with its
 * accessibility description. The same state decides whether the operator conditions button is
 * shown and sets the URLs that both buttons open in custom tabs.
 */
package nl.dralara.ticketing.ui.ticketvalidity

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ticketing.injection.TicketOrderPlacementViewState
import databinding.TicketValidityBinding
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.ticketing.R
import nl.dralara.ui.util.DralaRaFragment
import ticket.validity.TicketValidityFragmentArgs
import ticket.validity.TicketValidityViewModel

class TicketValidityFragment :
    DralaRaFragment<TicketValidityBinding>() {

    @StringRes
    override val trackingScreenId = R.string.analytics_screen_ticket_validity

    override fun createBinding(inflater: LayoutInflater) = TicketValidityBinding.inflate(inflater)
    override fun createInjectionModule() = TicketOrderPlacementViewState()

    /**
     * The view model is created on first use with the base fragment's factory; NONE skips locking,
     * so it must be first read on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[TicketValidityViewModel::class.java]
    }
    private val args: TicketValidityFragmentArgs by navArgs()

    override fun onFragmentViewReady(view: View, restored: Boolean) {
        // Runs on every view creation, restored or not, so the details are set again and the
        // accessibility announcement repeats.
        viewModel.setDetails(args.details)

        view.announceForAccessibility(
            getString(R.string.ticket_validity_fragment_accessible)
        )

        val binding = requireBinding()

        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }

        // A null state leaves the views as they are. Each non-null state registers new click
        // listeners, so the buttons always open the URLs of the latest state.
        viewModel.viewState.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.toolbar.title = it.title
                binding.validityText.text = it.validityText.text
                binding.validityText.contentDescription = it.validityText.contentDescription
                binding.ticketValidityOperatorConditionsButton.isGone = it.operatorConditionsGone
                binding.ticketValidityOperatorConditionsButton.onClick {
                    openUrlWithCustomTabs(it.operatorConditionsUrl)
                }
                binding.detailsButton.onClick {
                    openUrlWithCustomTabs(it.conditionsUrl)
                }
            }
        }
    }
}
