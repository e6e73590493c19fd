/*
 * Binds the map card to an osmdroid MapView. That needs no Play Services, so the availability
 * check always returns true.
 */
package journey.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import nl.dralara.journey.ui.detail.DetailFragment
import nl.dralara.ui.map.OpenStreetMapHelper
import org.osmdroid.views.MapView

@SuppressLint("NonConstantResourceId")
abstract class OpenStreetMapModel : MapModel<OpenStreetMapHelper, MapView>() {

    protected override var mapHelper: OpenStreetMapHelper = OpenStreetMapHelper()
        protected set

    override fun isPlayServicesAvailable(context: Context): Boolean {
        return true
    }

    override fun addMapView(fragment: DetailFragment, container: ViewGroup, onMapReady: (MapView) -> Unit) {
        // A fresh helper replaces the old one on every attach, so each map view gets its own
        // helper.
        mapHelper = OpenStreetMapHelper()
        mapHelper.attachMapView(fragment, container, null, onMapReady)
    }
}
