/*
 * Writes four dependencies straight into a PlannerFragment: a CurrentLocationService, a
 * TravelTextFormatter, a PlannerDateRangeService and an AppPreferences. Each method sets exactly
 * one field and does nothing else, so if only some methods are called, the fragment has some
 * fields filled and the others still null.
 */
package nl.dralara.features.ui.planner;

import app.core.PlannerDateRangeService;

import app.formatting.TravelTextFormatter;

import app.location.CurrentLocationService;

import app.prefs.AppPreferences;

public final class PlannerFragmentMembersInjector {
  public static void injectCurrentLocationService(PlannerFragment instance,
      CurrentLocationService currentLocationService) {
    instance.currentLocationService = currentLocationService;
  }

  public static void injectFormatter(PlannerFragment instance, TravelTextFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPlannerDateRangeService(PlannerFragment instance,
      PlannerDateRangeService plannerDateRangeService) {
    instance.plannerDateRangeService = plannerDateRangeService;
  }

  public static void injectAppPreferences(PlannerFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
