/*
 * Common shape of every overlay marker: position, anchor fractions, an opaque tag and draw order,
 * plus rendering itself to a Drawable.
 */
package app.map.overlay

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.LatLng

/**
 * Generic map marker
 */
sealed class MapMarker {
	/**
	 * Takes a Context so implementations can resolve resources when rendering.
	 */
	abstract fun createDrawable(context: Context): Drawable
	abstract val latLong: LatLng
	abstract val anchorH: Float
	abstract val anchorV: Float
	abstract val tag: Any?
	abstract val zIndex: Int
}
