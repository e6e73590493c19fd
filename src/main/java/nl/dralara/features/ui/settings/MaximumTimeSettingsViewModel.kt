/*
 * Builds the maximum-time settings screen: a summary followed by one slider each for walking,
 * bicycle, electric bicycle and moped, in that order. Each slider's current value is the time
 * stored for its modality in the list supplied by the base class. Its allowed values and its
 * default come from the settings service instead. Moving a slider saves through saveModalityTime,
 * while updateMaximumTime runs updateTimeSetting inside launchActionResult so that its outcome
 * reaches actionResultData.
 */
package nl.dralara.features.ui.settings

import androidx.lifecycle.viewModelScope
import resources.ResourceService
import app.extensions.launchActionResult
import app.core.PersonalSettingsService
import app.core.TimeAndSpeedSetting
import nl.dralara.R.string
import nl.dralara.domain.JourneyMileModality
import nl.dralara.domain.JourneyMileModality.Bicycle
import nl.dralara.domain.JourneyMileModality.ElectricBicycle
import nl.dralara.domain.JourneyMileModality.Moped
import nl.dralara.domain.JourneyMileModality.Walking
import nl.dralara.features.ui.settings.SettingsItem.SettingSlider
import nl.dralara.features.ui.settings.SettingsItem.SettingsSummary

class MaximumTimeSettingsViewModel(
    private val resourceService: ResourceService,
    private val personalSettingsService: PersonalSettingsService,
) : BaseTimeAndSpeedSettingsViewModel(personalSettingsService) {

    /**
     * Runs as an extension on the loaded settings, so getModalitySecondaryValue reads the time of
     * each modality from that list. Items are added in display order, and a modality missing from
     * the list makes the lookup throw.
     */
    override fun List<TimeAndSpeedSetting>.buildSettingsItems(): List<SettingsItem> =
        mutableListOf<SettingsItem>().apply {
            add(
                SettingsSummary(
                    id = "maximumTimeSettingsSummary",
                    description = resourceService.getString(string.settings_maximum_time_summary)
                )
            )

            add(
                createWalkingSlider(
                    getModalitySecondaryValue(
                        Walking
                    )
                )
            )

            add(
                createBikeSlider(
                    getModalitySecondaryValue(
                        Bicycle
                    )
                )
            )

            add(
                createElectricBikeSlider(
                    getModalitySecondaryValue(
                        ElectricBicycle
                    )
                )
            )

            add(
                createMopedSlider(
                    getModalitySecondaryValue(
                        Moped
                    )
                )
            )
        }

    /**
     * The four slider builders differ only in id, title string and modality. Each tag is the
     * modality's enum name, so it can be turned back into the modality with
     * JourneyMileModality.valueOf, as the slider code in SpeedSettingsFragment does.
     */
    private fun createWalkingSlider(seconds: Float?): SettingSlider {
        return SettingSlider(
            id = "walkingSlider",
            title = resourceService.getString(string.settings_maximum_time_slider_title_walking),
            unit = resourceService.getString(string.units_minutes_dot_suffix),
            values = personalSettingsService.getAllowedTimes(Walking),
            defaultValue = personalSettingsService.getDefaultTime(Walking),
            currentValue = seconds,
            onSetNewValue = { value ->
                saveModalityTime(value, Walking)
            },
            tag = Walking.name
        )
    }

    /**
     * Its tag is written with the qualified enum name but yields the same string as the other
     * builders.
     */
    private fun createBikeSlider(seconds: Float?): SettingSlider {
        return SettingSlider(
            id = "bikeSlider",
            title = resourceService.getString(string.settings_maximum_time_slider_title_bike),
            unit = resourceService.getString(string.units_minutes_dot_suffix),
            values = personalSettingsService.getAllowedTimes(Bicycle),
            defaultValue = personalSettingsService.getDefaultTime(Bicycle),
            currentValue = seconds,
            onSetNewValue = { value ->
                saveModalityTime(value, Bicycle)
            },
            tag = JourneyMileModality.Bicycle.name
        )
    }

    private fun createElectricBikeSlider(seconds: Float?): SettingSlider {
        return SettingSlider(
            id = "electricBikeSlider",
            title = resourceService.getString(string.settings_maximum_time_slider_title_electrical_bike),
            unit = resourceService.getString(string.units_minutes_dot_suffix),
            values = personalSettingsService.getAllowedTimes(ElectricBicycle),
            defaultValue = personalSettingsService.getDefaultTime(ElectricBicycle),
            currentValue = seconds,
            onSetNewValue = { value ->
                saveModalityTime(value, ElectricBicycle)
            },
            tag = ElectricBicycle.name
        )
    }

    private fun createMopedSlider(seconds: Float?): SettingSlider {
        return SettingSlider(
            id = "mopedSlider",
            title = resourceService.getString(string.settings_maximum_time_slider_title_moped),
            unit = resourceService.getString(string.units_minutes_dot_suffix),
            values = personalSettingsService.getAllowedTimes(Moped),
            defaultValue = personalSettingsService.getDefaultTime(Moped),
            currentValue = seconds,
            onSetNewValue = { value ->
                saveModalityTime(value, Moped)
            },
            tag = Moped.name
        )
    }

    /**
     * Writes the time straight through saveTimeSetting without touching actionResultMutable, so
     * this path gives observers no success or failure state.
     */
    private fun saveModalityTime(
        seconds: Float,
        modality: JourneyMileModality
    ) {
        personalSettingsService.saveTimeSetting(modality, seconds)
    }

    /**
     * Unlike saveModalityTime, this runs updateTimeSetting in viewModelScope through
     * launchActionResult, tagged with TimeAndSpeedToggle. The resulting state is posted to
     * actionResultMutable for observers of actionResultData.
     */
    fun updateMaximumTime(
        time: Float,
        forModality: JourneyMileModality
    ) {
        viewModelScope.launchActionResult(
            type = TimeAndSpeedAction.TimeAndSpeedToggle,
            liveData = actionResultMutable,
            block = {
                personalSettingsService.updateTimeSetting(forModality, time)
            }
        )
    }
}
