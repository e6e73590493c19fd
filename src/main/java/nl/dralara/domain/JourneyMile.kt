/*
 * Lists the mile options for a journey, each tying a constant to a drawable and a title string
 * resource, with the optional subtitle and the wide-icon flag taken from the constructor defaults.
 * isRentalVehicle is derived from the constant itself, so any added constant also needs a decision
 * in that when.
 */
package nl.dralara.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.dralara.R

/**
 * subtitle is optional and defaults to null; only FenviNiaTaxi sets one. hasWideIcon is true only
 * for the shared bicycle and moped entries, whose icons need more room.
 */
enum class JourneyMile(
    @DrawableRes val image: Int,
    @StringRes  val title: Int,
    @StringRes  val subtitle: Int? = null,
    val hasWideIcon: Boolean = false,
) {

    Walking(
        image = R.drawable.ic_walk_equal_spacing,
        title = R.string.planner_dialog_walking
    ),

    PrivateBicycle(
        image = R.drawable.ic_bike_equal_spacing,
        title = R.string.planner_dialog_private_bike
    ),

    PrivateElectricBicycle(
        image = R.drawable.ic_bike_electrical_equal_spacing,
        title = R.string.planner_dialog_private_electric_bike
    ),

    PrivateMoped(
        image = R.drawable.ic_moped_equal_spacing,
        title = R.string.planner_dialog_private_moped
    ),

    /**
     * PublicVehicle counts as rental but keeps hasWideIcon false, unlike the three other public
     * entries.
     */
    PublicVehicle(
        image = R.drawable.ic_share,
        title = R.string.planner_dialog_public_vehicle
    ),

    PublicBicycle(
        image = R.drawable.ic_bike_share_equal_spacing,
        title = R.string.planner_dialog_public_bike,
        hasWideIcon = true
    ),

    PublicElectricBicycle(
        image = R.drawable.ic_bike_electrical_share_equal_spacing,
        title = R.string.planner_dialog_public_electric_bike,
        hasWideIcon = true
    ),

    PublicMoped(
        image = R.drawable.ic_moped_share_equal_spacing,
        title = R.string.planner_dialog_public_moped,
        hasWideIcon = true
    ),

    FenviNiaTaxi(
        image = R.drawable.ic_ov_taxi_equal_spacing,
        title = R.string.planner_dialog_ov_taxi,
        subtitle = R.string.planner_dialog_ov_taxi_subtitle
    );

    /**
     * True for PublicVehicle, PublicBicycle, PublicElectricBicycle and PublicMoped; every other
     * constant, including any new one, falls to else and counts as not rental.
     */
    val isRentalVehicle: Boolean
        get() = when(this) {
            PublicVehicle, PublicBicycle, PublicElectricBicycle, PublicMoped  -> true
            else  -> false
        }
}
