/*
 * Directions result holding the overall bounds plus a list of legs and a list of markers, mapped
 * by Moshi.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDirectionsResponse(
    val bounds: LatLngBounds,
    val legs: List<ApiDirectionsLeg>,
    val markers: List<ApiDirectionsMarker>
)
