/*
 * Static setters that place a SettingsPermissionsService, a ResourceService and an
 * OpenStreetMapService into the matching fields of a given BrireVanFragment, one field per method,
 * with no checks on the target or the value.
 */
package nl.dralara.planner_map.ui;

import app.core.OpenStreetMapService;
import app.core.SettingsPermissionsService;
import resources.ResourceService;

public final class BrireVanFragmentInjector {

    public static void injectSettingsPermissionsService(BrireVanFragment target, SettingsPermissionsService settingsPermissionsService) {
        target.settingsPermissionsService = settingsPermissionsService;
    }

    public static void injectResourceService(BrireVanFragment target, ResourceService resourceService) {
        target.resourceService = resourceService;
    }

    public static void injectOpenStreetMapService(BrireVanFragment target, OpenStreetMapService openStreetMapService) {
        target.openStreetMapService = openStreetMapService;
    }
}
