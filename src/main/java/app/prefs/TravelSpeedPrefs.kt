/*
 * Eight float properties delegated through getPreferences(). Each returns its listed default until
 * written. Walking has its own defaults, while both electric bike and moped start at 30 minutes
 * and 20 km/h.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * The user's maximum travel times (minutes) and speeds (km/h) for the first and last mile
 * ("personal_settings" store).
 */
class TravelSpeedPrefs(private val prefs: SharedPreferences) : PrefsBase() {

    var maximumTimeWalking: Float by FloatPref(20.0f)
    var maximumTimeBike: Float by FloatPref(30.0f)
    var maximumTimeElectricBike: Float by FloatPref(30.0f)
    var maximumTimeMoped: Float by FloatPref(30.0f)

    var speedWalking: Float by FloatPref(4.2f)
    var speedBike: Float by FloatPref(13.8f)
    var speedElectricBike: Float by FloatPref(20.0f)
    var speedMoped: Float by FloatPref(20.0f)

    override fun getPreferences(): SharedPreferences = prefs
}
