package nl.dralara.journey.ui.detail;

import app.core.OpenStreetMapService;

import app.formatting.TravelTextFormatter;

/**
 * Assigns injected dependencies straight into fields of an already constructed DetailFragment.
 */
public final class DetailMembersInjector {
  public static void injectTheme(DetailFragment detailFragment, TravelTextFormatter travelTextFormatter) {
    detailFragment.travelTextFormatter = travelTextFormatter;
  }

  public static void injectPreferences(DetailFragment detailFragment,
      OpenStreetMapService openStreetMapService) {
    detailFragment.openStreetMapService = openStreetMapService;
  }
}
