package nl.dralara.features.ui.feature_introduction;

import app.core.FeatureIntroductionService;

import app.prefs.OnboardingPrefs;

/**
 * Sets the fragment's injected fields; the method names do not match the fields they set, so go by
 * the body.
 */
public final class FeatureIntroductionPagerFragmentMembersInjector {
  public static void injectPresenter(
      FeatureIntroductionPagerFragment instance, OnboardingPrefs featureIntroPrefs) {
    // Despite the name injectPresenter, this stores the onboarding preferences.
    instance.featureIntroPrefs = featureIntroPrefs;
  }

  public static void injectAnalytics(
      FeatureIntroductionPagerFragment instance,
      FeatureIntroductionService featureIntroductionService) {
    instance.featureIntroductionService = featureIntroductionService;
  }
}
