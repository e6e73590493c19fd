/*
 * Shows the order step where the user enters an email, accepts the terms and places a ticket
 * order, then opens the payment page. The view model gets the order from the navigation arguments,
 * and the view calls it for each edit, click and checkbox change. All on-screen values come back
 * through one viewState observer, which also rebuilds the list of condition links. A successful
 * order gives a payment URL that opens in custom tabs, and the callback sets a flag that onResume
 * reads to go to the home screen.
 */
package nl.dralara.ticketing.ui.ticketingorder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.extensions.clearTextWatcher
import app.ticketing.placement.TicketOrderPlacementFragmentArgs
import app.ticketing.placement.TicketOrderPlacementFragmentDirections
import app.ticketing.placement.TicketOrderPlacementViewModel
import databinding.ConditionLinkBinding
import databinding.TicketOrderPlacementBinding
import app.ticketing.injection.TicketOrderPlacementViewState
import nl.dralara.commons.ui.setGone
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.hideKeyboardOnStop
import nl.dralara.ticketing.R
import nl.dralara.ui.util.DralaRaFragment

class TicketOrderPlacementFragment : DralaRaFragment<TicketOrderPlacementBinding>() {

    override val trackingScreenId: Int? = R.string.analytics_screen_ticket_email_info

    override val viewModelClasses = listOf(TicketOrderPlacementViewModel::class.java)

    private val args by navArgs<TicketOrderPlacementFragmentArgs>()

    /**
     * Set only by the callback that openPaymentUrl passes on, and read in onResume.
     */
    private var pendingNavigation = false

    /**
     * Thread checks are skipped, so this must only be read on the main thread, as the view
     * callbacks are; it uses the viewModelFactory from the base class.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(TicketOrderPlacementViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater) = TicketOrderPlacementBinding.inflate(inflater)

    override fun createInjectionModule() = TicketOrderPlacementViewState()

    override fun onFragmentViewReady(view: View, created: Boolean) {
        hideKeyboardOnStop()

        // Runs on every view creation, so the view model is re-initialised from the navigation
        // argument each time.
        viewModel.initTicketOrder(args.ticketOrder)
        binding.run {
            toolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }
            // The result does not come back here: a payment URL arrives later through the
            // paymentUrl observer.
            orderButton.setOnClickListener { viewModel.placeOrder() }

            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                if (viewState != null) {
                    // Only replaces differing text, because setText would fire the watcher, send
                    // the same email back to the view model and reset the cursor.
                    if (emailInput.text.toString() != viewState.email) {
                        emailInput.setText(viewState.email)
                    }
                    setGone(emailClear, viewState.email.isEmpty())
                    checkbox.isChecked = viewState.policyIsAccepted

                    orderButton.run {
                        isEnabled = viewState.orderInfoComplete
                        text = requireContext().getString(R.string.ticketing_order_place_button, viewState.totalCosts)
                    }

                    binding.conditionLinks.apply {
                        // Drops surplus rows from the front; with 3 rows and 1 condition, index 0
                        // is removed twice.
                        while (childCount > viewState.conditions.size) {
                            removeViewAt(0)
                        }

                        val inflater = LayoutInflater.from(context)

                        while (childCount < viewState.conditions.size) {
                            val conditionLinkBinding = ConditionLinkBinding.inflate(inflater)
                            // Stores the binding on its root so the rebind pass can get it back
                            // without inflating again.
                            conditionLinkBinding.root.tag = conditionLinkBinding
                            addView(conditionLinkBinding.root)
                        }

                        // After both loops the child count equals conditions.size, so each index
                        // is valid. Each row is rebound to its condition's text and URL.
                        children.forEachIndexed { index, view ->
                            val conditionLinkBinding = view.tag as ConditionLinkBinding
                            val linkView = viewState.conditions[index]

                            conditionLinkBinding.root.run {
                                text = linkView.text
                                setOnClickListener { openUrlWithCustomTabs(linkView.url) }
                            }
                        }
                    }
                }
            }

            emailInput.clearTextWatcher()
            val emailWatcher = object : TextWatcher {
                // Sends the text on every keystroke; the view model owns the email, and it comes
                // back through the observer.
                override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.updateEmail(input.toString())
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
            }
            emailInput.tag = emailWatcher
            emailInput.addTextChangedListener(emailWatcher)
            emailClear.setOnClickListener { viewModel.clearEmail() }
            // Assigning isChecked in the observer also fires this listener when the state changes,
            // so the view model gets its own value back.
            checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.setTermsAccepted(isChecked) }

            viewModel.paymentUrl.observeActionResult { paymentUrl ->
                openPaymentUrl(paymentUrl.data)
            }
        }
    }

    /**
     * The error string is passed for a failed start, and the lambda sets the flag that sends the
     * user home on the next resume.
     */
    private fun openPaymentUrl(url: String?) = openUrlWithCustomTabs(
        url,
        R.string.ticketing_payment_start_error,
        { pendingNavigation = true }
    )

    override fun onResume() {
        super.onResume()

        // pendingNavigation is never reset here, so every later resume launches the home
        // action again.
        if (pendingNavigation) {
            // Runs once the user comes back to this screen after the payment page was opened.
            launchActionRequired(TicketOrderPlacementFragmentDirections.toHomeFragment())
        }
    }
}
