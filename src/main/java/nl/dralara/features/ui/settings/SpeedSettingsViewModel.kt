/*
 * Builds the speed settings screen: a summary line followed by one slider each for walking,
 * bicycle, electric bicycle and moped. Each slider takes its allowed values and default from
 * personalSettingsService, and its current value from the stored TimeAndSpeedSetting list via
 * getModalityPrimaryValue. Moving a slider saves the speed through applySpeed.
 * updateSpeedSettingRemote is a separate path that runs the service update through
 * launchActionResult and reports the outcome on actionResultMutable under the TimeAndSpeedToggle
 * action.
 */
package nl.dralara.features.ui.settings

import androidx.lifecycle.viewModelScope
import app.extensions.launchActionResult
import nl.dralara.R
import nl.dralara.domain.JourneyMileModality
import app.core.PersonalSettingsService
import app.core.TimeAndSpeedSetting
import resources.ResourceService

/**
 * personalSettingsService is also handed to BaseTimeAndSpeedSettingsViewModel, and
 * buildSettingsItems overrides that base class's hook for turning settings into items.
 */
class SpeedSettingsViewModel(
    private val resourceService: ResourceService,
    private val personalSettingsService: PersonalSettingsService,
) : BaseTimeAndSpeedSettingsViewModel(personalSettingsService) {

    /**
     * value is passed through unchanged as currentValue, null included, while the allowed values
     * and default are fetched fresh from the service on each call.
     */
    private fun createWalkingSlider(value: Float?): SettingsItem.SettingSlider {
        // The local modality drives the lookups and the tag, but the callback names the enum
        // constant directly, so changing one without the other would save speeds under the wrong
        // modality.
        val modality = JourneyMileModality.Walking
        return SettingsItem.SettingSlider(
            id = "walkingSlider",
            title = resourceService.getString(R.string.settings_speed_slider_title_walking),
            unit = resourceService.getString(R.string.units_km_per_hour_suffix),
            values = personalSettingsService.getAllowedSpeeds(modality),
            defaultValue = personalSettingsService.getDefaultSpeed(modality),
            currentValue = value,
            onSetNewValue = { applySpeed(it, JourneyMileModality.Walking) },
            tag = modality.name
        )
    }

    private fun createBikeSlider(value: Float?): SettingsItem.SettingSlider {
        val modality = JourneyMileModality.Bicycle
        return SettingsItem.SettingSlider(
            id = "bikeSlider",
            title = resourceService.getString(R.string.settings_speed_slider_title_bike),
            unit = resourceService.getString(R.string.units_km_per_hour_suffix),
            values = personalSettingsService.getAllowedSpeeds(modality),
            defaultValue = personalSettingsService.getDefaultSpeed(modality),
            currentValue = value,
            onSetNewValue = { applySpeed(it, JourneyMileModality.Bicycle) },
            tag = modality.name
        )
    }

    /**
     * Same shape as the other sliders, differing only in id, title string and modality.
     */
    private fun createElectricBikeSlider(value: Float?): SettingsItem.SettingSlider {
        val modality = JourneyMileModality.ElectricBicycle
        return SettingsItem.SettingSlider(
            id = "electricBikeSlider",
            title = resourceService.getString(R.string.settings_speed_slider_title_electrical_bike),
            unit = resourceService.getString(R.string.units_km_per_hour_suffix),
            values = personalSettingsService.getAllowedSpeeds(modality),
            defaultValue = personalSettingsService.getDefaultSpeed(modality),
            currentValue = value,
            onSetNewValue = { applySpeed(it, JourneyMileModality.ElectricBicycle) },
            tag = modality.name
        )
    }

    private fun createMopedSlider(value: Float?): SettingsItem.SettingSlider {
        val modality = JourneyMileModality.Moped
        return SettingsItem.SettingSlider(
            id = "mopedSlider",
            title = resourceService.getString(R.string.settings_speed_slider_title_moped),
            unit = resourceService.getString(R.string.units_km_per_hour_suffix),
            values = personalSettingsService.getAllowedSpeeds(modality),
            defaultValue = personalSettingsService.getDefaultSpeed(modality),
            currentValue = value,
            onSetNewValue = { applySpeed(it, JourneyMileModality.Moped) },
            tag = modality.name
        )
    }

    /**
     * Only saveSpeedSetting is called, so slider changes do not go through the action-result
     * reporting that updateSpeedSettingRemote uses.
     */
    private fun applySpeed(value: Float, mode: JourneyMileModality) {
        personalSettingsService.saveSpeedSetting(mode, value)
    }

    /**
     * The service call runs inside viewModelScope, and its result is published on
     * actionResultMutable tagged with TimeAndSpeedToggle.
     */
    fun updateSpeedSettingRemote(value: Float, forModality: JourneyMileModality) {
        viewModelScope.launchActionResult(
            TimeAndSpeedAction.TimeAndSpeedToggle,
            actionResultMutable
        ) { personalSettingsService.updateSpeedSetting(forModality, value) }
    }

    /**
     * The receiver is the stored setting list, and each slider's current value is looked up in it
     * by modality; the summary always comes first, then walking, bicycle, electric bicycle and
     * moped.
     */
    override fun List<TimeAndSpeedSetting>.buildSettingsItems(): List<SettingsItem> =
        mutableListOf(
            SettingsItem.SettingsSummary(
                id = "speedSettingsSummary",
                description = resourceService.getString(R.string.settings_speed_summary)
            ),
            createWalkingSlider(getModalityPrimaryValue(JourneyMileModality.Walking)),
            createBikeSlider(getModalityPrimaryValue(JourneyMileModality.Bicycle)),
            createElectricBikeSlider(getModalityPrimaryValue(JourneyMileModality.ElectricBicycle)),
            createMopedSlider(getModalityPrimaryValue(JourneyMileModality.Moped))
        )
}
