package injection

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLngBounds
import nl.dralara.domain.NavigationParams
import nl.dralara.domain.StopTime

/**
 * One page of the leg pager: the stop where a leg departs (or, for the last page, the destination),
 * the leg's name and colours, and the map bounds to show for it.
 */
data class LegItem(
    val id: String,
    val time: StopTime,
    val platform: String?,
    val stopName: String,
    val legName: CharSequence?,
    val icon: String,
    @DrawableRes val markerIcon: Int,
    @ColorInt val lineColor: Int,
    @DrawableRes val lineIcon: Int,
    @ColorInt val foregroundColor: Int = 0,
    @ColorInt val backgroundColor: Int = 0,
    val bounds: LatLngBounds,
    val stopInfoButtonLabel: String?,
    val locationId: String?,
    val accessibilityLabel: String,
    val navigationParams: NavigationParams? = null,
    /** Disturbance id of the leg's warning, if it has one. */
    val warning: String? = null,
)
