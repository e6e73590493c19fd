/*
 * Shows rental facilities around a start location, taken from the navigation arguments, on a map
 * with a list bottom sheet and a detail bottom sheet, and draws every part of the screen from the
 * view model's view state. When the view is ready, the fragment wires the Epoxy controller, the
 * toolbar and the LiveData observers, then attaches either an OpenStreetMap view or a Google map
 * unless TalkBack is enabled. Once the map reports ready it is stored in `map` and a refresh is
 * requested; each later positive change in the map container height also requests a refresh. Each
 * view state goes through updateViews, which starts a delayed transition and then renders
 * navigation, modality buttons, markers, the list sheet and the detail sheet in that order. User
 * actions go back to the view model and come back as a new state, so apart from lazily built
 * helpers the map reference is the fragment's only mutable state.
 */
package nl.dralara.planner_map.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import planner.map.databinding.BrireVanBinding
import extensions.layoutLiveData
import app.extensions.clickHandler
import extensions.setPaddingDimen
import extensions.setPaddingPx
import geo.LatLngMath
import java.lang.ref.WeakReference
import app.map.overlay.BitmapMapMarker
import app.map.overlay.MapCameraMode
import app.map.overlay.MapControl
import nl.dralara.commons.R as CommonsR
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.ui.setAvailabilityStatus
import nl.dralara.commons.ui.setColoredTypeText
import nl.dralara.commons.ui.setColoredTypeTint
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.domain.PlannerRentalFacility
import nl.dralara.planner_map.R
import nl.dralara.planner_map.BrireVanRentalFacilityModel
import nl.dralara.planner_map.rentalFacility
import nl.dralara.services.PermissionType
import nl.dralara.ui.FirstMileFacilityChoice
import nl.dralara.ui.RentalFacilityChoice
import nl.dralara.ui.map.GoogleMapHelper
import nl.dralara.ui.map.OpenStreetMapHelper
import nl.dralara.ui.models.RentalModality
import nl.dralara.ui.util.DralaRaFragment
import resources.ResourceService
import results.setNavigationResult
import brirevan.BrireVanInjectionTarget
import app.core.OpenStreetMapService
import app.core.SettingsPermissionsService

class BrireVanFragment : DralaRaFragment<BrireVanBinding>() {

    /**
     * These are lateinit and are set outside this class; reading any of them before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var settingsPermissionsService: SettingsPermissionsService
    lateinit var openStreetMapService: OpenStreetMapService
    lateinit var resourceService: ResourceService

    /**
     * Resolved through a ViewModelProvider scoped to this fragment, so the same instance outlives
     * view recreation and configuration changes; NONE skips locking, so only touch it from the
     * main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(BrireVanViewModel::class.java)
    }
    override val trackingScreenId: Int? = null
    /**
     * Wraps the modality container's context with the button style, and MaterialButton inflation
     * in createModalityButton uses it; it reads binding, so it must not be touched before a view
     * exists.
     */
    private val modalityContext by lazy {
        ContextThemeWrapper(
            binding.modalityButtons.context,
            R.style.BrireVanModalityButton
        )
    }
    /**
     * Holds the fragment only weakly; a row click that arrives after the fragment is gone finds
     * null and does nothing.
     */
    private val controller by lazy { BrireVanController(WeakReference(this)) }
    private val paddingPx by lazy {
        resources.getDimensionPixelSize(R.dimen.planner_map_padding)
    }
    /**
     * fromLocation from these arguments is used for the first camera move, the user marker, the
     * fitted bounds and the first call to applyFromLocation.
     */
    private val args: BrireVanFragmentArgs by navArgs()
    /**
     * Stays null until configureMap runs, and it is never set when TalkBack is enabled because
     * setupMap attaches no map; renderMapMarkers skips all marker and camera work while it is
     * null.
     */
    private var map: MapControl? = null

    private class BrireVanController(
        private val fragmentReference: WeakReference<BrireVanFragment>
    ) : BaseEpoxyController<List<RentalFacilityItem>>() {

        /**
         * One handler is shared by every row; it hands the clicked item's id to the same selection
         * path that map markers use.
         */
        private val rentalFacilityItemClick = clickHandler<BrireVanRentalFacilityModel> { model ->
            fragmentReference.get()?.selectRentalFacility(model.item.id)
        }

        override fun buildModels(data: List<RentalFacilityItem>) {
            data.forEach {
                rentalFacility {
                    // Epoxy matches models across setData calls by this id, so a facility keeps
                    // its row when the list is refiltered.
                    id(it.id)
                    item(it)
                    onClick(rentalFacilityItemClick)
                }
            }
        }
    }

    override fun createInjectionModule() = BrireVanInjectionTarget()

    override fun createBinding(inflater: LayoutInflater) = BrireVanBinding.inflate(inflater)

    /**
     * Sets up this view's wiring; the toolbar listener set here only applies until the first state
     * arrives, because updateNavigation replaces it on every render.
     */
    override fun onFragmentViewReady(view: View, isFirstCreation: Boolean) {
        view.announceForAccessibility(
            resourceService.getString(R.string.planner_map_title)
        )
        clearAdapterOnDestroyView(binding.brireVanRecycler)
        binding.brireVanRecycler.setController(controller)
        binding.brireVanToolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        // Null outcomes are ignored; otherwise the outcome is passed to the content view's
        // observeResultWithDefaults with updateViews as the renderer.
        viewModel.viewState.observe(viewLifecycleOwner) { uiOutcome ->
            uiOutcome?.let { outcome ->
                binding.brireVanContent.observeResultWithDefaults(outcome, ::updateViews)
            }
        }
        // A null message hides the no-results overlay and a non-null one fills it in; see
        // showNoResults.
        viewModel.modalityUnavailableMessage.observe(viewLifecycleOwner) { noResults ->
            showNoResults(noResults)
        }
        // Only a true value shows the snackbar; false does nothing.
        viewModel.selectedFacilityNotFound.observe(viewLifecycleOwner) { isUnavailable ->
            if (isUnavailable) {
                Snackbar.make(
                    requireActivity().findViewById<View>(android.R.id.content)!!,
                    "The vehicle you have selected is no longer available",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        // Any non-null modality moves focus to the list, so accessibility focus follows a modality
        // change.
        viewModel.selectedModality.observe(viewLifecycleOwner) {
            it?.let { binding.brireVanRecycler.requestFocus() }
        }
        setupMap()
        // The start location is applied only on first creation, so a recreated view keeps the view
        // model's current state instead of resetting it from the arguments.
        if (isFirstCreation) {
            viewModel.applyFromLocation(args.fromLocation)
        }
    }

    /**
     * beginDelayedTransition records the current layout of the container, so it must run before
     * the render calls change it; only the two bottom sheets are animated.
     */
    private fun setupTransitions() {
        val transition = AutoTransition().apply {
            addTarget(R.id.list_bottom_sheet)
            addTarget(R.id.detail_bottom_sheet)
        }
        TransitionManager.beginDelayedTransition(binding.brireVanContentContainer, transition)
    }

    private fun setupMap() {
        // With TalkBack enabled, no map is attached and no height is observed, so `map` stays null
        // and markers are never drawn.
        if (!viewModel.isTalkbackEnabled) {
            binding.mapContainer.layoutLiveData().map { it.height }.distinctUntilChanged().run {
                // Only forward heights once the map container has been laid out
                val nonNullHeight = MediatorLiveData<Int>()
                // Zero and null heights are dropped, so only a laid-out container reaches
                // onMapHeightChanged; distinctUntilChanged upstream means an unchanged height does
                // not refresh again.
                nonNullHeight.addSource(this) { newHeight ->
                    if (newHeight != null && newHeight > 0) {
                        nonNullHeight.value = newHeight
                    }
                }
                // Observed with viewLifecycleOwner, so the observer is removed at onDestroyView
                // and each new view has exactly one observer.
                nonNullHeight.observe(viewLifecycleOwner) { newHeight ->
                    onMapHeightChanged(newHeight)
                }
            }

            // The tile source decides which helper is used; both take the same marker-click and
            // ready callbacks, so the rest of the fragment sees only MapControl.
            if (openStreetMapService.useOsmTiles()) {
                val osmHelper = OpenStreetMapHelper()
                osmHelper.attachMapView(
                    this,
                    binding.mapContainer,
                    { marker -> onRentalFacilityMarkerClicked(marker) },
                    {
                        configureMap(osmHelper)
                    }
                )
            } else {
                val googleMapHelper = GoogleMapHelper()
                googleMapHelper.attachMap(
                    this,
                    binding.mapContainer,
                    GoogleMapOptions(),
                    { marker -> onRentalFacilityMarkerClicked(marker) },
                    {
                        configureMap(googleMapHelper)
                    }
                )
            }
        }
    }

    /**
     * Each distinct positive container height just asks the view model to refresh; the next state
     * then redraws the markers for the new size.
     */
    private fun onMapHeightChanged(newHeight: Int?) {
        viewModel.refresh()
    }

    /**
     * Returns true only when the clicked marker is a RentalFacilityItem, which is the tag facility
     * markers are built with; anything else, such as the user marker, returns false.
     */
    private fun onRentalFacilityMarkerClicked(marker: Any): Boolean {
        return when (marker) {
            is RentalFacilityItem -> {
                selectRentalFacility(marker.id)
                true
            }

            else -> false
        }
    }

    /**
     * Order matters: the location layer follows the current permission, the camera jumps to the
     * start location, and only then is the map stored and a refresh requested, so the next state
     * finds a map to draw on.
     */
    private fun configureMap(mapControl: MapControl) {
        val hasLocationPermission = settingsPermissionsService.hasPermission(PermissionType.Location)
        mapControl.setLocationEnabled(requireContext(), hasLocationPermission)
        mapControl.moveCamera(args.fromLocation.latLong, MapCameraMode.FreeCamera)
        map = mapControl
        viewModel.refresh()
    }

    private fun selectRentalFacility(facilityId: String) {
        // The list sheet's current state is passed along with the id as defaultBottomSheetState.
        val sheetState = BottomSheetBehavior.from(binding.listBottomSheet).state
        viewModel.selectFacility(id = facilityId, defaultBottomSheetState = sheetState)
    }

    private fun updateViews(viewState: BrireVanViewState) {
        // The transition has to begin first so the sheet changes made by the later render calls
        // are animated.
        setupTransitions()
        updateNavigation(viewState)
        renderModalityButtons(viewState)
        renderMapMarkers(viewState)
        renderListSheet(viewState)
        renderDetailSheet(viewState)
    }

    private fun renderDetailSheet(viewState: BrireVanViewState) {
        val detailSheetBinding = binding.detailBottomSheet
        // The detail sheet is hidden whenever no facility is selected; the rest of this method
        // only runs when selectedRentalFacility is non-null.
        detailSheetBinding.root.isGone = viewState.isNoFacilitySelected
        viewState.selectedRentalFacility?.let { selectedFacility ->
            if (viewState.isTalkbackActive) {
                detailSheetBinding.root.announceForAccessibility(
                    resourceService.getString(R.string.planner_map_bottom_sheet_detail_content_description)
                )
                detailSheetBinding.root.layoutParams = CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                detailSheetBinding.contentLayout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                detailSheetBinding.dismissButton.isGone = true
            }

            detailSheetBinding.typeText.text = selectedFacility.typeText
            detailSheetBinding.titleText.text = selectedFacility.title

            setAvailabilityStatus(detailSheetBinding.availabilityStatusImage, selectedFacility.status)
            // The status image and vehicle count are shown or hidden together on availabilityText;
            // the actuality subtext needs both texts, so with availabilityText null and a subtext
            // present the subtext stays hidden and the payment text gets the big top margin.
            detailSheetBinding.availabilityStatusImage.isGone =
                selectedFacility.availabilityText == null
            detailSheetBinding.availableVehiclesText.text = selectedFacility.availabilityText
            detailSheetBinding.availableVehiclesText.isGone = selectedFacility.availabilityText == null
            detailSheetBinding.actualitySubtext.text = selectedFacility.actualitySubText
            detailSheetBinding.actualitySubtext.isVisible =
                selectedFacility.availabilityText != null && selectedFacility.actualitySubText != null
            detailSheetBinding.paymentInfoText.text = selectedFacility.paymentInfoText
            detailSheetBinding.paymentInfoText.setPaddingDimen(
                top = if (selectedFacility.availabilityText == null) {
                    R.dimen.detail_bottom_sheet_vertical_margins_big
                } else {
                    R.dimen.detail_bottom_sheet_vertical_margins_small
                }
            )

            detailSheetBinding.openingTimesText.text = selectedFacility.openingSummary
            detailSheetBinding.openingTimesText.setColoredTypeText(selectedFacility.openingSummaryColorType)
            detailSheetBinding.openingTimesIcon.setColoredTypeTint(selectedFacility.openingSummaryColorType)

            detailSheetBinding.planJourneyButton.text = selectedFacility.planJourneyButtonText
            // Click listeners are set again on each render so they capture the facility and
            // modality of the latest state.
            detailSheetBinding.planJourneyButton.setOnClickListener {
                navigateToFirstMileRentalFacility(facility = selectedFacility.plannerRentalFacility)
            }
            detailSheetBinding.moreInfoButton.setOnClickListener {
                navigateToFacility(facility = selectedFacility, modality = viewState.selectedRentalModality)
            }
            detailSheetBinding.dismissButton.setOnClickListener {
                closeDetail()
            }
        }
    }

    private fun renderListSheet(viewState: BrireVanViewState) {
        binding.listBottomSheet.run {
            isGone = viewState.isFacilityListHidden
            // While the list is hidden the controller is not updated and keeps its last data until
            // the list shows again.
            if (viewState.isFacilityListHidden.not()) {
                controller.setData(viewState.filteredRentalFacilities)
            }
            // The sheet's offset, draggability and state come from the view state on every render;
            // the drag bar is shown only when the sheet can be dragged, and the recycler gets
            // bottom padding equal to expandedOffset, for example 120 px of offset gives 120 px of
            // padding.
            viewState.listBottomSheetBehaviour.let { behaviour ->
                BottomSheetBehavior.from(this).run {
                    expandedOffset = behaviour.expandedOffset
                    isDraggable = behaviour.isDraggable
                    state = behaviour.state
                }
                binding.listBottomSheetDragBar.isVisible = behaviour.isDraggable
                binding.brireVanRecycler.setPaddingPx(bottom = behaviour.expandedOffset)
            }
        }
    }

    private fun renderMapMarkers(viewState: BrireVanViewState) {
        // In the empty state the whole map container is hidden and no markers or camera moves are
        // done.
        binding.mapContainer.isGone = viewState.isEmptyStateShown
        if (!viewState.isEmptyStateShown) {
            val filteredFacilities = viewState.filteredRentalFacilities
            val selectedFacility = viewState.selectedRentalFacility
            val facilityMarkers = buildFacilityMarkers(
                facilities = filteredFacilities,
                selectedFacilityId = selectedFacility?.id
            )
            // The user marker is added only when the start location is not the current GPS
            // location; facility markers are always shown.
            val mapMarkers = if (args.fromLocation.isCurrentGpsLocation) {
                facilityMarkers
            } else {
                facilityMarkers + userMarker()
            }
            val currentMap = map
            if (currentMap != null) {
                // The peek height is passed to showMarkers only when there are facilities, so with
                // an empty list the map gets 0.
                val bottomSheetHeight = if (filteredFacilities.isNotEmpty()) {
                    resourceService.getDimensionPixelSize(R.dimen.planner_map_bottom_sheet_peek_height)
                } else {
                    0
                }
                currentMap.showMarkers(mapMarkers, bottomSheetHeight)

                // A selected facility takes priority and the camera zooms to it; otherwise, with
                // at least one facility, the camera fits all of them plus the start location; with
                // neither, the camera stays where it is.
                if (selectedFacility != null) {
                    animateCameraToLocation(
                        mapControl = currentMap,
                        latLng = selectedFacility.latLong
                    )
                } else if (facilityMarkers.isNotEmpty()) {
                    fitCameraToFacilities(
                        mapControl = currentMap,
                        fromLatLong = args.fromLocation.latLong,
                        facilityMarkers = facilityMarkers
                    )
                }
            }
        }
    }

    /**
     * Builds a bitmap from the start location's full name; the anchor puts the coordinate near the
     * left edge at mid-height, and zIndex 0 keeps it below facility markers, which use 1.
     */
    private fun userMarker(): BitmapMapMarker {
        val userMarkerBitmap = FromLocationMarkerFactory.createMarkerBitmap(
            context = requireContext(),
            fromLocationText = args.fromLocation.fullName
        )
        return BitmapMapMarker(
            bitmap = userMarkerBitmap,
            latLong = args.fromLocation.latLong,
            anchorH = 0.1f,
            anchorV = 0.5f,
            zIndex = 0
        )
    }

    /**
     * Builds one marker per facility while a context is attached; with no context the lambda
     * returns null for every item and the list is empty. The selected facility gets its own icon,
     * its coordinate sits at the bitmap's bottom edge, and the facility is stored as tag for
     * onRentalFacilityMarkerClicked.
     */
    private fun buildFacilityMarkers(
        facilities: List<RentalFacilityItem>,
        selectedFacilityId: String?
    ): List<BitmapMapMarker> = facilities.mapNotNull { facility ->
        context?.let { ctx ->
            val isSelected = facility.id == selectedFacilityId
            val icon = RentalMarkerViews.createMarkerBitmap(
                context = ctx,
                rentalFacility = facility,
                isSelected = isSelected
            )
            BitmapMapMarker(
                bitmap = icon,
                latLong = facility.latLong,
                anchorV = 1.0f,
                tag = facility,
                zIndex = 1
            )
        }
    }

    private fun closeDetail() {
        viewModel.clearSelectedFacility()
    }

    /**
     * Buttons are rebuilt from scratch on every render while the row is visible; removeAllViews
     * comes first so buttons don't pile up across renders.
     */
    private fun renderModalityButtons(viewState: BrireVanViewState) {
        binding.modalityButtons.run {
            isGone = viewState.isTalkbackRequired
            if (!this.isGone) {
                removeAllViews()
                createModalityButtons(viewState).forEach(::addView)
                updateSelectedModality(viewState.selectedRentalModality)
            }
        }
    }

    /**
     * Compares the tag by identity with the type, which matches because createModalityButton
     * stores that same type object as the tag.
     */
    private fun updateSelectedModality(selectedModality: RentalModality) {
        binding.modalityButtons.children.forEach { view ->
            view.isSelected = view.tag === selectedModality.type
        }
    }

    /**
     * Available modalities come first and unavailable ones after, each group in
     * RentalModality.values() order; with values A, B, C and only C available, the result is C, A,
     * B.
     */
    private fun createModalityButtons(
        viewState: BrireVanViewState
    ): List<MaterialButton> {
        val buttons = mutableListOf<MaterialButton>()
        val disabledButtons = mutableListOf<MaterialButton>()
        RentalModality.values().forEach {
            val isActive = viewState.availableRentalTypes.contains(it.type)
            val modalityButton = createModalityButton(
                modality = it,
                isActive = isActive
            )
            if (isActive) {
                buttons += modalityButton
            } else {
                disabledButtons += modalityButton
            }
        }
        return buttons + disabledButtons
    }

    /**
     * isActivated shows whether the modality has facilities and isSelected is set later by
     * updateSelectedModality; an inactive button still calls selectModality when clicked.
     */
    private fun createModalityButton(modality: RentalModality, isActive: Boolean) =
        MaterialButton(
            modalityContext,
            null,
            R.style.BrireVanModalityButton
        ).apply {
            text = resourceService.getString(modality.textRes)
            setOnClickListener {
                viewModel.selectModality(modality)
            }
            tag = modality.type
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            isActivated = isActive
            setPaddingDimen(
                left = CommonsR.dimen.space_xs,
                right = CommonsR.dimen.space_xs
            )
        }

    private fun animateCameraToLocation(mapControl: MapControl, latLng: LatLng?) {
        // A null position leaves the camera where it is.
        if (latLng != null) {
            mapControl.moveCamera(
                latLng,
                MapCameraMode.ZoomCamera(300),
                null
            )
        }
    }

    private fun fitCameraToFacilities(
        mapControl: MapControl,
        fromLatLong: LatLng,
        facilityMarkers: List<BitmapMapMarker>
    ) {
        // The start location is not taken from the markers; it is added separately by buildBounds.
        val facilityPoints = facilityMarkers.map { it.latLong }
        val bounds = buildBounds(facilityPoints = facilityPoints, fromLatLong = fromLatLong)
        mapControl.animateToBounds(bounds, paddingPx, MapCameraMode.ZoomCamera(300))
    }

    /**
     * Each facility adds itself and one interpolated point to the bounds, and the start location
     * adds a circle of four points, so build() always has at least those four and does not throw
     * even for an empty facility list.
     */
    private fun buildBounds(facilityPoints: List<LatLng>, fromLatLong: LatLng): LatLngBounds {
        val boundsBuilder = LatLngBounds.Builder()
        facilityPoints.forEach { facilityPoint ->
            // Point beyond the facility, mirrored away from the start location
            val labelPoint = LatLngMath.interpolate(facilityPoint, fromLatLong, 2.0)
            boundsBuilder.include(facilityPoint)
            boundsBuilder.include(labelPoint)
        }
        boundsBuilder.includeCircleBounds(
            center = fromLatLong,
            radiusMeters = 100.0
        )
        return boundsBuilder.build()
    }

    /**
     * Adds the points at headings 0, 90, 180 and 270 at radiusMeters from the center, so the
     * bounds span at least that circle around the center.
     */
    private fun LatLngBounds.Builder.includeCircleBounds(
        center: LatLng,
        radiusMeters: Double
    ) {
        include(LatLngMath.computeOffset(center, radiusMeters, 0.0))
        include(LatLngMath.computeOffset(center, radiusMeters, 90.0))
        include(LatLngMath.computeOffset(center, radiusMeters, 180.0))
        include(LatLngMath.computeOffset(center, radiusMeters, 270.0))
    }

    /**
     * The listener is replaced on each render to capture the latest state. With TalkBack and an
     * open detail, back closes the detail instead of leaving the screen.
     */
    private fun updateNavigation(viewState: BrireVanViewState) {
        binding.brireVanToolbar.setNavigationOnClickListener {
            if (viewState.isTalkbackActive && !viewState.isNoFacilitySelected) {
                closeDetail()
            } else {
                hideKeyboard()
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Opens the rental screen for the facility's provider and id, passing along the modality
     * selected in the current state.
     */
    private fun navigateToFacility(
        facility: RentalFacilityDetailItem,
        modality: RentalModality
    ) {
        navigate(
            RentalActions.actionToRentalFragment(
                facility.provider,
                facility.facilityId,
                modality
            )
        )
    }

    /**
     * Returns the facility as a navigation result under the RentalFacilityChoice.SelectedRentalFacility
     * key, for the request FirstMileFacilityChoice.SelectRentalFacilityForFirstMile.
     */
    private fun navigateToFirstMileRentalFacility(facility: PlannerRentalFacility) {
        // The result carries the PlannerRentalFacility from the selected detail item, so the
        // caller gets the domain object rather than the UI item.
        setNavigationResult(
            FirstMileFacilityChoice.SelectRentalFacilityForFirstMile,
            bundleOf(
                RentalFacilityChoice.SelectedRentalFacility.name to facility
            )
        )
        hideKeyboard()
    }

    /**
     * A null value hides the overlay; otherwise the message and icon are shown, the message is
     * announced, and it also becomes the container's content description for TalkBack.
     */
    private fun showNoResults(noResults: NoResults?) {
        binding.noResultsOverlay.run {
            noResultsLayout.isGone = noResults == null
            if (noResults != null) {
                noResultsText.setText(noResults.message)
                noResultsIcon.setImageResource(noResults.iconRes)
                container.announceForAccessibility(getString(noResults.message))
                container.contentDescription = getString(noResults.message)
            }
        }
    }

}
