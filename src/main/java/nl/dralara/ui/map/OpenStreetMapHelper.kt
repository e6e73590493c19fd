/*
 * Drives an osmdroid MapView through the MapControl interface. attachMapView creates the view,
 * keeps it only through a weak reference, registers this helper as a lifecycle observer and hands
 * the view to the caller after its first layout. Each drawing call rebuilds the children of one
 * permanent overlay group through resetOverlays, which always appends a fresh location overlay
 * after the others. showMarkers and showDirections replace markerOverlay, and showDirections
 * records one RouteLegOverlay per leg id, which selectLeg later uses to highlight a leg. Calls
 * made before attachMapView, or after the view has gone, return without doing anything.
 */
package nl.dralara.ui.map

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import app.extensions.getThemeAttribute
import extensions.zoomTo
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import app.journey.addMyLocationOverlay
import app.journey.createMarker
import app.journey.createPolyline
import app.journey.enableMultiTouchControls
import app.journey.toBoundingBox
import app.journey.toGeoPoint
import nl.dralara.R
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.TilesOverlay
import osmoverlay.LocationOverlay
import org.osmdroid.views.overlay.Marker
import app.map.overlay2.OverlayGroup
import app.map.overlay.Directions
import overlay.LegMarkers
import app.map.overlay.MapCameraMode
import app.map.overlay.MapControl
import app.map.overlay.MapMarker
import overlay.RouteLegOverlay
import app.snackbar.isDayMode

class OpenStreetMapHelper : MapControl, DefaultLifecycleObserver {

    /**
     * Held weakly so this helper does not keep the view or its context alive; the public methods
     * return early when the reference is empty.
     */
    private var mapView: WeakReference<MapView> = WeakReference(null)
    /**
     * Permanent overlay added to the map by configureMap; its children are swapped by
     * resetOverlays instead of editing the map's own overlay list.
     */
    private val staticOverlay = OverlayGroup()

    /**
     * Replaced by each showMarkers or showDirections call; selectLeg reorders markers inside
     * whichever group is current.
     */
    private var markerOverlay = OverlayGroup()
    /**
     * Keyed by leg id. Only showDirections adds entries and only clearMap empties the map, so legs
     * from earlier directions remain until clearMap runs.
     */
    private var routeOverlays = HashMap<String, RouteLegOverlay>()
    /**
     * Set on first layout from the callback passed to attachMapView; it stays null when no
     * callback was given.
     */
    private var markerClickListener: Marker.OnMarkerClickListener? = null

    /**
     * Night mode inverts tile colours; in day mode null removes any filter.
     */
    private fun getTileColorFilter(context: Context) =
        if (isDayMode(context)) null else TilesOverlay.INVERT_COLORS

    private fun configureMap(mapView: MapView, context: Context) {
        // Runs before the group is added to the map, so the group already holds a location overlay
        // when it is added.
        resetOverlays(context)
        mapView.overlays.add(staticOverlay)
        mapView.maxZoomLevel = context.resources
            .getInteger(R.integer.osm_map_zoom_level_max)
            .toDouble()
        mapView.overlayManager.tilesOverlay.setColorFilter(getTileColorFilter(context))
        mapView.overlayManager.tilesOverlay.setLoadingBackgroundColor(android.R.color.transparent)
        mapView.setDestroyMode(false)
    }

    /**
     * Replaces the group's children with the given overlays in argument order, then a new location
     * overlay. The argument order is the drawing order, so showDirections lists background lines
     * first and messages last.
     */
    private fun resetOverlays(
        context: Context,
        vararg overlays: Overlay
    ) {
        staticOverlay.let {
            it.overlays.run {
                clear()
                addAll(overlays)
                add(createLocationOverlay(context))
            }
        }
    }

    private fun getMapContext(): Context? = getMapView()?.context

    private fun createLocationOverlay(context: Context): LocationOverlay = LocationOverlay(context).apply {
        // Black on the day map, white on the inverted night tiles.
        setColor(if (isDayMode(context)) Color.BLACK else Color.WHITE)
        setEnabled(true)
    }

    private fun getMapView() = mapView.get()

    /**
     * Wraps the caller's callback so a marker click passes the marker's relatedObject to it.
     */
    private fun createMarkerClickListener(
        l: (Any) -> Boolean
    ) = Marker.OnMarkerClickListener { marker, map ->
        onMarkerClicked(l, marker, map)
    }

    private fun onMarkerClicked(
        l: (Any) -> Boolean,
        marker: Marker,
        map: MapView
    ): Boolean {
        // Markers without a related object report the click as not consumed.
        val r = marker.relatedObject ?: return false
        return l(r)
    }

    override fun animateToBounds(
        bounds: LatLngBounds,
        padding: Int,
        movement: MapCameraMode
    ) {
        val mapView = getMapView() ?: return

        // FreeCamera jumps without animation and OverviewCamera animates. ZoomCamera uses the
        // overload that caps the zoom at the map's maximum and passes movement.zoom as the
        // animation time.
        when (movement) {
            MapCameraMode.FreeCamera -> {
                mapView.zoomToBoundingBox(
                    /* boundingBox = */ bounds.toBoundingBox(),
                    /* animated = */ false,
                    /* paddingPixels = */ padding
                )
            }

            MapCameraMode.OverviewCamera -> {
                mapView.zoomToBoundingBox(
                    /* boundingBox = */ bounds.toBoundingBox(),
                    /* animated = */ true,
                    /* paddingPixels = */ padding
                )
            }

            is MapCameraMode.ZoomCamera -> {
                mapView.zoomToBoundingBox(
                    /* boundingBox = */ bounds.toBoundingBox(),
                    /* animated = */ false,
                    /* paddingPixels = */ padding,
                    /* maxZoomLevel = */ mapView.maxZoomLevel,
                    /* animTime = */ movement.zoom.toLong()
                )
            }
        }
    }

    /**
     * Forwards the host's resume to the map view; this observer is registered by attachMapView.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getMapView()?.onResume()
    }

    /**
     * After onDetach the weak reference is emptied, so later calls return early until
     * attachMapView runs again. onDestroy also calls this method.
     */
    override fun clearMap() {
        getMapView()?.onDetach()

        mapView.clear()
        routeOverlays.clear()
        markerClickListener = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        getMapView()?.onPause()
    }

    /**
     * Replaces everything in the static group with the new markers and a location overlay, so
     * route lines from showDirections are removed.
     */
    override fun showMarkers(
        markers: List<MapMarker>,
        zoom: Int?
    ) {
        val mapView = getMapView() ?: return
        val context = getMapContext() ?: return

        // A null zoom keeps the current zoom level.
        if (zoom != null) {
            mapView.zoomTo(
                zoomLevel = zoom
            )
        }

        markerOverlay = OverlayGroup().apply {
            // Markers are added in ascending zIndex, so higher values are drawn later, on top; a
            // marker with zIndex 2 covers one with 1.
            markers.sortedBy { it.zIndex }.forEach { marker ->
                addOverlay(
                    mapView.createMarker(
                        context,
                        marker,
                        markerClickListener
                    )
                )
            }
        }

        resetOverlays(context, markerOverlay)
    }

    override fun moveCamera(
        center: LatLng,
        movement: MapCameraMode,
        zoom: Double?
    ) {
        // Uses the explicit zoom, else the current level. The 16.0 constant only applies when no
        // view is attached, and the method then returns at the next line.
        val targetZoom = zoom
            ?: getMapView()?.zoomLevelDouble
            ?: 16.0

        val mapView = getMapView() ?: return
        val controller = mapView.controller ?: return
        val geoPoint = center.toGeoPoint()

        // FreeCamera sets the zoom and centre instantly. OverviewCamera animates at the default
        // speed (null). ZoomCamera passes movement.zoom as the animation speed.
        when (movement) {
            MapCameraMode.FreeCamera -> {
                controller.setZoom(targetZoom)
                controller.setCenter(geoPoint)
            }

            MapCameraMode.OverviewCamera -> {
                controller.animateTo(geoPoint, targetZoom, null)
            }

            is MapCameraMode.ZoomCamera -> {
                controller.animateTo(geoPoint, targetZoom, movement.zoom.toLong())
            }
        }
    }

    /**
     * Rerunning configureMap makes the tile filter and location colour follow the current day or
     * night mode, and resets the static group, which removes shown markers and routes.
     */
    override fun setMapStyle(
        context: Context,
        enabled: Boolean
    ) {
        val mapView = getMapView() ?: return
        mapView.enableMultiTouchControls()
        mapView.zoomController.setVisibility(
            CustomZoomButtonsController.Visibility.NEVER
        )

        configureMap(mapView, context)
        if (enabled) mapView.addMyLocationOverlay()
    }

    /**
     * Highlights the matching leg and deselects every other recorded leg.
     */
    override fun selectLeg(id: String) {
        val context = getMapContext() ?: return
        var cachedMarkers: Array<Marker> = arrayOf()

        routeOverlays.forEach { (lId, overlays) ->
            if (lId == id) {
                overlays.select(context)
                cachedMarkers = overlays.markersOverlay.run { arrayOf(start, end) }
            } else {
                overlays.deselect(context)
            }
        }

        // Removing and re-adding the selected leg's start and end markers moves them to the end of
        // the group, so they draw above other legs' markers. With no matching id the array stays
        // empty and the group is unchanged.
        markerOverlay.overlays.run {
            removeAll(cachedMarkers)
            addAll(cachedMarkers)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        clearMap()
    }

    /**
     * Draws each leg as a coloured polyline, an optional background polyline and start and end
     * markers, and records them per leg for selectLeg.
     */
    override fun showDirections(
        directions: Directions,
        isCircle: Boolean,
        isMapMode: Boolean
    ) {
        val context = getMapContext() ?: return
        val mapView = getMapView() ?: return

        val polylineBackground = OverlayGroup()
        val polylines = OverlayGroup()
        val messages = OverlayGroup()

        // Assigned before resetOverlays so the group on screen is the one selectLeg later edits.
        markerOverlay = OverlayGroup()
        // Drawing order is background lines, lines, leg markers, messages, then the location
        // overlay.
        resetOverlays(
            context,
            polylineBackground,
            polylines,
            markerOverlay,
            messages
        )

        val lineWidth = context.resources
            .getDimensionPixelSize(R.dimen.map_line_width)
            .toFloat()

        val bgLineWidth = context.resources
            .getDimensionPixelSize(R.dimen.map__active_line_background_width)
            .toFloat()

        val walkingDashSize = context.resources
            .getDimensionPixelSize(R.dimen.walking_dash_gap)
            .toFloat()

        // Dash and gap use the same length, from one dimension.
        val dashEffect = DashPathEffect(floatArrayOf(walkingDashSize, walkingDashSize), 0f)
        val defaultLegColor = context.getThemeAttribute(R.attr.colorOnSurface)

        directions.legs.forEach { leg ->
            leg.message?.takeIf { isCircle }?.let {
                messages.addOverlay(mapView.createMarker(context, it.marker, markerClickListener))
            }

            val legMarkers = LegMarkers(
                start = mapView.createMarker(context, leg.fromMarker),
                end = mapView.createMarker(context, leg.toMarker)
            ).also { markers ->
                markerOverlay.addOverlay(markers.start)
                markerOverlay.addOverlay(markers.end)
            }

            val legNotColored = !isCircle
            val isDisturbance = leg.message != null || directions.cancelledJourney
            // If isCircle is false and the leg has a message or the journey is cancelled, the
            // alert colour wins, even in map mode. Otherwise map mode with a non-transparent
            // background uses the leg's line colour; every other case uses the theme's
            // colorOnSurface.
            val strokeColor = when {
                legNotColored && isDisturbance ->
                    context.getColor(R.color.alertBackgroundColor)

                leg.backgroundColor != Color.TRANSPARENT && isMapMode ->
                    leg.lineColor

                else ->
                    defaultLegColor
            }

            val polyline = leg.line.createPolyline(
                color = strokeColor,
                width = lineWidth,
                strokeCap = Paint.Cap.ROUND,
                effect = dashEffect.takeIf {
                    leg.type == TransportMode.Walking
                }
            ).also(polylines::addOverlay)

            // Built for every leg but kept and drawn only in map mode; otherwise the
            // RouteLegOverlay gets null.
            val backgroundPolyline = leg.line.createPolyline(
                color = leg.backgroundColor,
                width = bgLineWidth,
                strokeCap = Paint.Cap.ROUND,
                effect = null
            ).takeIf { isMapMode }?.also(polylineBackground::addOverlay)

            // A repeated leg id overwrites the earlier entry.
            routeOverlays[leg.id] = RouteLegOverlay(
                lineOverlay = polyline,
                lineColor = strokeColor,
                lineBgOverlay = backgroundPolyline,
                markersOverlay = legMarkers
            )
        }
    }

    override fun initMap(context: Context) {
        val mapView = getMapView() ?: return
        configureMap(mapView, context)
    }

    /**
     * Performs the same steps as setMapStyle: touch setup, hidden zoom buttons and a full
     * configureMap.
     */
    override fun setLocationEnabled(
        context: Context,
        enabled: Boolean
    ) {
        val mapView = getMapView() ?: return
        mapView.enableMultiTouchControls()
        mapView.zoomController.setVisibility(
            CustomZoomButtonsController.Visibility.NEVER
        )

        configureMap(mapView, context)
        if (enabled) mapView.addMyLocationOverlay()
    }

    /**
     * Returns without creating a view when the fragment has no context. Otherwise adds a full-size
     * MapView to the container, keeps it weakly and applies the named tile source.
     */
    fun attachMapView(
        parent: Fragment,
        container: ViewGroup,
        l: ((Any) -> Boolean)?,
        mapReady: (MapView) -> Unit,
    ) {
        val context = parent.context ?: return

        MapView(context).also { mapView ->
            container.addView(
                mapView,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )

            this.mapView = WeakReference(mapView)
            mapView.setTileSource(TileSourceFactory.getTileSource("9292"))
            mapView.addOnFirstLayoutListener(object : MapView.OnFirstLayoutListener {

                override fun onFirstLayout(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int
                ) {
                    // Skips setup when the fragment is no longer added by the time of the first
                    // layout.
                    if (!parent.isAdded) return

                    // Created before mapReady so markers drawn inside mapReady already get the
                    // click listener.
                    markerClickListener = l?.let { createMarkerClickListener(it) }
                    mapReady(mapView)
                    // Removed so the setup runs once.
                    mapView.removeOnFirstLayoutListener(this)
                }
            })
        }.also {
            // onDestroy of the fragment's lifecycle then calls clearMap.
            parent.lifecycle.addObserver(this)
        }
    }
}
