package app.geo

import com.google.android.gms.maps.model.LatLng
import geo.LatLngMath

/**
 * The point [distance] metres away along [heading] (degrees clockwise from north).
 */
fun LatLng.offset(distance: Double, heading: Double): LatLng = LatLngMath.computeOffset(this, distance, heading)
