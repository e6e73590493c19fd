/*
 * Builds a fixed, ordered list of consent types from IAB purposes, special features, stacks and
 * special purposes. An educational consent is added only when the build config enables it.
 */
package app.core

import app.feature.BuildConfig
import nl.dralara.R
import nl.dralara.services.ConsentType
import nl.dralara.services.ConsentType.EducationalConsent
import nl.dralara.services.ConsentType.IABPurpose
import nl.dralara.services.ConsentType.IABSpecialFeature
import nl.dralara.services.ConsentType.IABSpecialPurpose
import nl.dralara.services.ConsentType.IABStack

class ConsentConfig(buildConfig: BuildConfig) {

    /**
     * The list is built once, at construction. Its elements are typed as nullable so that the
     * disabled educational entry can be a null, which filterNotNull drops, leaving the other nine
     * entries in the order written.
     */
    private val consentTypes: List<ConsentType> = listOf<ConsentType?>(
        IABPurpose(1),
        IABSpecialFeature(1),
        IABSpecialFeature(2),
        IABStack(
            3, R.string.consent_stack_3_title, R.string.consent_stack_3_description,
            listOf(2, 3, 4), emptyList(), R.string.analytics_param_consent_personalised_ads_consent
        ),
        IABStack(
            11, R.string.consent_stack_11_title, R.string.consent_stack_11_description,
            listOf(5, 6), emptyList(), R.string.analytics_param_consent_personalised_content_consent
        ),
        IABStack(
            17, R.string.consent_stack_17_title, R.string.consent_stack_17_description,
            listOf(7, 8, 9), emptyList()
        ),
        IABPurpose(10),
        IABSpecialPurpose(1),
        IABSpecialPurpose(2),
        if (buildConfig.isEducationalConsentEnabled)
            EducationalConsent(analyticsEvent = R.string.analytics_param_consent_educational_consent) else null,
    ).filterNotNull()

    /**
     * Returns the same list instance on every call.
     */
    fun getConsentTypes(): List<ConsentType> {
        return consentTypes
    }
}
