/*
 * Holds fixed build settings: literal constants such as the version code, session limit and store
 * name, and feature switches copied from FeatureFlags when an instance is created.
 */
package app.feature

import app.config.FeatureFlags

class BuildConfig {
    var developerMode = false
        private set

    val versionCode = 18563
    val sessionLimit = 6506
    val developerSettingsEnabled: Boolean = FeatureFlags.DEVELOPER_SETTINGS_ENABLED
    val feedbackRequestEnabled: Boolean = FeatureFlags.FEEDBACK_REQUEST_ENABLED
    val testMode = false
    val playlistEnabled: Boolean = FeatureFlags.PLAYLIST_ENABLED
    val tracingEnabled = true
    val journeyCo2Enabled: Boolean = FeatureFlags.JOURNEY_CO2_ENABLED
    val ovTaxiEnabled: Boolean = FeatureFlags.OV_TAXI
    val rentalMapPlannerEnabled: Boolean = FeatureFlags.RENTAL_MAP_PLANNER
    val storeName = "PlayStore"
    val accountEnabled: Boolean = FeatureFlags.ACCOUNT
    /**
     * This is computed once at construction from developerMode, which starts false, so
     * releaseBuild is true and isDebug is false.
     */
    val releaseBuild = !developerMode
    val isDebug: Boolean = !releaseBuild
    /**
     * These values are aliases: isAccount copies accountEnabled and isFenviNiaEnabled copies
     * ovTaxiEnabled.
     */
    val isAccount: Boolean = accountEnabled
    val isFenviNiaEnabled: Boolean = ovTaxiEnabled
    val isEducationalConsentEnabled: Boolean = FeatureFlags.EDUCATIONAL_CONSENT
    val isLearningConsentEnabled: Boolean = FeatureFlags.LEARNING_CONSENT
    val hasHomeBackground: Boolean = FeatureFlags.HOME_BACKGROUND

    /** The store this build is for: a name of app.model.StoreType. */
    fun appStoreName(): String = storeName
}
