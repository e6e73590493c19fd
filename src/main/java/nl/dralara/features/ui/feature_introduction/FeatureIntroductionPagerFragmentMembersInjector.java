/*
 * Static setters that write an OnboardingPrefs and a FeatureIntroductionService straight into a
 * FeatureIntroductionPagerFragment, so those fields must be reachable from this package and stay
 * null until these methods run.
 */
package nl.dralara.features.ui.feature_introduction;

import app.core.FeatureIntroductionService;

import app.prefs.OnboardingPrefs;

/**
 * Sets the fragment's injected fields.
 */
public final class FeatureIntroductionPagerFragmentMembersInjector {
  public static void injectFeatureIntroPrefs(
      FeatureIntroductionPagerFragment instance, OnboardingPrefs featureIntroPrefs) {
    instance.featureIntroPrefs = featureIntroPrefs;
  }

  public static void injectFeatureIntroductionService(
      FeatureIntroductionPagerFragment instance,
      FeatureIntroductionService featureIntroductionService) {
    instance.featureIntroductionService = featureIntroductionService;
  }
}
