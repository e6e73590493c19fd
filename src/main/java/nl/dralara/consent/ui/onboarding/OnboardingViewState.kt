package nl.dralara.consent.ui.onboarding

/**
 * The viewState of the consent onboarding.
 * It contains the [consentItems] used for showing all [OnboardingItem]s
 * and [consentServiceIsReady], which tells whether the consent service is ready.
 * */
data class OnboardingViewState(
    val consentServiceIsReady: Boolean = false,
    val consentItems: List<OnboardingItem> = emptyList(),
)
