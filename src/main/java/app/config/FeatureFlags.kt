/*
 * Compile-time switches. As const vals they are inlined wherever they are read, so changing one
 * only takes effect after the reading code is recompiled.
 */
package app.config

/** The features switched on in this build. */
object FeatureFlags {
    const val DEVELOPER_SETTINGS_ENABLED = false
    const val FEEDBACK_REQUEST_ENABLED = true
    const val PLAYLIST_ENABLED = false
    const val JOURNEY_CO2_ENABLED = true
    const val OV_TAXI = true
    const val RENTAL_MAP_PLANNER = true
    const val ACCOUNT = true
    const val EDUCATIONAL_CONSENT = true
    const val LEARNING_CONSENT = true
    const val HOME_BACKGROUND = false
}
