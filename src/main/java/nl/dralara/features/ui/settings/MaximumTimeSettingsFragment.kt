/*
 * Shows the maximum-time settings as a list of summary and slider rows built by an inner Epoxy
 * controller from the view model's settingsItems. Each observed non-null result goes through
 * binding.content, which hands the list to showSettings and so to the controller. Moving a slider
 * updates its item at once and asks the view model to refresh only after the value has held for 50
 * ms. Choosing a value sends it to updateMaximumTime with the row's modality, and every action
 * result then triggers reloadSettings.
 */
package nl.dralara.features.ui.settings

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.di.AppInjectionModule
import app.extensions.setDefaultValueLinePosition
import app.extensions.setValueSelectedListener
import app.extensions.sliderThumbEvents
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.domain.JourneyMileModality
import nl.dralara.features.SettingSliderModel
import nl.dralara.features.SettingsSummaryModel
import app.databinding.SettingSliderBinding
import app.databinding.SettingsBaseBinding
import nl.dralara.ui.util.DralaRaFragment

class MaximumTimeSettingsFragment : DralaRaFragment<SettingsBaseBinding>() {
    override val trackingScreenId: Int = R.string.analytics_screen_settings_maximum_time
    /**
     * Created once per fragment instance and reused each time the view is recreated; only the
     * RecyclerView is reattached to it.
     */
    private val epoxyController by lazy { SettingsEpoxyController() }
    /**
     * NONE skips synchronisation, so the first access must happen on a single thread, here the
     * main thread in onFragmentViewReady.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(MaximumTimeSettingsViewModel::class.java)
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun createBinding(inflater: LayoutInflater) = SettingsBaseBinding.inflate(inflater)

    private fun bindToolbar(binding: SettingsBaseBinding) {
        binding.toolbar.setNavigationOnClickListener(::onBackPressed)
        binding.toolbar.title = getString(R.string.settings_maximum_time_title)
    }

    private fun onBackPressed(view: View) {
        hideKeyboard()
        activity?.onBackPressed()
    }

    private fun showSettings(list: List<SettingsItem>) {
        epoxyController.setData(list)
    }

    override fun onFragmentViewReady(view: View, neededCreation: Boolean) {
        val recyclerView = binding.recyclerView
        clearAdapterOnDestroyView(recyclerView)
        bindToolbar(binding)
        // Pull-to-refresh is turned off; the refresh layout only wraps the list.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.setController(epoxyController)

        // Null outcomes are skipped; a non-null one goes to observeResultWithDefaults with
        // showSettings as the callback that receives the list.
        viewModel.settingsItems.observe(viewLifecycleOwner) { outcome ->
            outcome?.let {
                binding.content.observeResultWithDefaults(it, ::showSettings)
            }
        }
        viewModel.actionResultData.observeActionResult {
            viewModel.reloadSettings()
        }
    }

    inner class SettingsEpoxyController : BaseEpoxyController<List<SettingsItem>>() {
        /**
         * Starts at -1f, before any slider has moved. One field is shared by every slider row in
         * this controller, so a move on one slider replaces the value recorded for another.
         */
        private var selectedSliderValue = -1f

        /**
         * Each item becomes exactly one model, in list order, keyed by the item's id.
         */
        override fun buildModels(data: List<SettingsItem>) {
            data.forEach { settingItem ->
                when (settingItem) {
                    is SettingsItem.SettingsSummary -> {
                        SettingsSummaryModel()
                            .id(settingItem.id)
                            .item(settingItem)
                            .addTo(this)
                    }
                    is SettingsItem.SettingSlider -> {
                        SettingSliderModel()
                            .setId(settingItem.id)
                            .setItem(settingItem)
                            .setOnBoundListener { _, holder, _ ->
                                val binding = holder.dataBinding as SettingSliderBinding
                                binding.slider.apply {
                                    // Example: a drag through 3, 4 and 5 within 50 ms schedules
                                    // three checks; the checks for 3 and 4 find 5 stored and do
                                    // nothing, and only the check for 5 refreshes.
                                    addOnChangeListener { _, value, _ ->
                                        settingItem.selectIndex(value)
                                        selectedSliderValue = value
                                        // Only refresh when the slider is still on this value after a short delay
                                        postDelayed({
                                            if (selectedSliderValue == value) {
                                                // Removing the listeners stops further changes on
                                                // this slider from scheduling more refreshes until
                                                // it is bound again and gets a fresh listener.
                                                clearOnChangeListeners()
                                                viewModel.refreshSettings()
                                            }
                                        }, 50)
                                    }
                                    // The callback value goes through getValueAt before use. The
                                    // tag must be non-null and match a JourneyMileModality
                                    // constant name, or !! or valueOf throws.
                                    setValueSelectedListener {
                                        val selectedValue = settingItem.getValueAt(it)
                                        val journeyMileModality = JourneyMileModality.valueOf(settingItem.tag!!)
                                        viewModel.updateMaximumTime(selectedValue, journeyMileModality)
                                    }
                                    // Observed with the view lifecycle as owner, so updates
                                    // stop once the fragment view is destroyed.
                                    sliderThumbEvents().observe(viewLifecycleOwner) {
                                        (holder.dataBinding as SettingSliderBinding).defaultValueLine
                                            .setDefaultValueLinePosition(settingItem.getSliderPixelPosition(this))
                                    }
                                }
                            }
                            .setOnUnboundListener { _, holder ->
                                val binding = holder.dataBinding as SettingSliderBinding
                                // A new change listener is added on every bind, so clearing on
                                // unbind keeps a recycled slider from keeping listeners for an
                                // earlier item.
                                binding.slider.clearOnChangeListeners()
                            }
                            .addTo(this)
                    }
                    else -> {
                        // Only summary and slider items are handled here; any other SettingsItem
                        // type crashes the build.
                        throw NotImplementedError("This model isn't implemented")
                    }
                }
            }
        }
    }
}
