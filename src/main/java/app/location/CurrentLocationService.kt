/*
 * Supplies the device position either as a one-shot suspend result or as a live stream, and both
 * are gated by the location settings and permission check. Every provider fix passes through
 * applyDeveloperLocation, so a developer-set fake coordinate replaces real fixes on both paths.
 * All observeLocation callers share one MediatorLiveData, and provider updates run only while that
 * stream has active observers.
 */
package app.location

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import app.core.PermissionResult
import app.core.SettingsPermissionsService
import app.extensions.just
import app.prefs.DeveloperPreferences
import kotlinx.coroutines.flow.first
import nl.dralara.services.PermissionType
import nl.dralara.services.current_location.CurrentLocationException
import nl.dralara.services.current_location.CurrentLocationMode

class CurrentLocationService(
    context: Context,
    private val settingsPermissionsService: SettingsPermissionsService,
    private val locationProvider: CurrentLocationSource,
    private val developerPrefs: DeveloperPreferences
) {

    /**
     * LiveData calls onActive when the first observer becomes active and onInactive when the last
     * one leaves, so provider updates run only while someone watches.
     */
    private val locationData = object : MediatorLiveData<CurrentLocationResult>() {

        override fun onActive() {
            super.onActive()
            // Updates start only if location permission is already held at activation. Without it,
            // the stream stays silent until the next activation.
            when (val hasPermission = settingsPermissionsService.hasPermission(PermissionType.Location)) {
                true -> locationProvider.startLocationUpdates()
                false -> Unit
            }
        }

        override fun onInactive() {
            super.onInactive()
            locationProvider.stopLocationUpdates()
        }
    }

    init {
        // This source is registered once, at construction, so each fix is rewritten before any
        // observer sees it.
        locationData.addSource(locationProvider.observeLocation()) {
            locationData.value = applyDeveloperLocation(it)
        }
    }

    private fun applyDeveloperLocation(location: CurrentLocationResult.LocationSuccess): CurrentLocationResult {
        // A non-null fake coordinate beats every real fix and becomes a LatLngSuccess. With no
        // fake coordinate, the original LocationSuccess passes through unchanged.
        return developerPrefs.fakeGpsLatLng2?.let { CurrentLocationResult.LatLngSuccess(it) } ?: location
    }

    suspend fun getCurrentLocation(
        mode: CurrentLocationMode,
        fragment: Fragment? = null
    ): CurrentLocationResult {
        return try {
            // This waits only for the first emission of the check. A Failure is thrown so that the
            // catch below wraps it like any other error.
            val check = settingsPermissionsService.checkSettingsAndPermissions(fragment, PermissionType.Location).asFlow().first()
            if (check is PermissionResult.Failure) throw check.exception
            val location = when (mode) {
                CurrentLocationMode.LastKnown -> locationProvider.getLastLocation()
                CurrentLocationMode.HighAccuracy -> locationProvider.getHighAccuracyLocation()
            }
            // A null location from the provider becomes a failure carrying the retry error.
            location?.let {
                applyDeveloperLocation(CurrentLocationResult.LocationSuccess(it))
            } ?: CurrentLocationResult.LocationFailure(CurrentLocationException(LocationError.LocationNotAvailableRetryError))
        } catch (e: Exception) {
            CurrentLocationResult.LocationFailure(e)
        }
    }

    fun observeLocation(fragment: Fragment? = null): LiveData<CurrentLocationResult> {
        // Each call runs a fresh check. On Success the result follows the shared stream; on
        // Failure it is a single failure value holding the check's exception.
        return settingsPermissionsService.checkSettingsAndPermissions(fragment, PermissionType.Location)
            .switchMap { result ->
                when (result) {
                    is PermissionResult.Success -> locationData
                    is PermissionResult.Failure -> just<CurrentLocationResult>(CurrentLocationResult.LocationFailure(result.exception))
                }
            }
    }
}
