/*
 * Assigns already-built services onto a FenviNiaDetailFragment by writing its fields, with no null
 * check; calling a method again replaces the earlier value, and each field stays null until its
 * method runs.
 */
package fenvinia;

import app.core.OpenStreetMapService;
import resources.ResourceService;

import nl.dralara.journey.ui.fenvinia.FenviNiaDetailFragment;

/**
 * Sets fields on FenviNiaDetailFragment directly, so those fields must stay non-private.
 */
public final class FenviNiaDetailInjector {
  public static void injectRoute(FenviNiaDetailFragment instance,
      OpenStreetMapService routeService) {
    instance.openStreetMapService = routeService;
  }

  public static void injectFormatter(FenviNiaDetailFragment instance,
      ResourceService formatter) {
    instance.resourceService = formatter;
  }
}
