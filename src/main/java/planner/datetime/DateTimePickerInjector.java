/*
 * Each static method writes one field of DateTimePickerFragment directly, so those fields must
 * stay non-private; injectAnalyticsService stores the AnalyticsTracker in analyticsService.
 */
package planner.datetime;

import app.core.AnalyticsTracker;
import app.core.PlannerDateRangeService;

/**
 * Members injection of DateTimePickerFragment; injectPreferenceStore sets the date range service.
 */
public final class DateTimePickerInjector {
  public static void injectPreferenceStore(DateTimePickerFragment instance,
      PlannerDateRangeService plannerDateRangeService) {
    instance.plannerDateRangeService = plannerDateRangeService;
  }

  public static void injectAnalyticsService(DateTimePickerFragment instance,
      AnalyticsTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
