/*
 * select and deselect each set the same five things on the leg's overlays: line width, line
 * colour, background line visibility and both marker styles. Because every property is rewritten,
 * either call fully replaces the other's look, so they can be called in any order and repeatedly.
 */
package overlay

import android.content.Context
import nl.dralara.R
import nl.dralara.ui.map.MarkerType
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

/**
 * The overlays of one leg on the osmdroid map (line, optional background line and end markers),
 * restyled when the leg is selected or another leg is, in the same way GoogleMapHelper styles its
 * lines.
 */
class RouteLegOverlay(
    val lineOverlay: Polyline,
    val lineColor: Int,
    val lineBgOverlay: Polyline?,
    val markersOverlay: LegMarkers,
) {
    fun select(context: Context) {
        // The width comes from map_line_with_background_width when a background line exists and
        // from map_active_line_width otherwise, rounded to whole pixels by getDimensionPixelSize.
        lineOverlay.outlinePaint.strokeWidth = context.resources.getDimensionPixelSize(
            if (lineBgOverlay == null) R.dimen.map_active_line_width else R.dimen.map_line_with_background_width
        ).toFloat()
        lineOverlay.outlinePaint.color = lineColor
        // A leg without a background line changes only its main line here.
        lineBgOverlay?.isEnabled = true
        markersOverlay.start.applyStyle(MarkerType.SelectedCircleOpen, context)
        markersOverlay.end.applyStyle(MarkerType.Pointer, context)
    }

    fun deselect(context: Context) {
        lineOverlay.outlinePaint.strokeWidth =
            context.resources.getDimensionPixelSize(R.dimen.map_line_width).toFloat()
        lineOverlay.outlinePaint.color = context.getColor(R.color.blueGrey)
        lineBgOverlay?.isEnabled = false
        markersOverlay.start.applyStyle(MarkerType.CircleClosedGrey, context)
        markersOverlay.end.applyStyle(MarkerType.CircleClosedGrey, context)
    }

    /**
     * Sets the type's drawable as the icon and anchors the marker horizontally at its centre and
     * vertically at type.alpha.
     */
    private fun Marker.applyStyle(type: MarkerType, context: Context) {
        icon = type.getDrawable(context)
        setAnchor(0.5f, type.alpha)
    }
}
