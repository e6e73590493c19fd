/*
 * Two delegated properties read and written through getPreferences(). Nothing is cached here.
 */
package app.prefs

import android.content.SharedPreferences

/** What the feature introduction and the planner tooltip have shown ("feature_intro" store). */
class OnboardingPrefs(private val prefs: SharedPreferences) : PrefsBase() {

    /**
     * Reads true until something writes false, so a fresh store treats the tooltip as already
     * shown.
     */
    var plannerSettingsTooltipShown: Boolean by BooleanPref(true)

    /** The build (version code) whose feature introduction was shown last; 0 when none was. */
    var introductionShownForBuild: Int by IntPref()

    override fun getPreferences(): SharedPreferences = prefs
}
