package app.journey

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap

@SuppressLint("MissingPermission")
fun GoogleMap.setMyLocationEnabled(updatePrivacySetting: Boolean) {
    isMyLocationEnabled = updatePrivacySetting
}

/**
 * Clears the my-location change listener before turning the location layer off.
 */
fun GoogleMap.disableMyLocation() {
    setOnMyLocationChangeListener(null)
    isMyLocationEnabled = false
}
