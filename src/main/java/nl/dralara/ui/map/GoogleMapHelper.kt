/*
 * Hosts a Google MapView inside a Fragment and draws markers, camera moves and route legs on it.
 * attachMap builds the view and registers this helper as a lifecycle observer. From then on,
 * start, resume, pause and stop are forwarded to the view, and destroy tears everything down
 * through clearMap. The GoogleMap arrives asynchronously, so until that callback runs the
 * map-dependent methods return without effect. showDirections records each leg's polylines and
 * endpoint markers by leg id, and selectLeg later restyles those records to highlight one leg.
 */
package nl.dralara.ui.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.RoundCap
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import app.extensions.getThemeAttribute
import app.journey.disableMyLocation
import app.journey.setMyLocationEnabled
import nl.dralara.R
import app.map.overlay.BitmapMapMarker
import app.map.overlay.Directions
import app.map.overlay.GoogleMapLegLine
import app.map.overlay.GoogleMapLegLineMarkers
import app.map.overlay.MapCameraMode
import app.map.overlay.MapControl
import app.map.overlay.MapMarker
import app.map.overlay.FacilityDetails
import app.map.overlay.loadMapStyle
import app.map.overlay.toPolylineOptions

/**
 * Implements the map-agnostic MapControl operations on top of GoogleMap while also acting as the
 * Fragment's lifecycle observer.
 */
class GoogleMapHelper : MapControl, DefaultLifecycleObserver {

    /**
     * Set only inside the getMapAsync callback while the fragment is still added, and reset to
     * null by clearMap.
     */
    private var map: GoogleMap? = null

    /**
     * Held weakly, so once the view is collected every lifecycle forward and context lookup here
     * silently does nothing.
     */
    private var mapViewRef: WeakReference<MapView> = WeakReference(null)

    // Rendered marker icons, keyed by icon resource
    private val descriptorCache = WeakHashMap<Int, BitmapDescriptor>()

    /**
     * Filled by showDirections and read by selectLeg; each directions redraw and clearMap empty
     * it.
     */
    private val polylinesById = HashMap<String, GoogleMapLegLine>()

    private fun getMapView(): MapView? = mapViewRef.get()

    private fun getMapContext(): Context? = getMapView()?.context

    private fun toMarkerClickListener(predicate: (Any) -> Boolean): GoogleMap.OnMarkerClickListener =
        GoogleMap.OnMarkerClickListener { invokeTagPredicate(predicate, it) }

    /**
     * A marker with no tag never reaches the predicate and reports false, so the map keeps its
     * default click handling for it.
     */
    private fun invokeTagPredicate(predicate: (Any) -> Boolean, marker: Marker): Boolean =
        marker.tag?.let(predicate) ?: false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        getMapView()?.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getMapView()?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        getMapView()?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        getMapView()?.onStop()
    }

    /**
     * Destroy does more than forward to the view: clearMap also releases the map, the view
     * reference and both caches.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        clearMap()
    }

    override fun clearMap() {
        // My-location is switched off while the map reference still exists, because after the next
        // line it can no longer be reached.
        map?.disableMyLocation()
        map = null

        // The view is destroyed before its reference is cleared, since afterwards getMapView would
        // return null.
        getMapView()?.onDestroy()
        mapViewRef.clear()

        polylinesById.clear()
        descriptorCache.clear()
    }

    /**
     * Same map options as setLocationEnabled, but the location layer is always forced off.
     */
    override fun initMap(context: Context) {
        val googleMap = map ?: return
        applyMapOptions(googleMap, context, MapMode.Default)
        googleMap.setMyLocationEnabled(false)
    }

    override fun setMapStyle(context: Context, enabled: Boolean) {
        val googleMap = map ?: return
        // Uses the Planner style, unlike the other two setup methods, which use Default.
        applyMapOptions(googleMap, context, MapMode.Planner)
        googleMap.setMyLocationEnabled(enabled)
    }

    override fun setLocationEnabled(context: Context, enabled: Boolean) {
        val googleMap = map ?: return
        applyMapOptions(googleMap, context, MapMode.Default)
        googleMap.setMyLocationEnabled(enabled)
        googleMap.setOnMyLocationClickListener { }
    }

    override fun showMarkers(markers: List<MapMarker>, padding: Int?) {
        val context = getMapContext() ?: return
        val googleMap = map ?: return

        // Only the bottom edge is padded, and a null padding keeps whatever padding was set
        // before.
        if (padding != null) {
            googleMap.setPadding(0, 0, 0, padding)
        }

        // Clearing the map removes every marker and polyline on it, so the new list replaces all
        // earlier content.
        googleMap.clear()
        markers.forEach { addMarker(googleMap, context, it) }
    }

    override fun moveCamera(center: LatLng, movement: MapCameraMode, zoom: Double?) {
        // Zoom falls back from the argument, to the current camera zoom, to 16. For example, null
        // with the camera at 12.5 keeps 12.5, and null before the map exists gives 16.
        val targetZoom = zoom?.toFloat() ?: map?.cameraPosition?.zoom ?: 16f
        val update = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(center, targetZoom))
        applyCameraUpdate(update, movement)
    }

    override fun animateToBounds(bounds: LatLngBounds, padding: Int, movement: MapCameraMode) {
        // The padding is kept clear in pixels around the bounds when fitting them.
        val update = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        applyCameraUpdate(update, movement)
    }

    override fun showDirections(
        directions: Directions,
        showMessages: Boolean,
        withBackground: Boolean,
    ) {
        val context = getMapContext() ?: return
        val googleMap = map ?: return

        // Both the drawn shapes and the per-leg records are reset, so selectLeg only sees legs
        // from this call.
        googleMap.clear()
        polylinesById.clear()

        val lineWidth = context.resources.getDimensionPixelSize(R.dimen.map_line_width).toFloat()

        val backgroundLineWidth =
            context.resources.getDimensionPixelSize(R.dimen.map__active_line_background_width)
                .toFloat()

        val gapSize = context.resources.getDimensionPixelSize(R.dimen.walking_dash_gap).toFloat()

        // Dash and gap share one length, giving an evenly broken line for walking legs.
        val walkingPattern = listOf<PatternItem>(Dash(gapSize), Gap(gapSize))

        val defaultLegColor = context.getThemeAttribute(R.attr.colorOnSurface)

        directions.legs.forEach { leg ->
            if (showMessages) {
                leg.message?.let { addMarker(googleMap, context, it.marker) }
            }

            // The alert colour wins when messages are hidden but the leg has one, or the journey
            // is cancelled. Otherwise a zero background colour or no background mode falls back to
            // the theme colour. For example, showMessages=false with a message gives the alert
            // colour, while withBackground=true with backgroundColor 0 gives colorOnSurface.
            val lineColor = when {
                !showMessages && (leg.message != null || directions.cancelledJourney) ->
                    context.getColor(R.color.alertBackgroundColor)

                leg.backgroundColor == 0 || !withBackground -> defaultLegColor
                else -> leg.lineColor
            }

            val polylineOptions = leg.line.toPolylineOptions()
                .jointType(2)
                .width(lineWidth)
                .color(lineColor)

            if (leg.type == TransportMode.Walking) {
                polylineOptions.pattern(walkingPattern)
            }

            // Each leg gets its own start and end markers, so adjacent legs place separate markers
            // at a shared stop.
            val fromMarker = addMarker(googleMap, context, leg.fromMarker)
            val toMarker = addMarker(googleMap, context, leg.toMarker)
            val legMarkers = GoogleMapLegLineMarkers(fromMarker, toMarker)

            // In background mode a second, wider, round-capped polyline in the leg's background
            // colour is added beneath the leg line and kept for selectLeg to show or hide.
            if (withBackground) {
                val backgroundPolylineOptions = leg.line.toPolylineOptions()
                    .jointType(2)
                    .startCap(RoundCap())
                    .endCap(RoundCap())
                    .width(backgroundLineWidth)
                    .color(leg.backgroundColor)
                val backgroundLeg = googleMap.addPolyline(backgroundPolylineOptions)

                val legLine = googleMap.addPolyline(polylineOptions)

                polylinesById[leg.id] =
                    GoogleMapLegLine(legLine, lineColor, backgroundLeg, legMarkers)
            } else {
                val legLine = googleMap.addPolyline(polylineOptions)

                polylinesById[leg.id] =
                    GoogleMapLegLine(legLine, lineColor, markers = legMarkers)
            }
        }
    }

    /**
     * Every recorded leg is restyled on each call; an id that matches nothing leaves all legs
     * styled as inactive.
     */
    override fun selectLeg(id: String) {
        val context = getMapContext() ?: return

        polylinesById.forEach { (legId, legLine) ->
            if (legId == id) {
                styleActiveLine(legLine)

                applyMarkerStyle(
                    legLine.markers.fromMarker,
                    MarkerType.SelectedCircleOpen,
                    context
                )

                applyMarkerStyle(
                    legLine.markers.toMarker,
                    MarkerType.Pointer,
                    context
                )
            } else {
                styleInactiveLine(legLine)

                applyMarkerStyle(
                    legLine.markers.fromMarker,
                    MarkerType.CircleClosedGrey,
                    context
                )

                applyMarkerStyle(
                    legLine.markers.toMarker,
                    MarkerType.CircleClosedGrey,
                    context
                )
            }
        }
    }

    private fun applyCameraUpdate(update: CameraUpdate, movement: MapCameraMode) {
        val googleMap = map ?: return
        // FreeCamera jumps without animation, OverviewCamera animates with the default duration,
        // and ZoomCamera passes movement.zoom as the animation duration argument.
        when (movement) {
            is MapCameraMode.FreeCamera -> googleMap.moveCamera(update)
            is MapCameraMode.OverviewCamera -> googleMap.animateCamera(update)
            is MapCameraMode.ZoomCamera -> googleMap.animateCamera(update, movement.zoom, null)
        }
    }

    fun attachMap(
        parent: Fragment,
        container: ViewGroup,
        options: GoogleMapOptions,
        onMarkerClick: ((Any) -> Boolean)?,
        mapReady: (GoogleMap) -> Unit,
    ) {
        // Without a context nothing is created and no observer is registered.
        val context = parent.context ?: return
        val mapView = MapView(context, options)
        container.addView(mapView)
        mapViewRef = WeakReference(mapView)
        // The view must receive onCreate before getMapAsync. A null bundle means no saved map
        // state is restored.
        mapView.onCreate(null)
        mapView.getMapAsync { googleMap ->
            if (parent.isAdded) {
                map = googleMap
                // A null onMarkerClick installs a null listener, removing any earlier one.
                googleMap.setOnMarkerClickListener(onMarkerClick?.let { toMarkerClickListener(it) })
                googleMap.setOnMapClickListener(null)
                mapReady(googleMap)
            }
        }
        // Registered last; if the parent is already started, the lifecycle replays onStart and
        // onResume here, which forwards them to the new view.
        parent.lifecycle.addObserver(this)
    }

    private fun applyMapOptions(map: GoogleMap, context: Context, mode: MapMode) {
        // The map toolbar and indoor maps are switched off each time a style is applied.
        map.setMapStyle(loadMapStyle(context, mode))
        map.uiSettings.isMapToolbarEnabled = false
        map.isIndoorEnabled = false
    }

    /**
     * Cached only by iconRes, so a later call with the same resource reuses the first bitmap
     * whatever drawable it is given. The drawable is rendered at its intrinsic size and its bounds
     * are overwritten.
     */
    private fun getMarkerDescriptor(iconRes: Int, drawable: Drawable): BitmapDescriptor =
        descriptorCache.getOrPut(iconRes) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            drawable.setBounds(0, 0, width, height)

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)

            BitmapDescriptorFactory.fromBitmap(bitmap)
        }

    private fun addMarker(map: GoogleMap, context: Context, marker: MapMarker): Marker {
        // Only FacilityDetails icons go through the cache; a BitmapMapMarker is wrapped anew on
        // every call.
        val descriptor = when (marker) {
            is FacilityDetails -> marker.createDrawable(context).let {
                getMarkerDescriptor(marker.type.iconRes, it)
            }

            is BitmapMapMarker -> BitmapDescriptorFactory.fromBitmap(marker.bitmap)
        }

        val options = MarkerOptions()
            .position(marker.latLong)
            .anchor(marker.anchorH, marker.anchorV)
            .icon(descriptor)
            .zIndex(marker.zIndex.toFloat())

        // The tag is copied onto the Google marker so the click predicate from attachMap receives
        // it.
        return map.addMarker(options).apply { setTag(marker.tag) }
    }

    private fun applyMarkerStyle(
        marker: Marker,
        type: MarkerType,
        context: Context,
    ): Marker {
        // If the type yields no drawable, a null icon is set.
        marker.setIcon(
            type.getDrawable(context)?.let { getMarkerDescriptor(type.iconRes, it) }
        )
        // The horizontal anchor is fixed at the centre and the vertical anchor comes from
        // type.alpha.
        marker.setAnchor(0.5f, type.alpha)
        return marker
    }

    /**
     * Inactive legs use the base width, the blue-grey colour and z-index 0, and their background
     * line is hidden.
     */
    private fun styleInactiveLine(line: GoogleMapLegLine) {
        val context = getMapContext() ?: return
        val polyline = line.line
        polyline.width = context.resources.getDimensionPixelSize(R.dimen.map_line_width).toFloat()
        polyline.color = context.getColor(R.color.blueGrey)
        polyline.zIndex = 0f
        line.lineBackground?.isVisible = false
    }

    private fun styleActiveLine(line: GoogleMapLegLine) {
        val context = getMapContext() ?: return
        val polyline = line.line
        // The active width depends on whether a background line exists. The leg's own colour is
        // restored, and z-index 1 lifts it above the inactive legs.
        polyline.width = (
            context.resources.getDimensionPixelSize(
                if (line.lineBackground == null) R.dimen.map_active_line_width else R.dimen.map_line_with_background_width
            ).toFloat()
        )
        polyline.color = line.lineColor
        polyline.zIndex = 1f
        line.lineBackground?.isVisible = true
    }
}
