/*
 * Binds the shared map card to a Google map. The availability check is passed to an injected
 * checker, and the helper attaches a lite-mode map with no toolbar. Loading counts as finished
 * only after the map's own loaded callback has fired.
 */
package journey.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import app.core.StoreAvailabilityChecker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLngBounds
import nl.dralara.journey.ui.detail.DetailFragment
import nl.dralara.ui.map.GoogleMapHelper

@SuppressLint("NonConstantResourceId")
abstract class GoogleMapModel : MapModel<GoogleMapHelper, GoogleMap>() {
    /**
     * Must be assigned before bind runs, because reading a lateinit property before it is set
     * throws.
     */
    lateinit var apiAvailabilityService: StoreAvailabilityChecker

    override val mapHelper: GoogleMapHelper = GoogleMapHelper()

    override fun isPlayServicesAvailable(context: Context): Boolean {
        return apiAvailabilityService.isPlayServicesAvailable(context)
    }

    override fun loadMap(fragment: DetailFragment, map: GoogleMap, bounds: LatLngBounds, onMapLoaded: () -> Unit) {
        // The camera is moved again once the map reports loaded, and only then is the map shown as loaded.
        map.setOnMapLoadedCallback {
            moveCamera(fragment, bounds)
            onMapLoaded()
        }
    }

    override fun addMapView(fragment: DetailFragment, container: ViewGroup, onMapReady: (GoogleMap) -> Unit) {
        // Lite mode draws a static map rather than an interactive one, and the map toolbar is
        // switched off.
        val mapOptions = GoogleMapOptions().apply {
            liteMode(true)
            mapToolbarEnabled(false)
        }
        // The ready callback is passed on unchanged, so MapModel's setupMap runs once the Google
        // map exists.
        mapHelper.attachMap(fragment, container, mapOptions, null, onMapReady)
    }
}
