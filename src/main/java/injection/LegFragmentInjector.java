/*
 * Static helpers that each assign one service to a LegFragment field, with no checks. Calls can
 * come in any order, and each call overwrites the previous value.
 */
package injection;

import app.core.OpenStreetMapService;
import app.core.SettingsPermissionsService;

import services.SystemService;

import nl.dralara.journey.ui.leg.LegFragment;

public final class LegFragmentInjector {

    /**
     * Method names give no hint of the field they set: Primary sets the map service, Secondary the
     * settings permissions service and Tertiary the system service.
     */
    public static void injectPrimary(LegFragment instance,
                                     OpenStreetMapService fragmentOpenStreetMapService) {
        instance.openStreetMapService = fragmentOpenStreetMapService;
    }

    public static void injectSecondary(LegFragment instance,
                                       SettingsPermissionsService fragmentSettingsPermissionsService) {
        instance.settingsPermissionsService = fragmentSettingsPermissionsService;
    }

    public static void injectTertiary(LegFragment instance,
                                      SystemService fragmentSystemService) {
        instance.systemService = fragmentSystemService;
    }

}
