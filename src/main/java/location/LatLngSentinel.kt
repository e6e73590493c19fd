/*
 * Returns one shared 0,0 instance; LatLng compares by value, so any 0,0 point equals it.
 */
package location

import com.google.android.gms.maps.model.LatLng

/**
 * The point that stands for "no location" in coordinate lists: 0,0.
 */
object LatLngSentinel {
    private val SENTINEL = LatLng(0.0, 0.0)

    fun value(): LatLng = SENTINEL
}
