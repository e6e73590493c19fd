package nl.dralara.services

import com.google.android.gms.common.annotation.KeepName
import app.core.AnalyticsTracker
import nl.dralara.R

/**
 * Constant names must survive shrinking because value is derived from name.
 */
@KeepName
enum class RentalVehicle : AnalyticsTracker.AnalyticsParam {
    Bike, Moped;

    override val nameResId: Int = R.string.analytics_param_rental_vehicle
    /**
     * Lowercased constant name, e.g. Bike gives "bike".
     */
    override val value: String = name.lowercase()
}
