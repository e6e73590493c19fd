/* Stand-in for the Huawei HMS Core location SDK (not served by Maven Central): only the members the app calls; on this machine HMS location is never available. */
package com.huawei.hms.location;

import android.location.Location;

public class LocationResult {
    private final Location lastLocation;

    public LocationResult(Location lastLocation) { this.lastLocation = lastLocation; }

    public Location getLastLocation() { return lastLocation; }
}
