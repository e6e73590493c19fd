package nl.dralara.consent.ui.onboarding;

import app.feature.BuildConfig;
import app.core.FeatureIntroductionService;

public final class ConsentOnboardingFragmentInjector {

  /**
   * Stores the given config on the fragment's buildConfig field; the parameter name does not match
   * the field it fills.
   */
  public static void setViewModel(ConsentOnboardingFragment target, BuildConfig viewModel) {
    target.buildConfig = viewModel;
  }

  /**
   * Stores the given service on the fragment's featureIntroductionService field.
   */
  public static void setNavigator(ConsentOnboardingFragment target,
      FeatureIntroductionService navigator) {
    target.featureIntroductionService = navigator;
  }
}
