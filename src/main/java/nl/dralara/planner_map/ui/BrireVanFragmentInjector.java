package nl.dralara.planner_map.ui;

import app.core.OpenStreetMapService;
import app.core.SettingsPermissionsService;
import resources.ResourceService;

public final class BrireVanFragmentInjector {

    /**
     * Method names do not match what they set: this one assigns settingsPermissionsService, the
     * next two assign resourceService and openStreetMapService.
     */
    public static void injectMapViewModel(BrireVanFragment target, SettingsPermissionsService p) {
        target.settingsPermissionsService = p;
    }

    public static void injectMapRouter(BrireVanFragment target, ResourceService p) {
        target.resourceService = p;
    }

    public static void injectSearchState(BrireVanFragment target, OpenStreetMapService p) {
        target.openStreetMapService = p;
    }
}
