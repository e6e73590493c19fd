/*
 * Two static setters write ConsentService and FeatureIntroductionService straight into
 * MainActivity's fields, which must be public because the activity lives in another package. The
 * setters are independent and may run in either order.
 */
package app.activity;

import app.core.ConsentService;
import app.core.FeatureIntroductionService;
import nl.dralara.ui.MainActivity;

/**
 * Sets the injected fields that MainActivity declares itself (BaseActivityMembersInjector sets
 * those of its base).
 */
public final class MainActivityMembersInjector {
  public static void injectConsentService(MainActivity instance, ConsentService consentService) {
    instance.consentService = consentService;
  }

  public static void injectFeatureIntroductionService(MainActivity instance,
      FeatureIntroductionService featureIntroductionService) {
    instance.featureIntroductionService = featureIntroductionService;
  }
}
