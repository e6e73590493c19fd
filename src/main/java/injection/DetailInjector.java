/*
 * Static helpers that each write one dependency straight into a LegPageFragment field, with no
 * checks. Calls can come in any order, and each call overwrites the field's previous value.
 */
package injection;

import app.core.OpenStreetMapService;
import app.formatting.TravelTextFormatter;

import resources.ResourceService;

public final class DetailInjector {

    public static void injectTravelTextFormatter(LegPageFragment instance,
                                          TravelTextFormatter fragmentTravelInfoFormatService) {
        // The formatter goes into the field named legDataSource.
        instance.legDataSource = fragmentTravelInfoFormatService;
    }

    public static void injectOpenStreetMapService(LegPageFragment instance,
                                          OpenStreetMapService fragmentOpenStreetMapService) {
        instance.openStreetMapService = fragmentOpenStreetMapService;
    }


    public static void injectResourceService(LegPageFragment instance,
                                          ResourceService fragmentResourceService) {
        instance.resourceService = fragmentResourceService;
    }

}
