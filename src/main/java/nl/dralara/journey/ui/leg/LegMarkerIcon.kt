/*
 * Each leg marker has an open and a colored drawable; the last leg uses square icons, and all
 * other legs use circles.
 */
package nl.dralara.journey.ui.leg

import androidx.annotation.DrawableRes
import nl.dralara.R

internal enum class LegMarkerIcon(
    @DrawableRes val openIconRes: Int,
    @DrawableRes val coloredIconRes: Int
) {
    FirstAndMiddle(R.drawable.leg_circle_open, R.drawable.leg_circle_open_colored),
    Last(R.drawable.leg_square, R.drawable.leg_square_colored),
}
