/*
 * Adds one Kotlin builder per rental facility model to ModelCollector. Any collector, such as an
 * Epoxy controller during buildModels, can then add a row by calling, for example,
 * rentalFacilityPrice with a block. Each builder makes a fresh model, runs the caller's block on
 * it through apply, and only then adds it. The model is therefore fully set up, ids included, when
 * the collector receives it. Calling a builder twice adds two separate models.
 */
package nl.dralara.journey

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin builders for the journey module's rental facility Epoxy models, in the form Epoxy
 * generates them: each creates the model, applies the initializer and adds the model to the
 * collector.
 */

inline fun ModelCollector.rentalFacilityAdditionalInformation(modelInitializer: RentalFacilityAdditionalInformationModel.() -> Unit) {
    // The function is inline, so the block is inlined at the call site and no lambda object is
    // allocated per row.
    add(
        RentalFacilityAdditionalInformationModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilityAvailability(modelInitializer: RentalFacilityAvailabilityBindingModel.() -> Unit) {
    add(
        RentalFacilityAvailabilityBindingModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilityDisturbance(modelInitializer: RentalFacilityDisturbanceBindingModel.() -> Unit) {
    add(
        RentalFacilityDisturbanceBindingModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilityLinkBinding(modelInitializer: RentalFacilityLinkBindingModel.() -> Unit) {
    add(
        RentalFacilityLinkBindingModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilityOpeningHours(modelInitializer: RentalFacilityOpeningHoursBindingModel.() -> Unit) {
    add(
        RentalFacilityOpeningHoursBindingModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilityOpeningSummary(modelInitializer: RentalFacilityOpeningSummaryModel.() -> Unit) {
    add(
        RentalFacilityOpeningSummaryModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilityPrice(modelInitializer: RentalFacilityPriceModel.() -> Unit) {
    add(
        RentalFacilityPriceModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilitySelfService(modelInitializer: RentalFacilitySelfServiceBindingModel.() -> Unit) {
    add(
        RentalFacilitySelfServiceBindingModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilitySingleRow(modelInitializer: RentalFacilitySingleRowBindingModel.() -> Unit) {
    add(
        RentalFacilitySingleRowBindingModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rentalFacilityTextBlock(modelInitializer: RentalFacilityTextBlockModel.() -> Unit) {
    add(
        RentalFacilityTextBlockModel().apply {
            modelInitializer()
        }
    )
}
