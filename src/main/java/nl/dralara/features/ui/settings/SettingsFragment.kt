/*
 * Shows the top-level settings menu as a list of group rows and dividers. On each view setup the
 * fragment passes the view model's items to an inner Epoxy controller once, without observing
 * them. Group rows share one click handler that navigates, with a transition, to the directions
 * stored on the clicked item.
 */
package nl.dralara.features.ui.settings

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.di.AppInjectionModule
import app.extensions.clickHandler
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.features.SettingGroupModel
import nl.dralara.features.SettingsDividerModel
import app.databinding.SettingsFragmentBinding
import nl.dralara.ui.util.DralaRaFragment

class SettingsFragment : DralaRaFragment<SettingsFragmentBinding>() {
    override val trackingScreenId: Int = R.string.analytics_screen_settings
    private val epoxyController by lazy { SettingsEpoxyController() }
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(SettingsOverviewViewModel::class.java)
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun createBinding(inflater: LayoutInflater) = SettingsFragmentBinding.inflate(inflater)

    private fun bindToolbar() {
        binding.toolbar.setNavigationOnClickListener(::onBackPressed)
    }

    private fun onBackPressed(view: View) {
        hideKeyboard()
        activity?.onBackPressed()
    }

    override fun onFragmentViewReady(view: View, neededCreation: Boolean) {
        clearAdapterOnDestroyView(binding.recyclerView)
        binding.recyclerView.setController(epoxyController)
        // The items are read once per view creation, so any change to them afterwards only shows
        // when the view is set up again.
        epoxyController.setData(viewModel.items)
        bindToolbar()
    }

    inner class SettingsEpoxyController : BaseEpoxyController<List<SettingsItem>>() {
        /**
         * One listener instance serves every group model built by this controller.
         */
        private val onSettingGroupClick: OnModelClickListener<SettingGroupModel, DataBindingEpoxyModel.DataBindingHolder> =
            clickHandler {
                // Uses the navDirections of the item on the clicked model, so each group row opens
                // its own screen.
                navigateWithTransition(it.item.navDirections)
            }

        override fun buildModels(data: List<SettingsItem>) {
            data.forEach { settingItem ->
                when (settingItem) {
                    is SettingsItem.SettingsDivider -> {
                        SettingsDividerModel()
                            .id(settingItem.id)
                            .addTo(this)
                    }
                    is SettingsItem.SettingsGroup -> {
                        SettingGroupModel()
                            .setId(settingItem.id)
                            .setItem(settingItem)
                            .setOnClickListener(onSettingGroupClick)
                            .addTo(this)
                    }
                    else -> {
                        // Only divider and group items are handled here; any other SettingsItem
                        // type crashes the build.
                        throw NotImplementedError("This model isn't implemented")
                    }
                }
            }
        }
    }
}
