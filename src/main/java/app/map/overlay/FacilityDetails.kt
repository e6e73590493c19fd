/*
 * A map marker whose icon, vertical anchor and drawable all come from its MarkerType. Because it
 * is a data class, two markers are equal only when type, position, tag and z-index all match.
 */
package app.map.overlay

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.LatLng
import nl.dralara.ui.map.MarkerType

/**
 * Map marker drawn from a [MarkerType] icon, anchored at the horizontal centre and at the type's
 * vertical anchor.
 */
data class FacilityDetails(
	val type: MarkerType,
	override val latLong: LatLng,
	override val tag: Any? = null,
	override val zIndex: Int = 0,
) : MapMarker() {
	override val anchorH: Float get() = .5f
	override val anchorV: Float get() = type.alpha

	override fun createDrawable(context: Context): Drawable = type.getDrawable(context)
}
