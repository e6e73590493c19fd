/*
 * Shows the planner settings screen, which has four option switches and one example journey row
 * drawn through Epoxy. Each switch click calls the matching toggle on the view model. The view
 * model stores the change and emits a new view state. The observer then sets the checked state of
 * every switch and passes the example journey to the controller, so the preview follows the chosen
 * options. A separate toast stream carries string resources, and the fragment clears each one on
 * the view model before showing it.
 */
package nl.dralara.features.ui.plannersettings

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentPlannerSettingsBinding
import app.di.AppInjectionModule
import app.extensions.showToastResource
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.features.JourneyNormalBindingModel
import nl.dralara.features.ui.planner.PlannerListItem
import nl.dralara.ui.util.DralaRaFragment

class PlannerSettingsFragment : DralaRaFragment<FragmentPlannerSettingsBinding>() {
    override fun createInjectionModule() = AppInjectionModule()
    override val trackingScreenId: Int = R.string.analytics_screen_planner_settings

    /**
     * The lazy value is created without synchronization, so it must only be touched from the main
     * thread. The provider scopes the view model to this fragment, so it outlives the view and
     * configuration changes.
     */
    private val viewModel: PlannerSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[PlannerSettingsViewModel::class.java]
    }
    private val controller: PlannerSettingsEpoxyController by lazy {
        PlannerSettingsEpoxyController()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentPlannerSettingsBinding =
        FragmentPlannerSettingsBinding.inflate(inflater)

    override fun onFragmentViewReady(
        view: View,
        restored: Boolean,
    ) {
        view.announceForAccessibility(getString(R.string.planner_settings_fragment_accessible))

        binding.settingsList.apply {
            clearAdapterOnDestroyView(this)
            setController(this@PlannerSettingsFragment.controller)
        }
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            // The activity is null once the fragment is detached, and then the click only hides
            // the keyboard.
            activity?.onBackPressed()
        }

        // The clicks do not set the switch state themselves. The checked flags are reassigned from
        // the view state each time it is emitted.
        binding.durationOption.setOnClickListener { viewModel.toggleFirstSetting() }
        binding.transfersOption.setOnClickListener { viewModel.toggleSecondSetting() }
        binding.priceOption.setOnClickListener { viewModel.toggleThirdSetting() }
        binding.occupancyOption.setOnClickListener { viewModel.toggleFourthSetting() }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            binding.apply {
                durationOption.isChecked = state.settings.durationEnabled
                transfersOption.isChecked = state.settings.transfersEnabled
                priceOption.isChecked = state.settings.priceEnabled
                occupancyOption.isChecked = state.settings.occupancyEnabled
            }
            // The controller rebuilds its single row from this journey, so each accepted toggle
            // refreshes the preview.
            controller.setData(state.exampleJourney)
        }

        viewModel.toast.observe(viewLifecycleOwner) { stringRes ->
            stringRes ?: return@observe
            // Clearing first means that a later re-delivery of the latest value, for example after
            // the view is recreated, finds null and shows nothing.
            viewModel.clearToast()
            requireContext().showToastResource(stringRes)
        }
    }

    /**
     * Builds exactly one model per data set, namely the example journey keyed by its id.
     */
    class PlannerSettingsEpoxyController :
        BaseEpoxyController<PlannerListItem.JourneyItem>() {
        override fun buildModels(data: PlannerListItem.JourneyItem) {
            add(
                JourneyNormalBindingModel()
                    .id(data.id)
                    .item(data),
            )
        }
    }
}
