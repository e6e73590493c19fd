/*
 * Static setters, one per dependency, each taking the fragment and the value. All of them except
 * the error formatter setter are plain field assignments.
 */
package app.snackbar;

import app.core.AnalyticsTracker;
import app.core.ConsentService;
import app.core.StoreAvailabilityChecker;
import app.model.ViewModelFactory;
import nl.dralara.ui.util.DralaRaFragment;
import resources.ErrorFormatterService;

/**
 * Sets the injected fields of DralaRaFragment, the base of every screen; each component calls
 * these for its fragments. Method names do not follow the fields: injectTicketStore sets the error
 * formatter, injectCrashReporter the store availability checker and injectActivityRegistry the
 * consent service.
 */
public final class AccountFragmentMembers {
  public static void injectViewModelFactory(DralaRaFragment<?> instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the field has to stay visible to this package or this line stops
    // compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTicketStore(DralaRaFragment<?> instance,
      ErrorFormatterService errorFormatter) {
    // Goes through setErrorFormatter instead of a field, so whatever that setter does runs during
    // injection.
    instance.setErrorFormatter(errorFormatter);
  }

  public static void injectAnalyticsService(DralaRaFragment<?> instance,
      AnalyticsTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectAnalytics(DralaRaFragment<?> instance,
      AnalyticsTracker analyticsService) {
    // Writes the same analyticsService field as injectAnalyticsService. If both are called, the
    // tracker from the later call is kept.
    instance.analyticsService = analyticsService;
  }

  public static void injectCrashReporter(DralaRaFragment<?> instance,
      StoreAvailabilityChecker apiAvailabilityService) {
    // The apiAvailabilityService field receives the StoreAvailabilityChecker.
    instance.apiAvailabilityService = apiAvailabilityService;
  }

  public static void injectActivityRegistry(DralaRaFragment<?> instance,
      ConsentService consentService) {
    instance.consentService = consentService;
  }
}
