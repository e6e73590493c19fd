/*
 * While Robolectric applies this shadow, every getCurrentLocation call on the fused client returns
 * a task that has already succeeded with the companion's location. A test therefore sets that
 * field before the screen asks for a position.
 */
package nl.dralara.features.ui.locations

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the host's part of the fused location client (Google Play services, which this host
 * lacks): a Robolectric shadow that answers a current-location request with the location a test sets.
 */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {
    @Implementation
    protected fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> = Tasks.forResult(location)

    companion object {
        // Shared by every client instance and never reset here, so a value set by one test stays
        // until another test assigns it.
        var location: Location? = null
    }
}
