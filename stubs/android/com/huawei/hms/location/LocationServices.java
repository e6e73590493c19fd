/* Stand-in for the Huawei HMS Core location SDK (not served by Maven Central): only the members the app calls; on this machine HMS location is never available. */
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    /** Status code of the failures these stand-ins report (HMS Core missing). */
    public static final int API_UNAVAILABLE = 907135000;

    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }
}
