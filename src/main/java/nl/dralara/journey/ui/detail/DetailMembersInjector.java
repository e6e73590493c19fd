/*
 * Stores a supplied OpenStreetMapService or AnalyticsTracker directly into the matching
 * DetailFragment field, one static method per field, overwriting whatever the field held.
 */
package nl.dralara.journey.ui.detail;

import app.core.AnalyticsTracker;
import app.core.OpenStreetMapService;

public final class DetailMembersInjector {
  public static void injectTheme(DetailFragment detailFragment, OpenStreetMapService openStreetMapService) {
    detailFragment.openStreetMapService = openStreetMapService;
  }

  public static void injectPreferences(DetailFragment detailFragment,
      AnalyticsTracker analyticsTracker) {
    detailFragment.analyticsTracker = analyticsTracker;
  }
}
