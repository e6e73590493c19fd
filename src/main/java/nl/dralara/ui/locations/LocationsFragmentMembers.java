/*
 * Each static method assigns one field of a LocationsBaseFragment of any type argument directly,
 * so the two calls are independent and may run in either order.
 */
package nl.dralara.ui.locations;

import app.core.SettingsPermissionsService;
import app.location.CurrentLocationService;

/**
 * Sets the injected fields of LocationsBaseFragment. injectSearchService sets the current location
 * service and injectTimeLineService the settings and permissions service.
 */
public final class LocationsFragmentMembers {
  public static void injectSearchService(LocationsBaseFragment<?> instance,
      CurrentLocationService currentLocationService) {
    // Replaces any earlier value; a null instance throws on the assignment.
    instance.currentLocationService = currentLocationService;
  }

  public static void injectTimeLineService(LocationsBaseFragment<?> instance,
      SettingsPermissionsService settingsPermissionsService) {
    instance.settingsPermissionsService = settingsPermissionsService;
  }
}
