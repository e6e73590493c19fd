/*
 * Lists three rental vehicle kinds, and each one links an API modality type to its text, plural
 * and drawable resources and to a fixed analytics string. As an AnalyticsTracker.AnalyticsParam,
 * all constants report under the same parameter name resource, and each gives its own snake_case
 * string as the value; for example, ElectricBicycle reports "electric_bike".
 */
package nl.dralara.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import com.google.android.gms.common.annotation.KeepName

import app.core.AnalyticsTracker

import nl.dralara.R
import nl.dralara.services.api.model.ApiRentalModalityType

@KeepName
enum class RentalModality(
    val type: ApiRentalModalityType,
    @StringRes val textRes: Int,
    @StringRes val rentalTextRes: Int,
    @PluralsRes val quantityTextRes: Int,
    @StringRes val availableTextRes: Int,
    @DrawableRes val iconRes: Int,
    private val analyticsEventParamValue: String
) : AnalyticsTracker.AnalyticsParam {
    Bicycle(
        type = ApiRentalModalityType.PublicBicycle,
        textRes = R.string.rental_modality_bike,
        rentalTextRes = R.string.rental_modality_rental_bike,
        quantityTextRes = R.plurals.number_of_bikes,
        availableTextRes = R.string.rental_bikes_available,
        iconRes = R.drawable.ic_bike_equal_spacing,
        analyticsEventParamValue = "bike"
    ),
    ElectricBicycle(
        type = ApiRentalModalityType.PublicElectricBicycle,
        textRes = R.string.rental_modality_electric_bike,
        rentalTextRes = R.string.rental_modality_rental_electric_bike,
        quantityTextRes = R.plurals.number_of_electric_bikes,
        availableTextRes = R.string.rental_electric_bikes_available,
        iconRes = R.drawable.ic_bike_electrical_equal_spacing,
        analyticsEventParamValue = "electric_bike"
    ),
    Moped(
        type = ApiRentalModalityType.PublicMoped,
        textRes = R.string.rental_modality_moped,
        rentalTextRes = R.string.rental_modality_rental_moped,
        quantityTextRes = R.plurals.number_of_mopeds,
        availableTextRes = R.string.rental_mopeds_available,
        iconRes = R.drawable.ic_moped_equal_spacing,
        analyticsEventParamValue = "moped"
    );

    override val nameResId: Int = R.string.analytics_param_rental_vehicle
    /**
     * The value comes from the constructor string, not the enum name, so renaming a constant
     * leaves the analytics output unchanged.
     */
    override val value: String
        get() = analyticsEventParamValue
}
