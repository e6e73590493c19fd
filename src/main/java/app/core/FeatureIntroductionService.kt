/*
 * Tracks whether the feature introduction was shown by storing a build number in prefs. On
 * construction a stored 0 is replaced at once, by sessionLimit in test mode or by versionCode
 * otherwise. shouldShowIntro is true only when getIntroFeatures is non-empty and the stored number
 * is below sessionLimit.
 */
package app.core

import app.feature.BuildConfig
import app.feature.emptyServices
import app.prefs.OnboardingPrefs

class FeatureIntroductionService(
        private val featureIntroPrefs: OnboardingPrefs,
        private val buildConfig: BuildConfig
) {
    init {
        when (featureIntroPrefs.introductionShownForBuild) {
            0 -> saveIntroVersion()
        }
    }

    fun isIntroShown() = featureIntroPrefs.introductionShownForBuild >= buildConfig.sessionLimit

    fun getIntroFeatures() = emptyServices()

    fun shouldShowIntro() = getIntroFeatures().isNotEmpty() && isIntroShown() == false

    fun saveIntroVersion() {
        featureIntroPrefs.introductionShownForBuild =
            when (buildConfig.testMode) {
                true -> buildConfig.sessionLimit
                false -> buildConfig.versionCode
            }
    }
}
