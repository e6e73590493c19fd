/*
 * Route to draw on the map: overall bounds, its legs, and a cancelled flag.
 */
package app.map.overlay

import com.google.android.gms.maps.model.LatLngBounds

data class Directions(
	val bounds: LatLngBounds,
	val legs: List<DirectionsLeg>,
	val cancelledJourney: Boolean,
)
