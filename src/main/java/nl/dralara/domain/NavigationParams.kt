/*
 * Builds a map-viewing Intent from optional origin and destination coordinate strings, a travel
 * mode and an optional action. getMapIntent chooses between a generic geo: URI that any map app
 * can open and a Google Maps URI built from the fields that are set.
 */
package nl.dralara.domain

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import resources.ResourceService
import nl.dralara.R

@Parcelize
data class NavigationParams(
    val originLatLong: String? = null,
    val destinationLatLong: String? = null,
    val travelMode: NavigationTravelMode = NavigationTravelMode.Walking,
    val action: NavigationAction? = null,
): Parcelable {

    @IgnoredOnParcel
    private val genericMapIntentUri: Uri
        get() {
            // A geo: URI holds only one point, so the destination takes priority over the origin;
            // if neither is set, the result is geo:0,0.
            val latLong = destinationLatLong ?: originLatLong ?: "0,0"
            return Uri.parse("geo:${latLong}");
        }

    private fun getGoogleMapsIntentUri(resourceService: ResourceService): Uri {
        val originParam = originLatLong?.let { "origin=${it}" }
        val destinationParam = destinationLatLong?.let { "destination=${it}" }
        val travelModeParam = "travelmode=${travelMode.name.lowercase()}"
        val actionParam = action?.let { "dir_action=${it.name.lowercase()}" }
        // Null parts are dropped and travelmode is always present, so params is never empty;
        // origin "52.1,4.3" with Walking and no destination or action gives
        // origin=52.1,4.3&travelmode=walking.
        val params = listOfNotNull(originParam, destinationParam, travelModeParam, actionParam).joinToString("&")
        // Base URL comes from a string resource, formatted with the query parameters
        val uri = resourceService.getString(R.string.google_maps_app_base_url, params)
        return Uri.parse(uri)
    }

    fun getMapIntent(
        resourceService: ResourceService,
        useGenericIntent: Boolean
    ): Intent {
        return if (useGenericIntent) {
            Intent(Intent.ACTION_VIEW, genericMapIntentUri)
        } else {
            Intent(Intent.ACTION_VIEW, getGoogleMapsIntentUri(resourceService)).apply {
                // Only the Google Maps app can receive this intent, unlike the generic branch.
                setPackage("com.google.android.apps.maps")
            }
        }
    }

}
