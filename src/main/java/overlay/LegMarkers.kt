package overlay

import org.osmdroid.views.overlay.Marker

/** The start and end markers of one leg on the osmdroid map. */
data class LegMarkers(val start: Marker, val end: Marker)
