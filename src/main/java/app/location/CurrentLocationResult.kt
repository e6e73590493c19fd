/*
 * Models the outcome of a current-location request as a sealed success or failure, and converts
 * between an Android Location and a Maps LatLng in both directions.
 */
package app.location

import android.location.Location
import android.location.LocationManager
import app.extensions.randomize
import com.google.android.gms.maps.model.LatLng

sealed class CurrentLocationResult {

    companion object {
        fun toLocation(latLng: LatLng) : Location {
            // The provider name is only a label on the Location; no provider is queried.
            val location = Location(LocationManager.GPS_PROVIDER)
            // Each coordinate is passed through randomize with 0.001. For latitude, one thousandth
            // of a degree is about 111 m.
            location.latitude = latLng.latitude.randomize(0.001)
            location.longitude = latLng.longitude.randomize(0.001)
            return location
        }
    }

    /**
     * Open so that LatLngSuccess can extend it; toLatLng treats any such subclass the same way.
     */
    open class LocationSuccess(
        val location: Location
    ): CurrentLocationResult()

    /**
     * Carries the cause of the failure; toLatLng returns null for it.
     */
    class LocationFailure(val exception: Throwable): CurrentLocationResult()

    fun toLatLng(): LatLng? =
        (this as? LocationSuccess)?.run {
            /**
             * Non-success results yield null through the safe cast.
             */
            return LatLng(location.latitude, location.longitude)
        }

    /**
     * Builds its Location via toLocation, so the given LatLng is randomized and not used exactly.
     */
    class LatLngSuccess(latLng: LatLng): LocationSuccess(
        location = toLocation(latLng)
    )
}
