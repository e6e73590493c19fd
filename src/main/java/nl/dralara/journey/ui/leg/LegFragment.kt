/*
 * Shows a journey's legs as a horizontal pager laid over a map. When the view is ready, it passes
 * the navigation arguments to the view model and sizes the pager. It then waits until the map
 * container has a width before attaching an OpenStreetMap or Google map, chosen by a service flag.
 * Only after the map is attached does it observe the view model's items. On success it draws the
 * whole route, builds the pager, and moves the camera and the selected leg with each page change;
 * on failure it shows an error text.
 */
package nl.dralara.journey.ui.leg

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.OpenStreetMapService
import app.core.SettingsPermissionsService
import app.databinding3.FragmentLegBinding
import app.databinding3.FragmentLegDetailBinding
import extensions.layoutLiveData
import app.extensions.onPageSelected
import app.extensions.take
import app.injection.DetailScreenState
import app.map.overlay.Directions
import app.map.overlay.DirectionsLegMessage
import app.map.overlay.MapCameraMode
import app.map.overlay.MapControl
import app.model.Outcome
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import services.SystemService
import injection.LegFragmentArgs
import injection.LegFragmentDirections
import injection.LegItem
import injection.LegsState
import javax.inject.Inject
import nl.dralara.R
import nl.dralara.commons.utils.extensions.clearViewPagerAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.services.PermissionType
import nl.dralara.ui.map.GoogleMapHelper
import nl.dralara.ui.map.OpenStreetMapHelper
import nl.dralara.ui.util.DralaRaFragment

class LegFragment : DralaRaFragment<FragmentLegBinding>() {
    override val trackingScreenId: Int? = R.string.analytics_screen_journey_leg_detail

    /**
     * Created on first access without synchronisation, so it must only be read from the main
     * thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(LegViewModel::class.java)
    }

    @Inject
    lateinit var openStreetMapService: OpenStreetMapService

    @Inject
    lateinit var systemService: SystemService

    @Inject
    lateinit var settingsPermissionsService: SettingsPermissionsService

    override fun createBinding(inflater: LayoutInflater): FragmentLegBinding =
        FragmentLegBinding.inflate(inflater)

    override fun createInjectionModule(): DetailScreenState = DetailScreenState()

    /**
     * Changing currentItem also fires the onPageSelected callback once bindLegs has registered it,
     * which moves the map to that leg.
     */
    fun setPage(page: Int) {
        binding.legPager.currentItem = page
    }

    /**
     * Data is applied once the view is at least started; the latest value is redelivered then.
     */
    private fun checkResumed(): Boolean =
        viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Returns true when the tag was handled: a DirectionsLegMessage opens the disturbance detail
     * for its id. Any other tag returns false and is left unhandled here.
     */
    private fun createTagClickHandler() = { tag: Any ->
        when (tag) {
            is DirectionsLegMessage -> {
                launchActionRequired(
                    LegFragmentDirections.toDisturbanceDetail(
                        tag.disturbanceId
                    )
                )
                true
            }

            else -> {
                false
            }
        }
    }

    private fun observeLegData(mapControl: MapControl, setPageOnBind: Boolean) {
        // The permission is read once, when the map is attached; it is not checked again after
        // that.
        val hasLocationPermission =
            settingsPermissionsService.hasPermission(PermissionType.Location)
        mapControl.setLocationEnabled(requireContext(), hasLocationPermission)
        // Null values are skipped, and so are values that arrive before the view has reached
        // STARTED.
        viewModel.items.observe(viewLifecycleOwner, { result ->
            if (checkResumed() && result != null) {
                when (result) {
                    is Outcome.Success -> bindLegs(result.value, mapControl, setPageOnBind)

                    is Outcome.Failure -> {
                        // The map container stays at alpha 0 here, because only showRouteOnMap
                        // fades it in.
                        binding.mapErrorText.text = errorFormatter.format(result.error).message
                        binding.mapErrorText.visibility = View.VISIBLE
                        binding.mapLoader.visibility = View.GONE
                    }

                    is Outcome.Loading -> Unit
                    is Outcome.Empty -> Unit
                }
            }
        })
    }

    // Measures a detail page filled with multi-line sample text to size the pager.
    private fun measurePagerHeight(): Int {
        // Each text field gets seven lines and the delay is made visible, so the measured height
        // covers the tallest page content.
        val measureView = FragmentLegDetailBinding.inflate(layoutInflater).apply {
            platformText.text = "a\nb\nc\nd\ne\nf\ng"
            stopNameText.text = "a\nb\nc\nd\ne\nf\ng"
            stopDescription.text = "a\nb\nc\nd\ne\nf\ng"
            departureTime.text = "a\nb\nc\nd\ne\nf\ng"
            departureDelay.visibility = View.VISIBLE
        }
        // An UNSPECIFIED spec lets the root take its full desired height, free of any parent
        // limit.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measureView.root.measure(spec, spec)
        return measureView.root.measuredHeight
    }

    private fun setupMap(setPageOnBind: Boolean) {
        val onTagClick = createTagClickHandler()

        // Only continue once the map container has been laid out with a width.
        val laidOutContainer = MediatorLiveData<View>()
        // Only a laid-out container with a width greater than 0 is forwarded, and take(1) below
        // makes the map attach at most once.
        laidOutContainer.addSource(binding.mapContainer.layoutLiveData()) { view ->
            if (view != null && view.width > 0) laidOutContainer.value = view
        }

        laidOutContainer
            .take(1)
            .observe(viewLifecycleOwner, { view ->
                view?.let {
                    if (openStreetMapService.useOsmTiles()) {
                        val helper = OpenStreetMapHelper()
                        helper.attachMapView(
                            this@LegFragment,
                            binding.mapContainer,
                            onTagClick
                        ) { observeLegData(helper, setPageOnBind) }
                    } else {
                        val helper = GoogleMapHelper()
                        helper.attachMap(
                            this@LegFragment,
                            binding.mapContainer,
                            GoogleMapOptions(),
                            onTagClick
                        ) { observeLegData(helper, setPageOnBind) }
                    }
                }
            })
    }

    private fun showLegPage(mapControl: MapControl, state: LegsState, index: Int) {
        // An index out of range, for example any index when there are no items, leaves the map and
        // the selection unchanged.
        val legItem = state.items.getOrNull(index) ?: return
        showLegOnMap(mapControl, legItem)
        viewModel.setSelectedIndex(index)
    }

    private fun showRouteOnMap(mapControl: MapControl, directions: Directions) {
        val size = computeMarkerSize(
            binding.mapContainer.height,
            binding.mapContainer.width,
        )
        mapControl.animateToBounds(directions.bounds, size, MapCameraMode.FreeCamera)
        // bindingOrNull is used because the animation may end after the view has been destroyed.
        bindingOrNull?.mapContainer?.animate()
            ?.alpha(1f)
            ?.withEndAction { bindingOrNull?.mapLoader?.visibility = View.GONE }

        mapControl.showDirections(directions, true, true)
    }

    private fun showLegOnMap(mapControl: MapControl, legItem: LegItem) {
        val size = computeMarkerSize(
            binding.mapContainer.height,
            binding.mapContainer.width,
        )
        mapControl.animateToBounds(legItem.bounds, size, MapCameraMode.OverviewCamera)
        mapControl.selectLeg(legItem.id)
    }

    private fun bindLegs(state: LegsState, mapControl: MapControl, setPageOnBind: Boolean) {
        // The route is drawn first with a free camera; showLegPage then animates to the current
        // leg with the overview camera, so the camera ends on that leg.
        showRouteOnMap(mapControl, state.directions)

        binding.legPager.adapter = LegPagerAdapter(this, state.items.size)
        // Only on first creation is the view model's selected index applied; on recreation the
        // pager keeps its current item.
        if (setPageOnBind) setPage(state.selectedIndex)
        showLegPage(mapControl, state, binding.legPager.currentItem)
        binding.legPager.onPageSelected { showLegPage(mapControl, state, it) }
    }

    override fun onFragmentViewReady(view: View, isFirstCreation: Boolean) {
        // The arguments are read from the navigation arguments bundle and handed to the view model
        // before anything observes it.
        val args by navArgs<LegFragmentArgs>()
        viewModel.initArguments(args)
        val startPadding =
            resources.getDimensionPixelSize(R.dimen.fragment_leg_detail_padding_start)
        val endPadding = resources.getDimensionPixelSize(R.dimen.fragment_leg_detail_padding_end)

        with(binding) {
            clearViewPagerAdapterOnDestroyView(legPager)
            legPager.updateLayoutParams { height = measurePagerHeight() }
            // Turning clipping off, together with offscreenPageLimit 2, lets the neighbouring
            // pages be drawn beside the current one.
            legPager.clipToPadding = false
            legPager.clipChildren = false
            legPager.offscreenPageLimit = 2
            // Example with start padding 32 and end padding 16: in left-to-right the offset is 32,
            // so translationX = 32 - 16 × position, which is 32 at position 0 and 16 at position
            // 1. In right-to-left the offset is 0, so translationX = 16 × position.
            legPager.setPageTransformer { page, position ->
                val offset = if (systemService.isRightToLeft) 0 else startPadding
                page.translationX = offset + (position * (startPadding - offset - endPadding))
            }

            // Pass whether this is the first creation, so the stored selected page is applied only
            // then.
            setupMap(setPageOnBind = isFirstCreation)

            mapLoader.alpha = 0f
            // The loader stays invisible for the first second, and showRouteOnMap hides it once
            // the route is shown.
            mapLoader.animate().alpha(1f).setStartDelay(1000)

            backButton.setOnClickListener {
                it as FloatingActionButton
                hideKeyboard()
                findNavController().navigateUp()
            }

            // The container stays hidden until showRouteOnMap fades it in.
            mapContainer.alpha = 0f
        }
    }

    /**
     * Takes 10 percent of the container's shorter side, for example 60 for a 1080 × 600 container,
     * and passes it as the size to animateToBounds.
     */
    private fun computeMarkerSize(height: Int, width: Int): Int {
        val size = if (height < width) height.toFloat() else width.toFloat()
        val edgePadding = 0.1f
        return (size * edgePadding).toInt()
    }
}
