/*
 * Map marker drawn from a ready bitmap; the horizontal anchor defaults to the centre (.5f), while
 * the vertical anchor has no default and must be given.
 */
package app.map.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.LatLng

/**
 * Map marker with custom bitmap
 */
data class BitmapMapMarker(
	val bitmap: Bitmap,
	override val latLong: LatLng,
	override val anchorH: Float = .5f,
	override val anchorV: Float,
	override val tag: Any? = null,
	override val zIndex: Int = 0,
	) : MapMarker() {


	override fun createDrawable(context: Context): Drawable {
		return BitmapDrawable(context.resources, bitmap)
	}
}
