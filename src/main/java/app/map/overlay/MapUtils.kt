/*
 * Helpers that turn route points into Google Maps polyline options and pick a map style resource
 * by MapMode and day or night mode.
 */
package app.map.overlay

import android.content.Context
import app.snackbar.isDayMode
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import nl.dralara.R
import nl.dralara.ui.map.MapMode

/**
 * Adds points in list order; an empty list gives options with no points.
 */
fun List<LatLng>.toPolylineOptions(): PolylineOptions {
	val result = PolylineOptions()
	for (position in this) {
		result.add(position)
	}
	return result
}

fun getMapStyleRes(context: Context, mapStyle: MapMode) = when (mapStyle) {
	MapMode.Default -> if (isDayMode(context)) R.raw.map_style else R.raw.map_style_dark
	MapMode.Planner -> if (isDayMode(context)) R.raw.planner_map_style else R.raw.planner_map_style_dark
}

fun loadMapStyle(context: Context, mapStyle: MapMode): MapStyleOptions {
    return MapStyleOptions.loadRawResourceStyle(context, getMapStyleRes(context, mapStyle))
}
