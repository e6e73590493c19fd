/*
 * Static setters that each write one dependency into one field of a DralaRaApplication. Every
 * method touches a different field, so the calls can run in any order, and passing null just
 * stores null. Because this class sits in a different package from DralaRaApplication, those
 * fields have to be public.
 */
package app.application;

import app.core.AnalyticsTracker;
import app.core.ConsentService;
import app.core.InstallIdProvider;
import app.core.OpenStreetMapService;
import app.feature.Intercom;
import nl.dralara.DralaRaApplication;

/**
 * Sets the injected fields that DralaRaApplication declares itself (its DaggerApplication base is
 * set by DaggerApplication_MembersInjector).
 */
public final class ApplicationMembersInjector {
  /**
   * The parameter is typed AnalyticsTracker but fills the field named appSettingsService.
   */
  public static void injectAppSettingsService(DralaRaApplication instance,
      AnalyticsTracker appSettingsService) {
    instance.appSettingsService = appSettingsService;
  }

  /**
   * The parameter is typed InstallIdProvider but fills the field named anonymousUserService.
   */
  public static void injectAnonymousUserService(DralaRaApplication instance,
      InstallIdProvider anonymousUserService) {
    instance.anonymousUserService = anonymousUserService;
  }

  public static void injectIntercomClient(DralaRaApplication instance, Intercom intercomClient) {
    instance.intercomClient = intercomClient;
  }

  public static void injectConsentService(DralaRaApplication instance,
      ConsentService consentService) {
    instance.consentService = consentService;
  }

  public static void injectOpenStreetMapService(DralaRaApplication instance,
      OpenStreetMapService openStreetMapService) {
    instance.openStreetMapService = openStreetMapService;
  }
}
