/*
 * Shows a screen saying a ticket is unavailable. The toolbar's up button hides the keyboard and
 * navigates up. The more information button turns the URL passed in the navigation arguments into
 * a required action and launches it through the base fragment.
 */
package nl.dralara.ticketing.ui.ticketunavailable

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ticketing.injection.TicketOrderPlacementViewState
import databinding.TicketUnavailableBinding
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.ticketing.R
import nl.dralara.ui.util.DralaRaFragment
import ticket.unavailable.TicketUnavailableFragmentArgs
import ticket.unavailable.TicketUnavailableMapper

class TicketUnavailableFragment :
    DralaRaFragment<TicketUnavailableBinding>() {

    @StringRes
    override val trackingScreenId = R.string.analytics_screen_ticket_unavailable

    override fun createBinding(inflater: LayoutInflater) = TicketUnavailableBinding.inflate(inflater)
    override fun createInjectionModule() = TicketOrderPlacementViewState()
    private val args: TicketUnavailableFragmentArgs by navArgs()

    override fun onFragmentViewReady(view: View, restored: Boolean) {
        val binding = requireBinding()

        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.moreInfoButton.onClick { onRetryClicked() }
    }

    /**
     * Runs when the more information button is tapped; the mapper builds the action from the
     * moreInformationUrl argument.
     */
    private fun onRetryClicked() {
        launchActionRequired(TicketUnavailableMapper.toActionRequired(args.moreInformationUrl))
    }
}
