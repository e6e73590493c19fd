/*
 * Defines the contract shared by location providers: one-shot fixes, continuous updates exposed as
 * LiveData, and a settings check that needs an Activity.
 */
package app.location

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData

interface CurrentLocationSource {
    suspend fun getLastLocation(): Location
    suspend fun getHighAccuracyLocation(): Location

    fun startLocationUpdates()
    fun stopLocationUpdates()
    fun observeLocation(): LiveData<CurrentLocationResult.LocationSuccess>
    suspend fun checkLocationSettings2(activity: Activity)
}
