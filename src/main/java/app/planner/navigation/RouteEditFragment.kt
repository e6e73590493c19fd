/*
 * Drives a route editing screen on top of the shared planner base fragment. It inflates
 * UserRouteFragmentBinding and hands the base class the planner views through
 * getPlannerScreenParts. Taps on the three preview amount views, save and delete all go to
 * UserRouteViewModel. The view model's options flow back into check states, label colours and
 * accessibility texts, and any routeState action result closes the screen. onFragmentViewReady
 * sets the click listeners first, then calls super, then starts observing.
 */
package app.planner.navigation

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.databinding.UserRouteFragmentBinding
import app.di.AppInjectionModule
import app.extensions.getThemeAttribute
import app.extensions.showConfirmDialog
import nl.dralara.R
import nl.dralara.commons.utils.extensions.navigateUp
import nl.dralara.domain.RoutePreviewAmount
import nl.dralara.features.ui.planner.BasePlannerFragment
import nl.dralara.features.ui.planner.PlannerScreenParts
import nl.dralara.ui.models.BrireVanFromLocation

abstract class RouteEditFragment : BasePlannerFragment<UserRouteFragmentBinding>() {

    /**
     * Private and only read by isRentalAllowed in this class, so the base class sees false here.
     */
    private var rentalAllowed = false

    override fun createInjectionModule() = AppInjectionModule()

    /**
     * Built on first access without locking; a ViewModelProvider scoped to this fragment hands
     * back the same instance while the fragment's ViewModelStore lives.
     */
    override val viewModel: UserRouteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(UserRouteViewModel::class.java)
    }

    /**
     * Shared resource id, also returned by trackingScreenId.
     */
    private val detailTitleRes = R.string.analytics_screen_save_route_detail

    override val startDestination
        get() = R.string.analytics_screen_save_route_first_mile

    override val endDestination
        get() = R.string.analytics_screen_save_route_last_mile

    override val trackingScreenId: Int?
        get() = detailTitleRes

    override val isRentalAllowed
        get() = rentalAllowed

    override fun getPlannerScreenParts(): PlannerScreenParts? {
        // Returns null whenever bindingOrNull is null, so callers in the base class must cope with
        // there being no views.
        return bindingOrNull?.let { binding ->
            PlannerScreenParts(
                plannerStartEnd = binding.plannerStartEnd,
                plannerExtraOptions = binding.plannerExtraOptions,
                plannerHeaderFromTo = binding.plannerHeader
            )
        }
    }

    override fun onLocationSelected(brireVanFromLocation: BrireVanFromLocation) {
        // no op
    }

    override fun observeViewModel() {
        // The result value is ignored, so any action result on routeState makes the screen
        // navigate up.
        viewModel.routeState.observeActionResult { _ ->
            navigateUp()
        }

        // A null options value or a null userRoute leaves every view as it was, with no reset.
        viewModel.options.observe(viewLifecycleOwner, { plannerOptions ->
            plannerOptions?.userRoute?.let { userRoute ->
                binding.routePreview0Checkbox.isChecked = userRoute.isRoutePreviewAmountSelected(RoutePreviewAmount.Zero)
                binding.routePreview4Checkbox.isChecked = userRoute.isRoutePreviewAmountSelected(RoutePreviewAmount.Four)
                binding.routePreview6Checkbox.isChecked = userRoute.isRoutePreviewAmountSelected(RoutePreviewAmount.Six)

                binding.routePreview0Button.isChecked = userRoute.isRoutePreviewAmountSelected(RoutePreviewAmount.Zero)
                binding.routePreview4Button.isChecked = userRoute.isRoutePreviewAmountSelected(RoutePreviewAmount.Four)
                binding.routePreview6Button.isChecked = userRoute.isRoutePreviewAmountSelected(RoutePreviewAmount.Six)

                // Pairs each amount with its label and its tappable view. For example, if only
                // Four is selected, the 4 label gets colorOnBackground and fourSelectView gets the
                // selected plural with quantity 4. Zero and Six get brownishGrey and the
                // not-selected plural.
                mapOf(
                    Pair(RoutePreviewAmount.Zero, Pair(binding.routePreview0Amount, binding.zeroSelectView)),
                    Pair(RoutePreviewAmount.Four, Pair(binding.routePreview4Amount, binding.fourSelectView)),
                    Pair(RoutePreviewAmount.Six, Pair(binding.routePreview6Amount, binding.sixSelectView))
                ).forEach { (amount, binding) ->
                    val textView = binding.first
                    val selectedView = binding.second

                    if (userRoute.isRoutePreviewAmountSelected(amount)) {
                        textView.setTextColor(textView.context.getThemeAttribute(nl.dralara.commons.R.attr.colorOnBackground))
                        // amount.amount is used both as the plural quantity and as the format
                        // argument.
                        selectedView.contentDescription = resources.getQuantityString(R.plurals.route_preview_amount_selected_a11y, amount.amount, amount.amount)
                    } else {
                        textView.setTextColor(requireContext().getThemeAttribute(nl.dralara.commons.R.attr.brownishGrey))
                        selectedView.contentDescription = resources.getQuantityString(R.plurals.route_preview_amount_not_selected_a11y, amount.amount, amount.amount)
                    }
                }
            }
        })
        // The base class observers are registered after this screen's own observers.
        super.observeViewModel()
    }

    override fun onFragmentViewReady(view: View, isRestored: Boolean) {
        binding.plannerExtraOptionsButton.setOnClickListener {
            // Expands the app bar first so the toggled options panel is in view.
            binding.userRouteAppbar.setExpanded(true)
            binding.plannerExtraOptions.root.isVisible = !binding.plannerExtraOptions.root.isVisible
        }

        binding.toolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // All three select views send isChecked = true, so a tap only ever selects an amount; none
        // of these listeners clears one.
        binding.zeroSelectView.setOnClickListener {
            viewModel.updateRoutePreview(RoutePreviewAmount.Zero, isChecked = true)
        }

        binding.fourSelectView.setOnClickListener {
            viewModel.updateRoutePreview(RoutePreviewAmount.Four, isChecked = true)
        }

        binding.sixSelectView.setOnClickListener {
            viewModel.updateRoutePreview(RoutePreviewAmount.Six, isChecked = true)
        }

        binding.cancelButton.setOnClickListener {
            navigateUp()
        }

        binding.saveButton.setOnClickListener {
            // Nothing closes the screen here; navigation happens only when routeState emits its
            // action result.
            viewModel.saveRoute()
        }

        super.onFragmentViewReady(view, isRestored)
        // Runs after super so that the listeners above and the base setup both exist before
        // observation starts.
        observeViewModel()
    }

    /**
     * Protected and not called in this class; it hooks toolbar menu clicks for code that calls it.
     */
    protected fun setupMenu() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            onMenuItemClicked(menuItem)
        }
    }

    /**
     * Only the delete item is handled, and it returns true to consume the click. Deletion runs
     * only if the dialog's action fires. If context is null, no dialog is shown but the click is
     * still consumed.
     */
    private fun onMenuItemClicked(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            nl.dralara.features.R.id.edit_route_delete_button -> {
                context?.showConfirmDialog(R.string.delete_route_title, action = {
                    viewModel.deleteRoute()
                })
                true
            }
            else -> false
        }
    }

    override fun createBinding(inflater: LayoutInflater) = UserRouteFragmentBinding.inflate(inflater)
}
