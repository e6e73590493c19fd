/*
 * The initializer runs inside apply before add, so the facility model reaches the collector fully
 * configured. Because the function is inline, the lambda is not allocated as an object.
 */
package nl.dralara.planner_map

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin builder for the rental map's facility Epoxy model, in the form Epoxy generates it: it
 * creates the model, applies the initializer and adds the model to the collector.
 */
inline fun ModelCollector.rentalFacility(modelInitializer: BrireVanRentalFacilityModel.() -> Unit) {
    add(
        BrireVanRentalFacilityModel().apply {
            modelInitializer()
        }
    )
}
