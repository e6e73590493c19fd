/*
 * Shows the speed settings as a list of summaries and sliders, built by an Epoxy controller from
 * the view model's settingsItems. When the view is ready, it sets up the toolbar, disables the
 * refresh layout, attaches the controller, and observes both the settings outcome and the action
 * results, passing reloadSettings as the action-result callback. Each bound slider updates its
 * item while it is being dragged and asks for a refresh once the value settles. It also sends the
 * chosen value to updateSpeedSettingRemote and moves the default-value line as the thumb moves.
 */
package nl.dralara.features.ui.settings

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.slider.Slider
import app.databinding.SettingSliderBinding
import app.databinding.SettingsBaseBinding
import app.di.AppInjectionModule
import app.extensions.setDefaultValueLinePosition
import app.extensions.setValueSelectedListener
import app.extensions.sliderThumbEvents
import nl.dralara.R.string
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.domain.JourneyMileModality
import nl.dralara.features.SettingSliderModel
import nl.dralara.features.SettingsSummaryModel
import nl.dralara.features.ui.settings.SettingsItem.SettingSlider
import nl.dralara.features.ui.settings.SettingsItem.SettingsSummary
import nl.dralara.ui.util.DralaRaFragment

class SpeedSettingsFragment : DralaRaFragment<SettingsBaseBinding>() {
    override val trackingScreenId: Int? = string.analytics_screen_settings_speed
    /**
     * Created without synchronization, which holds because it is first read in onFragmentViewReady
     * on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(SpeedSettingsViewModel::class.java)
    }
    private val controller by lazy { SettingsEpoxyController() }

    override fun createBinding(inflater: LayoutInflater): SettingsBaseBinding =
        SettingsBaseBinding.inflate(inflater)

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, isRecreated: Boolean) {

        clearAdapterOnDestroyView(binding.recyclerView)

        setupToolbar(binding)

        // The refresh layout is disabled so it takes no user input, and reloads come only from the
        // view model calls in this file.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.setController(controller)

        // A null outcome is skipped; otherwise the content view receives it, with showSettings as
        // the handler for the list.
        viewModel.settingsItems.observe(viewLifecycleOwner) { outcome ->
            outcome?.let {
                binding.content.observeResultWithDefaults(it, ::showSettings)
            }
        }

        viewModel.actionResultData.observeActionResult {
            viewModel.reloadSettings()
        }
    }

    /**
     * Back navigation hides the keyboard first and then forwards to the activity. If the fragment
     * has no activity, nothing happens.
     */
    private fun setupToolbar(binding: SettingsBaseBinding) {
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }

        binding.toolbar.title = getString(string.settings_speed_title)
    }

    private fun showSettings(data: List<SettingsItem>) {
        controller.setData(data)
    }

    inner class SettingsEpoxyController : BaseEpoxyController<List<SettingsItem>>() {
        /**
         * This field is shared by every slider the controller binds, and -1f means no change has
         * been recorded yet.
         */
        private var selectedSliderValue = -1f

        override fun buildModels(data: List<SettingsItem>) {
            data.forEach { item ->

                when (item) {
                    is SettingsSummary -> {
                        add(SettingsSummaryModel().id(item.id).item(item))
                    }

                    is SettingSlider -> {
                        add(
                            SettingSliderModel().setId(item.id).setItem(item)
                                .setOnBoundListener { _, holder, _ ->
                                    val binding: SettingSliderBinding =
                                        holder.dataBinding as SettingSliderBinding
                                    val slider: Slider = binding.slider

                                    // Each change updates the item's selected index at once, while
                                    // the refresh below waits for the value to settle.
                                    slider.addOnChangeListener { _, value, _ ->
                                        item.selectIndex(value)

                                        selectedSliderValue = value

                                        // Only react once the slider value has stayed the same for a short moment
                                        slider.postDelayed({
                                            // A later change overwrites selectedSliderValue, so
                                            // only the last value in a burst passes this check.
                                            // For example, moving from 3 to 4 within 50 ms skips
                                            // the check for 3 and refreshes for 4. Because the
                                            // field is shared, a change on another slider also
                                            // cancels this pending refresh.
                                            if (selectedSliderValue == value) {
                                                // Removes this slider's change listeners before
                                                // refreshSettings, so it starts no further delayed
                                                // refreshes until it is bound again.
                                                slider.clearOnChangeListeners()

                                                viewModel.refreshSettings()
                                            }
                                        }, 50L)
                                    }

                                    // The tag must be non-null and hold a JourneyMileModality
                                    // constant name, or !! and valueOf throw. getValueAt turns
                                    // what the listener reports into the value sent to the view
                                    // model.
                                    slider.setValueSelectedListener {
                                        val d = item.getValueAt(it)
                                        val current = item.tag!!
                                        viewModel.updateSpeedSettingRemote(
                                            d,
                                            JourneyMileModality.valueOf(current)
                                        )
                                    }

                                    // Observed with the view lifecycle as owner, so updates
                                    // stop once the fragment view is destroyed.
                                    slider.sliderThumbEvents().observe(viewLifecycleOwner) {
                                        // Moves the default-value line to the pixel position that
                                        // the item computes for this slider each time a thumb
                                        // event arrives.
                                        val b = holder.dataBinding as SettingSliderBinding
                                        b.defaultValueLine.setDefaultValueLinePosition(
                                            item.getSliderPixelPosition(slider),
                                        )
                                    }
                                }.setOnUnboundListener { _, holder ->
                                    val binding: SettingSliderBinding =
                                        holder.dataBinding as SettingSliderBinding
                                    // Each bind adds a new change listener, so clearing them on
                                    // unbind keeps a reused slider from still calling into the old
                                    // item.
                                    binding.slider.clearOnChangeListeners()
                                }
                        )
                    }

                    else -> {
                        // Any SettingsItem type other than a summary or a slider stops the build
                        // with NotImplementedError.
                        throw NotImplementedError("This model isn't implemented")
                    }
                }
            }
        }
    }
}
