/*
 * Epoxy model that shows a journey's route in a rounded map card and keeps the map hidden behind a
 * loader until it has loaded. bind collects the holder views and the weakly held fragment, then
 * either shows an error text or asks the subclass to attach a map view. When that map is ready,
 * setupMap wires the tap overlay, places the camera, draws the directions and fades the map in.
 * Subclasses supply the helper, the availability check and the view creation, and may override
 * loadMap. unbind clears the helper and the container so a recycled holder starts empty.
 */
package journey.map

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import app.logging.Logger
import app.map.overlay.Directions
import app.map.overlay.MapCameraMode
import app.map.overlay.MapControl
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.gms.maps.model.LatLngBounds
import com.q42.tolbaaken.LogLevel
import nl.dralara.journey.R
import nl.dralara.journey.ui.detail.DetailFragment
import nl.dralara.journey.ui.detail.JourneyDetailItem
import java.lang.ref.WeakReference

abstract class MapModel<TMapHelper : MapControl, TMapViewType : Any> : EpoxyModelWithHolder<MapModel.MapHolder>() {

    /**
     * Caches the card's child views. Any view whose id is missing from the layout stays null, and
     * bind then returns early.
     */
    class MapHolder : EpoxyHolder() {
        var placeholder: ViewGroup? = null
            private set
        var container: ViewGroup? = null
            private set
        var loader: View? = null
            private set
        var errorView: TextView? = null
            private set
        var overlay: View? = null
            private set

        override fun bindView(itemView: View) {
            placeholder = itemView.findViewById(R.id.detail_map_placeholder)
            container = itemView.findViewById(R.id.detail_map_container)
            loader = itemView.findViewById(R.id.detail_map_loader)
            errorView = itemView.findViewById(R.id.detail_map_error)
            overlay = itemView.findViewById(R.id.detail_map_overlay)
        }
    }

    var mapData: JourneyDetailItem.MapItem? = null
    protected abstract val mapHelper: TMapHelper
    /**
     * Held weakly so the model never keeps a destroyed fragment alive. Once it has been cleared,
     * bind does nothing.
     */
    var fragmentRef: WeakReference<DetailFragment>? = null
    protected abstract fun isPlayServicesAvailable(context: Context): Boolean
    protected abstract fun addMapView(fragment: DetailFragment, container: ViewGroup, onMapReady: (TMapViewType) -> Unit)

    override fun bind(holder: MapHolder) {
        val directions = mapData?.directions
        val error = mapData?.error

        val placeholder = holder.placeholder ?: return
        val container = holder.container ?: return
        val resources = container.context.resources
        val loader = holder.loader ?: return
        // Every view and the fragment context must be present, otherwise binding stops before it
        // changes any view.
        val fragment = fragmentRef?.get() ?: return
        val context = fragment.context ?: return
        val errorView = holder.errorView ?: return
        val overlay = holder.overlay ?: return

        // Clip the placeholder to rounded corners
        placeholder.clipToOutline = true
        // The outline uses the view's current size each time, so the rounded corners follow later
        // resizes. The radius is read only once.
        placeholder.outlineProvider = object : ViewOutlineProvider() {
            private val radius = resources.getDimensionPixelSize(nl.dralara.R.dimen.corner_radius)

            override fun getOutline(view: android.view.View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }

        // Directions take priority. When both directions and an error are set, only the map path
        // runs.
        if (directions != null) {
            if (isPlayServicesAvailable(context)) {
                // Google Play Services is available, show the map
                loader.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                // The map starts fully transparent while the loader shows. setupMap's load
                // callback later fades it to alpha 1.
                container.alpha = 0f

                addMapView(fragment, container) {
                    setupMap(it, fragment, container, loader, directions, overlay)
                }
            } else {
                // Google Play Services not available
                loader.visibility = View.GONE
                errorView.text = errorView.context.getString(R.string.play_services_map_unavailable)
                errorView.visibility = View.VISIBLE
            }
        } else if (error.isNullOrEmpty().not()) {
            loader.visibility = View.GONE
            errorView.text = error
            errorView.visibility = View.VISIBLE
        }
    }

    override fun unbind(holder: MapHolder) {
        mapHelper.clearMap()

        // Also remove the click listener when the view is recycled
        holder.overlay?.setOnClickListener(null)

        // Also remove the map views from the container
        holder.container?.removeAllViews()
    }

    /**
     * Returns when the fragment is not visible. A failing camera animation is logged as a warning
     * instead of propagating, and only when a logger target is set.
     */
    protected fun moveCamera(fragment: DetailFragment, bounds: LatLngBounds) {
        if (fragment.isVisible.not()) return

        // The space_l dimension in pixels keeps the route bounds that far inside the map edges.
        val padding = fragment.resources.getDimensionPixelSize(nl.dralara.R.dimen.space_l)

        try {
            mapHelper.animateToBounds(bounds, padding, MapCameraMode.FreeCamera)
        } catch (e: Exception) {
            Logger.target?.let {
                Logger.log(it, null, "Error moving camera", e, LogLevel.Warn)
            }
        }
    }

    /**
     * The default reports the map as loaded at once. GoogleMapModel overrides it to wait for the
     * map's loaded callback.
     */
    protected open fun loadMap(fragment: DetailFragment, map: TMapViewType, bounds: LatLngBounds, onMapLoaded: () -> Unit) {
        onMapLoaded()
    }

    /**
     * Runs from the subclass's map-ready callback, which may arrive after the fragment is hidden.
     * In that case nothing is set up.
     */
    private fun setupMap(map: TMapViewType, fragment: DetailFragment, container: ViewGroup, loader: View, directions: Directions, overlay: View) {
        if (fragment.isVisible.not()) return
        val requiredContext = fragment.requireContext()
        mapHelper.initMap(requiredContext)

        // The tap listener holds its own weak reference so the overlay view never keeps the
        // fragment alive.
        val fragmentRef = WeakReference(fragment)
        overlay.setOnClickListener {
            fragmentRef.get()?.let { frag ->
                frag.analyticsService.logSimpleEvent(nl.dralara.R.string.analytics_event_journey_map_selected)
                frag.showJourney()
            }
        }

        // Place camera as content loads
        moveCamera(fragment, directions.bounds)

        // Show directions
        mapHelper.showDirections(directions, false, false)

        // Add content and notify when loaded
        loadMap(fragment, map, directions.bounds) {
            // This is checked again because loading can finish after the fragment is hidden or the
            // view is detached. The container then stays transparent and the loader stays visible.
            if (fragment.isVisible && container.isAttachedToWindow) {
                container.animate()
                    .alpha(1f)
                    .withEndAction {
                        loader.visibility = View.GONE
                    }
            }
        }
    }
}
