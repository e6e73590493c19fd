/*
 * Holds one rental facility's display values. RentalMarkerViews reads its colors, icon and
 * availableVehiclesText, and a null availableVehiclesText hides the marker's count label.
 */
package nl.dralara.planner_map.ui

import com.google.android.gms.maps.model.LatLng
import accessibility.AccessibleText

data class RentalFacilityItem(
    val id: String,
    val providerColor: Int,
    val icon: Int,
    val iconColor: Int,
    val title: String,
    val subtitle: String,
    val distanceText: AccessibleText,
    val latLong: LatLng,
    val availableVehiclesText: String?
)
