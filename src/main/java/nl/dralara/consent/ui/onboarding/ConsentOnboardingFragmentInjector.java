/*
 * Fills in a ConsentOnboardingFragment's dependencies by writing straight into its fields. Each
 * static method handles one field, so the fragment's buildConfig and featureIntroductionService
 * fields must be reachable from this package.
 */
package nl.dralara.consent.ui.onboarding;

import app.feature.BuildConfig;
import app.core.FeatureIntroductionService;

public final class ConsentOnboardingFragmentInjector {

  /**
   * Stores the given config on the fragment's buildConfig field.
   */
  public static void injectBuildConfig(ConsentOnboardingFragment target, BuildConfig buildConfig) {
    target.buildConfig = buildConfig;
  }

  public static void injectFeatureIntroductionService(ConsentOnboardingFragment target,
      FeatureIntroductionService featureIntroductionService) {
    target.featureIntroductionService = featureIntroductionService;
  }
}
