package nl.dralara.planner_map.ui

import nl.dralara.services.api.model.ApiRentalModalityType
import nl.dralara.ui.models.RentalModality

/** Everything the map fragment needs to render the current UI state in one snapshot. */
internal data class BrireVanViewState(
    val availableRentalTypes: Set<ApiRentalModalityType>,
    val selectedRentalModality: RentalModality,
    val filteredRentalFacilities: List<RentalFacilityItem>,
    val selectedRentalFacility: RentalFacilityDetailItem?,
    val isSelectedRentalFacilityNotFound: Boolean,
    val listBottomSheetBehaviour: ListBottomSheetBehaviour,
    val isTalkbackEnabled: Boolean,
) {
    /** Same as [isTalkbackEnabled]. */
    val isTalkbackActive: Boolean = isTalkbackEnabled
    /** `true` when no facility detail is selected. */
    val isNoFacilitySelected: Boolean = selectedRentalFacility == null
    /** Whether the facility list should be hidden (no items or a detail is open). */
    val isFacilityListHidden: Boolean = filteredRentalFacilities.isEmpty() || !isNoFacilitySelected

    /** Same as [isTalkbackEnabled]. */
    val isTalkbackRequired: Boolean = isTalkbackEnabled
    /** Whether the map empty-state message should be visible: no rental types available, or TalkBack is on while a facility is selected. */
    val isEmptyStateShown: Boolean = !(
        availableRentalTypes.isNotEmpty() &&
            (!isTalkbackEnabled || isNoFacilitySelected)
    )
}
