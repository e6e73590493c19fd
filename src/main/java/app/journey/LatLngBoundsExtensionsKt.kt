/*
 * Converts Google Maps bounds to an osmdroid BoundingBox, passed north, east, south, west.
 */
package app.journey

import com.google.android.gms.maps.model.LatLngBounds
import org.osmdroid.util.BoundingBox

fun LatLngBounds.toBoundingBox() =
    BoundingBox(this.northeast.latitude, this.northeast.longitude, this.southwest.latitude, this.southwest.longitude)
