/*
 * Converts LatLngBounds to and from an encoded polyline. Decoding grows a bounds builder to
 * include every point, and encoding stores only the northeast and southwest corners, which decode
 * back to the same bounds.
 */
package nl.dralara.moshi

import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import polyline.PolylineCodec

class LatLngBoundsAdapter {

    @FromJson
    fun fromJson(value: String) = PolylineCodec
        .decode(value)
        .fold(LatLngBounds.builder()) { builder, latLng ->
            builder.include(latLng)
        }
        .build()

    @ToJson
    fun toJson(value: LatLngBounds) =
        PolylineCodec.encode(listOf(value.northeast, value.southwest))
}
