/*
 * Implements the location contract with the Huawei Mobile Services fused location client, in the
 * same way as the Play services provider. Continuous updates go from one shared callback into a
 * LiveData. The 10 s / 5 s high-accuracy request drives the updates, the settings check and single
 * fixes. A high-accuracy fix comes from a temporary update subscription plus a five-second timer.
 * An atomic flag decides which of the location result, an unavailable report or the timer resumes
 * the caller.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coroutines.resumeFromApiException
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.dralara.services.current_location.CurrentLocationException
import nl.dralara.services.current_location.CurrentLocationResolutionException

class HuaweiLocationProvider(context: Context) : CurrentLocationSource {
    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Starts empty; observers receive values only after startLocationUpdates has produced a
     * result.
     */
    private val locationLiveData = MutableLiveData<CurrentLocationResult.LocationSuccess>()
    /**
     * Shared by continuous updates, the settings check and getHighAccuracyLocation, so a change
     * here affects all three.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = TimeUnit.SECONDS.toMillis(10)
        fastestInterval = TimeUnit.SECONDS.toMillis(5)
    }

    /**
     * Returns the client's cached location without making a new request; a failure becomes
     * CurrentLocationException with LocationFailureError.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): Location = suspendCoroutine { cont ->
        fusedClient.lastLocation
            .addOnSuccessListener { location ->
                cont.resumeWith(Result.success(location))
            }
            .addOnFailureListener { exception ->
                cont.resumeWithException(CurrentLocationException(LocationError.LocationFailureError, exception))
            }
    }

    /**
     * The same instance must be passed to removeLocationUpdates, which matches callbacks by
     * reference.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            val locationSuccess = CurrentLocationResult.LocationSuccess(location)
            locationLiveData.postValue(locationSuccess)
        }
    }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        // Must be paired with stopLocationUpdates; results keep posting into the LiveData until
        // then.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    override fun stopLocationUpdates() {
        fusedClient.removeLocationUpdates(locationCallback)
    }

    override fun observeLocation(): LiveData<CurrentLocationResult.LocationSuccess> {
        return locationLiveData
    }

    /**
     * Resumes with Unit when the settings satisfy the request and with an exception otherwise; the
     * flow is the same as the Play services version, with the status code written as a literal.
     */
    override suspend fun checkLocationSettings2(activity: Activity): Unit = suspendCoroutine { cont ->
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        val locationSettingsClient = LocationServices.getSettingsClient(activity)

        locationSettingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnCompleteListener { task ->
                try {
                    task.getResultThrowException(ApiException::class.java)
                    cont.resume(Unit)
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        // resolution required
                        6 -> {
                            // A resolvable exception that has a resolution becomes
                            // CurrentLocationResolutionException carrying its IntentSender;
                            // anything else goes to resumeFromApiException.
                            try {
                                val resolvable = exception as? ResolvableApiException
                                resolvable?.resolution?.also {
                                    val locationException = CurrentLocationResolutionException(it.intentSender, exception)
                                    cont.resumeWithException(locationException)
                                } ?: cont.resumeFromApiException(exception)
                            } catch (e: IntentSender.SendIntentException) {
                                cont.resumeFromApiException(e)
                            }
                        }
                        else -> {
                            cont.resumeFromApiException(exception)
                        }
                    }
                }
            }
    }

    /**
     * The temporary callback is removed on each path that resumes or cancels, so the subscription
     * does not outlive a finished call.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getHighAccuracyLocation(): Location = suspendCancellableCoroutine { cont ->
        // Resumes with the first location update; without any callback the request fails after five seconds
        val coroutineScope = CoroutineScope(Job())
        // Three paths may try to resume: the result, an unavailable report and the timer.
        // compareAndSet(true, false) lets only the first one win, because resuming a continuation
        // twice throws.
        val isCatching = AtomicBoolean(true)
        val callback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                // Any availability report stops the timer, even one saying location is available;
                // in that case the call keeps waiting for a result.
                coroutineScope.cancel()
                if (!locationAvailability.isLocationAvailable()) {
                    fusedClient.removeLocationUpdates(this)
                    if (isCatching.compareAndSet(true, false)) {
                        cont.resumeWithException(CurrentLocationException(LocationError.LocationNotAvailableError))
                    }
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                coroutineScope.cancel()
                locationResult.lastLocation.accuracy
                // Unsubscribes after the first result, which makes this a one-shot request.
                fusedClient.removeLocationUpdates(this)
                if (isCatching.compareAndSet(true, false)) {
                    cont.resumeWith(Result.success(locationResult.lastLocation))
                }
            }
        }

        // When the caller is cancelled, the subscription is removed and the timer is stopped, so
        // neither keeps running.
        cont.invokeOnCancellation {
            fusedClient.removeLocationUpdates(callback)
            coroutineScope.cancel()
        }

        // Callbacks run on the main thread, while the timer runs on the scope's default
        // dispatcher; the atomic flag covers the race between them.
        fusedClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
        // Timeout after five seconds. It checks isCatching too, so a callback arriving at the same
        // moment cannot cause a second resume.
        coroutineScope.launch {
            // For example, the request starts at 0 ms and no callback arrives by 5000 ms. The
            // timer removes the callback, flips the flag and fails with LocationNotAvailableError.
            // A result arriving at 5001 ms is then dropped by the flag check.
            delay(TimeUnit.SECONDS.toMillis(5))
            fusedClient.removeLocationUpdates(callback)
            if (isCatching.compareAndSet(true, false)) {
                cont.resumeWithException(CurrentLocationException(LocationError.LocationNotAvailableError))
            }
        }
    }
}
