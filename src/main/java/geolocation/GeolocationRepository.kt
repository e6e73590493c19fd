/*
 * fetchGeolocation throws no Exception. A non-2xx response or a missing body gives null, and a
 * thrown exception is logged as a warning and also gives null, so callers only test for null.
 */
package geolocation

import app.consent2.logWarning
import app.network.KinesisRequest
import com.selmemex.mobilesdk.model.Geolocation

/** Looks up the country and region of the device at the geolocation service; null on any failure. */
class GeolocationRepository(private val request: KinesisRequest) {
    suspend fun fetchGeolocation(): Geolocation? =
        try {
            val response = request.getApi().getGeolocation()
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            logWarning(this, "Fetching geolocation failed: ${e.message}")
            null
        }
}
