/* Stand-in for the Huawei HMS Core location SDK (not served by Maven Central): only the members the app calls; on this machine HMS location is never available. */
package com.huawei.hms.location;

import com.huawei.hmf.tasks.FailedTask;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class SettingsClient {
    /** Fails: without HMS Core the location settings cannot be met. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return new FailedTask<>(new ApiException(LocationServices.API_UNAVAILABLE, "HMS Core is not available"));
    }
}
