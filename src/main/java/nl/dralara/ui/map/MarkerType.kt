/*
 * Lists the marker icons the map can draw. Each entry pairs a drawable resource with an alpha
 * value, and getDrawable loads that icon using the caller's theme.
 */
package nl.dralara.ui.map

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import nl.dralara.R

enum class MarkerType(
    @param:DrawableRes
    val iconRes: Int,
    val alpha: Float
) {
    CircleOpen(R.drawable.ic_marker_circle_open, 0.5f),
    SelectedCircleOpen(R.drawable.ic_marker_selected_circle_open, 0.5f),
    CircleClosed(R.drawable.ic_marker_circle_closed, 0.5f),
    SquareClosed(R.drawable.ic_marker_square_closed, 0.5f),
    Pointer(R.drawable.ic_marker_pointer, 1f),
    CircleClosedGrey(R.drawable.ic_marker_circle_closed_grey, 0.5f),
    Disturbance(R.drawable.alert_marker, 0.82f);

    /**
     * Resolves the drawable against the context's theme; the not-null assertion throws if the
     * resource cannot be loaded.
     */
    fun getDrawable(context: Context): Drawable =
        ResourcesCompat.getDrawable(context.resources, iconRes, context.theme)!!
}
