package nl.dralara.features.ui.planner;

import app.core.PlannerDateRangeService;

import app.formatting.TravelTextFormatter;

import app.location.CurrentLocationService;

import app.prefs.AppPreferences;

public final class PlannerFragmentMembersInjector {
  /**
   * Method names do not match the fields: injectDialogs sets the location service,
   * injectRepository the formatter.
   */
  public static void injectDialogs(PlannerFragment instance,
      CurrentLocationService currentLocationService) {
    instance.currentLocationService = currentLocationService;
  }

  public static void injectRepository(PlannerFragment instance, TravelTextFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPlanner(PlannerFragment instance,
      PlannerDateRangeService plannerDateRangeService) {
    instance.plannerDateRangeService = plannerDateRangeService;
  }

  /**
   * Despite the names, eventTracker holds AppPreferences, not a tracker.
   */
  public static void injectViewModel(PlannerFragment instance, AppPreferences eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
