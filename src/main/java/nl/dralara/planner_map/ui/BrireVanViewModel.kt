/*
 * Turns a user location into a fetch of nearby rental facilities and combines that result with the
 * selected modality, the selected facility ID and a refresh signal into one
 * `Outcome<BrireVanViewState>` for the map screen. `userLocation`, `selectedModality`,
 * `selectedFacilityId` and `refreshTrigger` are the mutable inputs, and the public methods only
 * write to them. Every change flows through `viewState`, which filters facilities, builds list and
 * detail items and picks the bottom sheet settings. `modalityUnavailableMessage` and
 * `selectedFacilityNotFound` are derived from `viewState` alone. Each fetch result can also
 * rewrite `selectedModality` through `selectAvailableModality`, so the modality shown may differ
 * from the one the user last chose.
 */
package nl.dralara.planner_map.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior

import accessibility.AccessibleText
import app.core.RentalRepository
import app.extensions.combineLatestTriple
import app.extensions.switchMapCoroutineSticky
import app.extensions.zipPair
import app.formatting.TravelTextFormatter
import app.location.list.toRentalModality
import app.model.ColorToken
import app.model.Outcome
import resources.ResourceService
import services.SystemService

import nl.dralara.planner_map.R
import nl.dralara.services.api.model.ApiRentalFacility
import nl.dralara.services.api.model.ApiRentalFacilityType
import nl.dralara.services.api.model.ApiRentalModalityType
import nl.dralara.ui.models.BrireVanFromLocation
import nl.dralara.ui.models.RentalModality

internal class BrireVanViewModel(
    rentalService: RentalRepository,
    systemService: SystemService,
    private val resources: ResourceService,
    private val formatter: TravelTextFormatter,
) : ViewModel() {

    /**
     * Read once when the view model is built and passed on as a plain Boolean, so a later change
     * to the TalkBack setting is not reflected in states this instance produces.
     */
    val isTalkbackEnabled = systemService.isTalkbackEnabled

    /**
     * Has no initial value, and `applyFromLocation` is the only writer, so no facilities request
     * is made until a location is applied; each new location keys a new request.
     */
    private val userLocation = MutableLiveData<LatLng>()
    /**
     * Starts with `Unit` so the combined source has a value from the start. Re-setting it makes
     * `viewState` recompute from the response already held, without touching `userLocation`.
     */
    private val refreshTrigger = MutableLiveData(Unit)

    /** Rental modality that the user currently has selected. */
    val selectedModality = MutableLiveData(RentalModality.Bicycle)

    /** ID of the facility currently shown in the detail bottom sheet; `null` when no facility is selected. */
    private val selectedFacilityId = MutableLiveData<String>()

    /** State of the list bottom sheet when no facility is selected and TalkBack is off. */
    private var defaultBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * All rental facilities near the user's location, as returned by the backend (no modality filtering).
     */
    private val rentalFacilitiesResponse = userLocation.switchMapCoroutineSticky(viewModelScope) { userLocation ->
        rentalService.fetchFacilitiesNearby(
            lng = userLocation,
            modalities = RentalModality.values().map { it.type },
        ).also {
            // Runs on each fetch result before it reaches `viewState`. It may switch
            // `selectedModality`, which feeds the combined source again.
            selectAvailableModality(it)
        }
    }

    /**
     * Final screen state combining modality availability and facilities list.
     * [Outcome.Loading] until the facilities response and the selected modality are both known.
     */
    val viewState: LiveData<Outcome<BrireVanViewState>> = combineLatestTriple(rentalFacilitiesResponse, selectedModality, refreshTrigger)
        .zipPair(selectedFacilityId)
        .map { (facilitiesAndModality, selectedRentalFacilityId) ->
            if (facilitiesAndModality == null) {
                // Emitted while the combined facilities and modality pair has no value yet.
                Outcome.Loading
            } else {
                // Destructuring takes only the response and the modality. The refresh component
                // matters only because it triggers a new emission.
                val (response, selectedRentalModality) = facilitiesAndModality
                when (response) {
                    is Outcome.Success -> try {
                        val rentalFacilities = response.value
                        // For example, with the modality set to Bicycle, only facilities whose
                        // `modality` equals Bicycle's `type` are kept for the list and the detail
                        // lookup.
                        val filteredRentalFacilities = rentalFacilities.filter {
                            it.modality == selectedRentalModality.type
                        }
                        // The detail is searched for only among the filtered facilities. An ID
                        // that belongs to another modality yields `null` here.
                        val selectedRentalFacility = filteredRentalFacilities
                            .firstOrNull { it.id == selectedRentalFacilityId }
                            ?.let { toFacilityDetails(it, selectedRentalModality) }
                        // Taken from the unfiltered response, so this set still lists modalities
                        // other than the selected one.
                        val availableRentalTypes = rentalFacilities.map { it.modality }.toSet()
                        val facilityItems = toListItems(filteredRentalFacilities, selectedRentalModality)
                        // A facility ID is selected but it is not among the facilities of the selected modality
                        val isSelectedRentalFacilityNotFound =
                            selectedRentalFacility == null && selectedRentalFacilityId != null

                        Outcome.Success(
                            BrireVanViewState(
                                availableRentalTypes = availableRentalTypes,
                                selectedRentalModality = selectedRentalModality,
                                filteredRentalFacilities = facilityItems,
                                selectedRentalFacility = selectedRentalFacility,
                                isSelectedRentalFacilityNotFound = isSelectedRentalFacilityNotFound,
                                listBottomSheetBehaviour = createBottomSheetBehaviour(selectedRentalFacility != null, isTalkbackEnabled),
                                isTalkbackEnabled = isTalkbackEnabled,
                            )
                        )
                    } catch (e: Exception) {
                        // Any exception thrown while mapping, such as a failing resource lookup,
                        // becomes a `Failure` state instead of escaping the map function.
                        Outcome.Failure(e)
                    }
                    is Outcome.Failure -> response
                    is Outcome.Loading -> response
                    is Outcome.Empty -> response
                }
            }
        }

    /**
     * Shows unavailable message in the map if the selected modality is not available.
     *
     * If no modalities are available at all, the general unavailable message is shown.
     */
    val modalityUnavailableMessage: LiveData<NoResults?> =
        viewState.map {
            // `state` is null whenever the outcome carries no success value. No message is shown
            // then.
            val state = it.value

            if (state == null) {
                null
            } else if (state.availableRentalTypes.isEmpty()) {
                // With an empty response there are no modality types at all, so the general
                // message with no modality type is used.
                buildUnavailableMessage()
            } else if (state.filteredRentalFacilities.isEmpty()) {
                // Other modalities have facilities but the selected one has none after filtering,
                // so the message for that modality is used.
                buildUnavailableMessage(state.selectedRentalModality.type)
            } else {
                null
            }
        }

    /** `true` when a facility ID is selected but that facility is not in the current state. */
    val selectedFacilityNotFound = viewState.map { it.value?.isSelectedRentalFacilityNotFound ?: false }

    /** Deselects the currently highlighted facility, returning [viewState] to list mode. */
    fun clearSelectedFacility() {
        // The guard avoids setting an already-null ID again, which would trigger an extra
        // recomputation of `viewState`.
        if (selectedFacilityId.value != null) {
            selectedFacilityId.value = null
        }
    }

    /** Switches to [selectedModality], clearing any facility selection first. */
    fun selectModality(selectedModality: RentalModality) {
        // Clearing first keeps `viewState` from pairing the old facility ID with the new modality,
        // which would flag that facility as not found.
        clearSelectedFacility()

        this.selectedModality.value = selectedModality
    }

    /**
     * Selects the facility with [id] and shows its detail in the bottom sheet.
     * [defaultBottomSheetState] becomes the list sheet state used when no facility is selected.
     */
    fun selectFacility(id: String, defaultBottomSheetState: Int) {
        // Stored before the ID changes, so it is ready for `createBottomSheetBehaviour` once the
        // selection is cleared again.
        this.defaultBottomSheetState = defaultBottomSheetState
        this.selectedFacilityId.value = id
    }

    /**
     * Applies the location and the optional preselected facility of [fromLocation].
     */
    fun applyFromLocation(fromLocation: BrireVanFromLocation) {
        // If the preselected facility's modality cannot be mapped to a `RentalModality`, neither
        // the modality nor the facility ID is applied.
        fromLocation.selectedRentalFacility?.let { facility ->
            facility.modality.toRentalModality()?.let { modality ->
                selectedModality.value = modality
                selectedFacilityId.value = facility.id
            }
        }

        // Set last, so the fetch it starts sees the preselected modality.
        // `selectAvailableModality` keeps that modality when the results contain it.
        userLocation.value = fromLocation.latLong
    }

    /**
     * Rebuilds the view state from the current response and inputs.
     */
    fun refresh() {
        refreshTrigger.value = Unit
    }

    private fun hasModality(facilities: List<ApiRentalFacility>, modality: RentalModality): Boolean {
        return facilities.any {
            it.modality == modality.type
        }
    }

    /**
     * Both a missing argument and any modality type not listed below fall through to the general
     * "all unavailable" message.
     */
    private fun buildUnavailableMessage(modalityType: ApiRentalModalityType? = null): NoResults =
        when (modalityType) {
            ApiRentalModalityType.PublicBicycle -> NoResults(
                message = R.string.planner_map_modality_unavailable_bike,
                iconRes = nl.dralara.R.drawable.ic_bike_unavailable,
            )
            ApiRentalModalityType.PublicElectricBicycle -> NoResults(
                message = R.string.planner_map_modality_unavailable_electric_bike,
                iconRes = nl.dralara.R.drawable.ic_bike_electrical_unavailable,
            )
            ApiRentalModalityType.PublicMoped -> NoResults(
                message = R.string.planner_map_modality_unavailable_moped,
                iconRes = nl.dralara.R.drawable.ic_moped_unavailable,
            )
            else -> NoResults(
                message = R.string.planner_map_modality_unavailable_all,
                iconRes = nl.dralara.R.drawable.ic_share_vehicle_unavailable,
            )
        }

    /**
     * Keeps the order of the facilities it receives.
     */
    private fun toListItems(facilities: List<ApiRentalFacility>, modality: RentalModality):
        List<RentalFacilityItem> {
        return facilities.map { facility ->
            toFacilityListItem(facility, modality)
        }
    }

    private fun toFacilityListItem(
        facility: ApiRentalFacility,
        rentalModality: RentalModality,
    ): RentalFacilityItem {
        // For a rental station with current data and 3 vehicles, this gives the rental-location
        // text, a bullet, then the plural text for 3. With stale data only the rental-location
        // text is used.
        val subtitle = when (facility.type) {
            ApiRentalFacilityType.FreeFloating -> resources.getString(rentalModality.rentalTextRes)
            ApiRentalFacilityType.VirtualStation,
            ApiRentalFacilityType.RentalStation ->
                StringBuilder(resources.getString(R.string.planner_map_subtitle_rental_location)).apply {
                    if (facility.upToDate) {
                        append(" \u2022 " + resources.getQuantityString(rentalModality.quantityTextRes, facility.available))
                    }
                }.toString()
            else -> ""
        }
        // Only stations show a count. Stale station data shows "?", and free-floating or other
        // types get no count.
        val quantityText = when (facility.type) {
            ApiRentalFacilityType.VirtualStation,
            ApiRentalFacilityType.RentalStation -> if (facility.upToDate) facility.available.toString() else "?"
            else -> null
        }

        // The spoken distance uses the plural meters string for `distance`, while the visible text
        // is the preformatted `distanceMetersText`.
        return RentalFacilityItem(
            id = facility.id,
            providerColor = facility.primaryColor.colorInt,
            icon = rentalModality.iconRes,
            iconColor = facility.secondaryColor.colorInt,
            title = facility.title,
            subtitle = subtitle,
            distanceText = AccessibleText(
                text = facility.distanceMetersText,
                contentDescription = resources.getQuantityString(
                    R.plurals.meters,
                    facility.distance,
                ),
            ),
            latLong = facility.latLong,
            availableVehiclesText = quantityText,
        )
    }

    private fun toFacilityDetails(facility: ApiRentalFacility, rentalModality: RentalModality):
        RentalFacilityDetailItem {
        val subtitle = when (facility.type) {
            ApiRentalFacilityType.FreeFloating -> resources.getString(rentalModality.rentalTextRes)
            ApiRentalFacilityType.VirtualStation,
            ApiRentalFacilityType.RentalStation -> resources.getString(R.string.planner_map_subtitle_rental_location)
            else -> ""
        }
        // Availability text is produced only while the facility is open. Free-floating facilities
        // check for stale data before looking at the count.
        val availables = if (facility.openedNow) {
            when (facility.type) {
                ApiRentalFacilityType.FreeFloating -> when {
                    !facility.upToDate -> resources.getString(R.string.planner_map_detail_freefloating_availability_unknown)
                    facility.available > 0 -> resources.getString(R.string.planner_map_detail_freefloating_available)
                    else -> resources.getString(R.string.planner_map_detail_freefloating_unavailable)
                }
                ApiRentalFacilityType.VirtualStation,
                ApiRentalFacilityType.RentalStation -> formatter.formatRentalAvailability(rentalModality, facility.available)
                else -> null
            }
        } else {
            null
        }
        // Only stations get this extra line, and only when their vehicle counts are not up to
        // date.
        val outOfService = when (facility.type) {
            ApiRentalFacilityType.VirtualStation,
            ApiRentalFacilityType.RentalStation ->
                if (!facility.upToDate) resources.getString(nl.dralara.R.string.rental_available_assets_not_up_to_date) else null
            else -> null
        }
        val paymentMethod = resources.getString(nl.dralara.R.string.payment_method) + ": " + facility.paymentMethod
        // The provider name is filled into the button's format string.
        val primaryButton = resources.getString(R.string.planner_map_detail_button_plan_journey, facility.provider)

        // Closed facilities get the alert color for their opening summary.
        val accentColor = if (facility.openedNow) {
            ColorToken.Default
        } else {
            ColorToken.Alert
        }

        return RentalFacilityDetailItem(
            id = facility.id,
            facilityId = facility.facilityId,
            modality = facility.modality,
            latLong = facility.latLong,
            typeText = subtitle,
            title = facility.title,
            status = facility.status,
            availabilityText = availables,
            actualitySubText = outOfService,
            paymentInfoText = paymentMethod,
            openingSummary = facility.openingSummary,
            openingSummaryColorType = accentColor,
            planJourneyButtonText = primaryButton,
            provider = facility.provider,
        )
    }

    /**
     * The selection takes precedence. With a selection the sheet is collapsed and fixed, even with
     * TalkBack on. With no selection and TalkBack on, it is expanded with offset 0 and cannot be
     * dragged. Otherwise it uses `defaultBottomSheetState` and the dimension offset, and it can be
     * dragged.
     */
    private fun createBottomSheetBehaviour(hasSelection: Boolean, isTalkbackEnabled: Boolean) =
        ListBottomSheetBehaviour(
            state = when {
                // collapse the list sheet if a specific facility is selected
                hasSelection -> BottomSheetBehavior.STATE_COLLAPSED
                // always expand when talkback is enabled
                isTalkbackEnabled -> BottomSheetBehavior.STATE_EXPANDED
                else -> defaultBottomSheetState
            },
            expandedOffset = when {
                // no offset when talkback is enabled
                isTalkbackEnabled -> 0
                else -> resources.getDimensionPixelSize(R.dimen.planner_map_bottom_sheet_expanded_offset)
            },
            // dragging is only possible without a selection and with talkback disabled
            isDraggable = !(hasSelection || isTalkbackEnabled),
        )

    /**
     * If the selected modality has no facilities, select the first modality that has facilities
     */
    private fun selectAvailableModality(facilities: List<ApiRentalFacility>) {
        // `selectedModality` starts as Bicycle, and the setters in this class only assign non-null
        // modalities.
        val modality = selectedModality.value!!

        if (!hasModality(facilities, modality)) {
            // The first modality in `RentalModality.values()` order that has any facility wins. If
            // none has one, the current modality stays, and `modalityUnavailableMessage` then
            // shows the general message because no types are available.
            val availableBikeModality =
                RentalModality.values().firstOrNull { hasModality(facilities, it) }

            if (availableBikeModality != null) {
                selectedModality.value = availableBikeModality
            }
        }
    }
}
