/* Stand-in for the Huawei HMS Core location SDK (not served by Maven Central): only the members the app calls; on this machine HMS location is never available. */
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;
import com.huawei.hmf.tasks.FailedTask;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class FusedLocationProviderClient {
    private static ApiException unavailable() {
        return new ApiException(LocationServices.API_UNAVAILABLE, "HMS Core is not available");
    }

    /** Fails: there is no last known location without HMS Core. */
    public Task<Location> getLastLocation() {
        return new FailedTask<>(unavailable());
    }

    /** Fails without delivering any callback. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return new FailedTask<>(unavailable());
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return new FailedTask<>(unavailable());
    }
}
