/*
 * Implements the location contract with the Google Play services fused location client. One-shot
 * fixes turn Task callbacks into suspend functions. Continuous updates flow from one shared
 * callback into a LiveData that observeLocation exposes. One high-accuracy request, with updates
 * every 10 s and at most every 5 s, drives both the continuous updates and the settings check, so
 * a change to it affects both. Updates flow only between startLocationUpdates and
 * stopLocationUpdates; observing the LiveData alone does not start them.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coroutines.resumeFromApiException
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.dralara.services.current_location.CurrentLocationException
import nl.dralara.services.current_location.CurrentLocationResolutionException

class GmsLocationProvider(context: Context) : CurrentLocationSource {
    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Used only to ask whether device location is switched on before a high-accuracy fix is
     * requested.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Starts empty, so observers get nothing until the first result after startLocationUpdates.
     */
    private val locationLiveData = MutableLiveData<CurrentLocationResult.LocationSuccess>()
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = TimeUnit.SECONDS.toMillis(10)
        fastestInterval = TimeUnit.SECONDS.toMillis(5)
    }

    /**
     * The same instance is used to register and to remove updates; removal matches by this
     * reference, so it must stay one object.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            val locationSuccess = CurrentLocationResult.LocationSuccess(location)
            // postValue hands the value to the main thread; if several results arrive before that
            // runs, observers see only the last one.
            locationLiveData.postValue(locationSuccess)
        }
    }

    /**
     * Resumes with Unit when the current device settings satisfy the request and with an exception
     * otherwise, so callers treat a normal return as success.
     */
    override suspend fun checkLocationSettings2(activity: Activity): Unit = suspendCoroutine { cont ->
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        val settingsClient = LocationServices.getSettingsClient(activity)
        settingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnCompleteListener { task ->
                try {
                    task.getResult(ApiException::class.java)
                    cont.resume(Unit)
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        // When the user can fix the settings, the resolution's IntentSender is
                        // wrapped in CurrentLocationResolutionException so the caller can start
                        // the resolution from its Activity.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                val resolvable = exception as? ResolvableApiException

                                // If the exception carries no resolution, it falls through to
                                // resumeFromApiException like any other status.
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

    override fun stopLocationUpdates() {
        fusedClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Resumes with the location the client already has cached; no new request is made, so the
     * result may be old. A failure becomes CurrentLocationException with LocationFailureError.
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

    override fun observeLocation(): LiveData<CurrentLocationResult.LocationSuccess> {
        return locationLiveData
    }

    /**
     * Must be paired with stopLocationUpdates; until then the shared callback keeps posting into
     * the LiveData.
     */
    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        // Callbacks are delivered on the main looper.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Fails at once with LocationNotAvailableError when device location is off, instead of waiting
     * on a request that cannot succeed. Otherwise it asks for one fresh fix; a failed task and a
     * null result both end in LocationNotAvailableError, which carries the task's exception when
     * there is one.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getHighAccuracyLocation(): Location = suspendCancellableCoroutine { cont ->
        val isEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
        if (!isEnabled) {
            cont.resumeWithException(CurrentLocationException(LocationError.LocationNotAvailableError))
            return@suspendCancellableCoroutine
        }

        // Links coroutine cancellation to the pending getCurrentLocation request.
        val cancellationTokenSource = CancellationTokenSource()

        fusedClient
            .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
            .addOnCompleteListener { task ->
                val location = if (task.isSuccessful) task.result else null

                if (location != null) {
                    cont.resume(location)
                } else {
                    cont.resumeWithException(CurrentLocationException(LocationError.LocationNotAvailableError, task.exception))
                }
            }

        // Cancelling the caller's coroutine cancels the token, which aborts the request started
        // above.
        cont.invokeOnCancellation {
            cancellationTokenSource.cancel()
        }
    }
}
