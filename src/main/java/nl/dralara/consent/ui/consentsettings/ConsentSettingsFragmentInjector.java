package nl.dralara.consent.ui.consentsettings;

import app.core.FeatureIntroductionService;

/**
 * Assigns a FeatureIntroductionService to a ConsentSettingsFragment's featureIntroductionService
 * field by direct field write.
 */
public final class ConsentSettingsFragmentInjector {
  public static void injectPresenter(ConsentSettingsFragment instance,
      FeatureIntroductionService presenter) {
    instance.featureIntroductionService = presenter;
  }
}
