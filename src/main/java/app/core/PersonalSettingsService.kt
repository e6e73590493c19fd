/*
 * Holds the maximum time and speed for each JourneyMileModality, with local values in
 * TravelSpeedPrefs and fixed lists deciding which values are allowed. When sync is on,
 * getPersonalSettingsRemote fetches settings, fills gaps from prefs, swaps any value not in its
 * allowed list for the default, and writes the result back to prefs. updateTimeSetting and
 * updateSpeedSetting each send one new value, paired with the current local value of the other.
 */
package app.core

import app.api.PersonalSettingsApi
import app.feature.BuildConfig
import app.prefs.TravelSpeedPrefs
import com.auth0.android.authentication.storage.SecureCredentialsManager
import nl.dralara.domain.JourneyMileModality
import nl.dralara.services.api.model.ApiPersonalSettingsItem

class PersonalSettingsService(
        private val preferencesService: TravelSpeedPrefs,
        private val accountApiService: PersonalSettingsApi,
        private val secureCredentialsManager: SecureCredentialsManager,
        private val buildConfig: BuildConfig
) {
    /**
     * Fallback for a time not found in getAllowedTimes. Each default is in its modality's list, so
     * a validated setting always holds an allowed value.
     */
    fun getDefaultTime(modality: JourneyMileModality) = when (modality) {
        JourneyMileModality.Walking -> 20.0f
        JourneyMileModality.Bicycle -> 30.0f
        JourneyMileModality.ElectricBicycle -> 30.0f
        JourneyMileModality.Moped -> 30.0f
    }

    fun getDefaultSpeed(modality: JourneyMileModality) = when (modality) {
        JourneyMileModality.Walking -> 4.2f
        JourneyMileModality.Bicycle -> 13.8f
        JourneyMileModality.ElectricBicycle -> 20.0f
        JourneyMileModality.Moped -> 20.0f
    }

    /**
     * validateSetting tests membership with exact Float equality, so a Bicycle time of 22.0 fails
     * and becomes 30.0.
     */
    fun getAllowedTimes(modality: JourneyMileModality) = when (modality) {
        JourneyMileModality.Walking -> listOf(10.0f, 15.0f, 20.0f, 25.0f, 30.0f)
        JourneyMileModality.Bicycle -> listOf(15.0f, 20.0f, 25.0f, 30.0f, 35.0f, 40.0f, 45.0f)
        JourneyMileModality.ElectricBicycle -> listOf(15.0f, 20.0f, 25.0f, 30.0f, 35.0f, 40.0f, 45.0f)
        JourneyMileModality.Moped -> listOf(15.0f, 20.0f, 25.0f, 30.0f, 35.0f, 40.0f, 45.0f)
    }

    fun getAllowedSpeeds(modality: JourneyMileModality) = when (modality) {
        JourneyMileModality.Walking -> listOf(2.0f, 3.0f, 4.2f, 5.0f)
        JourneyMileModality.Bicycle -> listOf(10.0f, 12.0f, 13.8f, 16.0f, 18.0f, 20.0f, 22.0f)
        // ElectricBicycle and Moped allow 14.0 but not 13.8, so a 13.8 speed stored for them
        // validates to 20.0.
        JourneyMileModality.ElectricBicycle -> listOf(10.0f, 12.0f, 14.0f, 16.0f, 18.0f, 20.0f, 22.0f)
        JourneyMileModality.Moped -> listOf(10.0f, 12.0f, 14.0f, 16.0f, 18.0f, 20.0f, 22.0f)
    }

    private fun getTimeSetting(modality: JourneyMileModality) = when (modality) {
        JourneyMileModality.Walking -> preferencesService.maximumTimeWalking
        JourneyMileModality.Bicycle -> preferencesService.maximumTimeBike
        JourneyMileModality.ElectricBicycle -> preferencesService.maximumTimeElectricBike
        JourneyMileModality.Moped -> preferencesService.maximumTimeMoped
    }

    private fun getSpeedSetting(modality: JourneyMileModality) = when (modality) {
        JourneyMileModality.Walking -> preferencesService.speedWalking
        JourneyMileModality.Bicycle -> preferencesService.speedBike
        JourneyMileModality.ElectricBicycle -> preferencesService.speedElectricBike
        JourneyMileModality.Moped -> preferencesService.speedMoped
    }

    /**
     * Remote calls happen only when the build enables accounts and the credentials manager reports
     * valid credentials.
     */
    private fun isSyncEnabled() = buildConfig.accountEnabled && secureCredentialsManager.hasValidCredentials()

    /**
     * Values come from local prefs rather than from the fixed defaults, and they are not validated
     * here.
     */
    private fun getDefaultSetting(modality: JourneyMileModality) = TimeAndSpeedSetting(
            modality = modality,
            time = getTimeSetting(modality),
            speed = getSpeedSetting(modality)
    )

    /**
     * Uses the first item with the given modality. A null time or speed, or a missing item, falls
     * back to the local pref, and the result is then validated. Example: a remote Bicycle time of
     * 25 with a null speed and a stored 16.0 gives 25.0 and 16.0, while a remote time of 50
     * becomes 30.0.
     */
    private fun getSettingOrDefault(items: List<ApiPersonalSettingsItem>, modality: JourneyMileModality) = (items
            .firstOrNull { it.modality == modality }
            ?.let { setting ->
                TimeAndSpeedSetting(
                        modality = setting.modality,
                        time = setting.time?.toFloat() ?: getTimeSetting(setting.modality),
                        speed = setting.speed?.toFloat() ?: getSpeedSetting(setting.modality)
                )
            }
            ?: getDefaultSetting(modality))
            .let { validateSetting(it) }

    /**
     * Yields one setting per JourneyMileModality value in enum order, whatever the remote list
     * holds or omits.
     */
    private fun buildSettingsList(items: List<ApiPersonalSettingsItem>) = JourneyMileModality.values().map {
        getSettingOrDefault(items, it)
    }

    private fun validateSetting(value: TimeAndSpeedSetting) = TimeAndSpeedSetting(
            modality = value.modality,
            time = when (getAllowedTimes(value.modality).contains(value.time)) {
                true -> value.time
                false -> getDefaultTime(value.modality)
            },
            speed = when (getAllowedSpeeds(value.modality).contains(value.speed)) {
                true -> value.speed
                false -> getDefaultSpeed(value.modality)
            }
    )

    /**
     * Returns the stored prefs for every modality without checking them against the allowed lists.
     */
    fun getDefaultSettings() = JourneyMileModality.values()
            .map { getDefaultSetting(it) }

    /**
     * The value passed as speed is stored as the maximum time for the modality.
     */
    fun saveTimeSetting(forModality: JourneyMileModality, speed: Float) {
        when (forModality) {
            JourneyMileModality.Walking -> preferencesService.maximumTimeWalking = speed
            JourneyMileModality.Bicycle -> preferencesService.maximumTimeBike = speed
            JourneyMileModality.ElectricBicycle -> preferencesService.maximumTimeElectricBike = speed
            JourneyMileModality.Moped -> preferencesService.maximumTimeMoped = speed
            else -> {
            }
        }
    }

    fun saveSpeedSetting(forModality: JourneyMileModality, speed: Float) {
        when (forModality) {
            JourneyMileModality.Walking -> preferencesService.speedWalking = speed
            JourneyMileModality.Bicycle -> preferencesService.speedBike = speed
            JourneyMileModality.ElectricBicycle -> preferencesService.speedElectricBike = speed
            JourneyMileModality.Moped -> preferencesService.speedMoped = speed
            else -> {
            }
        }
    }

    /**
     * time.toInt() truncates, so 20.9 is sent and returned as 20. Nothing is written to local
     * prefs here. The returned setting reflects the sent values even when sync is off.
     */
    private suspend fun updateTimeAndSpeedSettingRemote(modality: JourneyMileModality, time: Float, speed: Float): TimeAndSpeedSetting {
        val items = listOf(
                ApiPersonalSettingsItem(
                        modality = modality,
                        time = time.toInt(),
                        speed = speed.toDouble()
                )
        )

        if (isSyncEnabled()) {
            accountApiService.updatePersonalSettings(items)
        }

        // Validation can change the result. A Walking time of 12.5 is sent as 12 but returned as
        // the default 20.0, so the return value may differ from what was sent.
        return getSettingOrDefault(items, modality)
    }

    /**
     * Pairs the new time with the current local speed, so the server receives both values for the
     * modality.
     */
    suspend fun updateTimeSetting(modality: JourneyMileModality, time: Float) = updateTimeAndSpeedSettingRemote(modality, time, getSpeedSetting(modality))

    suspend fun updateSpeedSetting(modality: JourneyMileModality, speed: Float) = updateTimeAndSpeedSettingRemote(modality, getTimeSetting(modality), speed)

    /**
     * With sync off this returns an empty list and leaves prefs untouched. Otherwise every
     * modality is written back, including ones missing from the response, whose invalid local
     * values are replaced by the defaults.
     */
    suspend fun getPersonalSettingsRemote() = when (isSyncEnabled()) {
        true -> accountApiService
                .getPersonalSettings()
                .let { buildSettingsList(it) }
                .onEach { setting ->
                    saveTimeSetting(setting.modality, setting.time)
                    saveSpeedSetting(setting.modality, setting.speed)
                }

        false -> listOf()
    }
}
