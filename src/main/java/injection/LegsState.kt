package injection

import app.map.overlay.Directions

/**
 * All leg pages of a journey, the page to open first (-1 when the requested leg is not among
 * them) and the journey's directions for the map.
 */
data class LegsState(
    val items: List<LegItem>,
    val selectedIndex: Int,
    val directions: Directions,
)
