/*
 * Shows the state of one ticket order and reacts to it by retrying payment, showing progress or
 * showing the result. Once the view is ready, it observes the view model's order state, its action
 * results and its payment-check state, and then starts tracking the orderId from the navigation
 * arguments. showResults picks the layout for each status. When opening the payment URL fails, a
 * flag is set, and the next onResume clears it and navigates home. Intercom gets bottom padding on
 * start and is hidden on stop, so it must be assigned before onStart.
 */
package nl.dralara.ticketing.ui.ticketorderstatus

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ticketing.TicketingService.TicketAction
import app.journey.play
import app.journey.setAndPlayAnimation
import app.snackbar.LoadingCallback
import app.feature.Intercom
import com.airbnb.lottie.LottieAnimationView
import databinding.TicketOrderStatusBinding
import app.model.ActionState
import nl.dralara.ticketing.R
import nl.dralara.ticketing.services.api.model.ApiTicketOrderStatus
import nl.dralara.ui.util.DralaRaFragment
import nl.dralara.ui.util.showResultSnackbar
import ticketing.injection.TicketOrderStatusFragmentArgs
import ticketing.injection.TicketOrderStatusFragmentDirections
import ticketing.injection.TicketOrderStatusViewModel
import orderstatus.TicketOrderViewState
import orderstatus.TicketStatusAction
import app.ticketing.injection.TicketOrderPlacementViewState

class TicketOrderStatusFragment : DralaRaFragment<TicketOrderStatusBinding>() {

    private val navArgs by navArgs<TicketOrderStatusFragmentArgs>()

    /**
     * Built on first access and not synchronized, so it must only be read from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(TicketOrderStatusViewModel::class.java)
    }

    override val trackingScreenId: Int? = R.string.analytics_screen_ticket_order_state

    lateinit var intercom: Intercom

    /**
     * Set by the callback in showPaymentStartError and read in onResume.
     */
    private var pendingPaymentError = false
    private var menuResId: Int? = null

    override fun createBinding(inflater: LayoutInflater): TicketOrderStatusBinding {
        return TicketOrderStatusBinding.inflate(inflater)
    }

    override fun createInjectionModule(): TicketOrderPlacementViewState {
        return TicketOrderPlacementViewState()
    }

    fun getMenuResId(): Int? {
        return menuResId
    }

    override fun onResume() {
        super.onResume()
        // Runs once for each failed attempt to open the payment page; the flag is cleared here.
        if (pendingPaymentError) {
            pendingPaymentError = false
            navigate(TicketOrderStatusFragmentDirections.actionToHome())
        }
    }

    override fun onStart() {
        super.onStart()
        intercom.setBottomPadding(R.dimen.intercom_bottom_padding_ticketing)
    }

    override fun onStop() {
        super.onStop()
        intercom.hide()
    }

    /**
     * Each read of this property navigates to the ticket overview as a side effect and then
     * returns true.
     */
    override val isTransitionEnabled: Boolean
        get() {
            navigateBack()
            return true
        }

    override fun onFragmentViewReady(view: View, isRestored: Boolean) {
        view.apply {
            viewModel.orderViewState.observe(viewLifecycleOwner) { state ->
                if (state != null) {
                    binding.contentState.observeResultWithDefaults(state, ::showResults)
                }
            }

            viewModel.orderState.observeActionResult(
                object : LoadingCallback<TicketStatusAction> {
                    override fun onLoadingChanged(loading: Boolean, progress: ActionState.SaveProgress?) {
                        // Only DownloadTicket progress swaps the ticket button for the spinner;
                        // loading changes from other actions are ignored.
                        if (progress?.type == TicketAction.DownloadTicket) {
                            setActionProgressVisible(loading)
                        }
                    }

                    override fun onStateChanged(saveResult: ActionState.SaveResult) {
                        showResultSnackbar(this@TicketOrderStatusFragment, saveResult)
                    }
                }
            ) { continueAction ->
                when (continueAction.data) {
                    is TicketStatusAction.PaymentError -> showPaymentStartError(
                        (continueAction.data as TicketStatusAction.PaymentError).message
                    )
                    is TicketStatusAction.Finished -> setActionProgressVisible(false)
                    null -> Unit
                }
            }

            viewModel.checkPaymentViewState.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.progressText.text = it.loadingText
                    // isInvisible keeps the button's layout space while it is hidden.
                    binding.progressTicketButton.isInvisible = !it.ticketButtonVisible
                }
            }

            // This runs on every view creation, including restored ones, because isRestored is not
            // checked.
            viewModel.startOrderStatus(navArgs.orderId)
        }
    }

    private fun navigateBack() {
        navigate(TicketOrderStatusFragmentDirections.actionToTicketOverview())
    }

    private fun bindAnimation(
        visual: LottieAnimationView,
        state: TicketOrderViewState
    ) {
        // With no animation, the view keeps whatever it showed before.
        val animation = state.animation ?: return

        visual.setAndPlayAnimation(animation) {
            state.updatedAnimation?.let { updatedAnimation ->
                if (updatedAnimation.rawRes != animation.rawRes) {
                    visual.setAnimation(updatedAnimation.rawRes)
                }
                visual.play(updatedAnimation)
            }
        }
    }

    private fun bindContent(state: TicketOrderViewState) {
        // Shows the content and hides the spinner before the fields are filled.
        setContentLoading(false)
        with(binding) {
            title.text = state.title
            title.gravity = state.gravity
            bindAnimation(visual, state)
            description.text = state.description
            description.gravity = state.gravity
            note.text = state.note
            note.gravity = state.gravity

            ticketButton.apply {
                text = requireContext().getString(state.buttonTextRes)
                // The icon is drawn at the end of the button, and 0 clears the other three sides.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, state.buttonIconRes, 0)
                setCompoundDrawableTintList(
                    resources.getColorStateList(nl.dralara.R.color.darkButtonTextColorEnabled, null)
                )
            }

            actionText.text = requireContext().getString(state.actionTextRes)
        }
    }

    private fun showResults(state: TicketOrderViewState) {
        when (state.status) {
            ApiTicketOrderStatus.Proposed,
            ApiTicketOrderStatus.PrePurchased -> viewModel.retryPayment()
            ApiTicketOrderStatus.Processing,
            ApiTicketOrderStatus.Pending -> {
                setContentLoading(true)
                // During repeated Processing or Pending states, a running animation is not
                // restarted.
                bindProcessingAnimation(state)
                binding.progressTicketButton.setOnClickListener { navigateBack() }
            }
            ApiTicketOrderStatus.Success -> {
                bindContent(state)
                binding.ticketButton.setOnClickListener { navigateBack() }
            }
            ApiTicketOrderStatus.PurchaseFailed,
            ApiTicketOrderStatus.Error -> {
                bindContent(state)
                with(binding) {
                    // The cancel button is only made visible for the failed and error statuses,
                    // where the ticket button retries payment.
                    cancelButton.isVisible = true
                    cancelButton.setOnClickListener { navigateBack() }
                    ticketButton.setOnClickListener { viewModel.retryPayment() }
                }
            }
            else -> Unit
        }
    }

    private fun setActionProgressVisible(isVisible: Boolean) {
        with(binding) {
            actionProgress.isVisible = isVisible
            // The spinner and the ticket button swap places, so only one of them is visible at a
            // time.
            ticketButton.isVisible = !isVisible
        }
    }

    private fun showPaymentStartError(url: String) {
        // The flag set in this callback makes the next onResume navigate home.
        openUrlWithCustomTabs(url, R.string.ticketing_payment_start_error) {
            pendingPaymentError = true
        }
    }

    private fun setContentLoading(isLoading: Boolean) {
        with(binding) {
            contentProgress.isVisible = isLoading
            content.isVisible = !isLoading
        }
    }

    private fun bindProcessingAnimation(state: TicketOrderViewState) {
        // Skipping while the animation is running keeps a repeated state from resetting it.
        if (!binding.visual.isAnimating) {
            bindAnimation(binding.visual, state)
        }
    }
}
