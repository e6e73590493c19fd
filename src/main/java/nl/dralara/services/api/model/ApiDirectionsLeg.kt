/*
 * Directions leg: an id, a bounding box and points. Moshi must supply adapters for LatLngBounds
 * and LatLng.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDirectionsLeg(
    val id: String,
    val bounds: LatLngBounds,
    val coordinates: List<LatLng>
)
