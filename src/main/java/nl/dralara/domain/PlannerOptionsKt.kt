/*
 * Converts an API location into the planner's location type. Normal locations keep id, label and
 * coordinates, current-location markers keep only their label and contact addresses keep the
 * address. Any other subtype yields null.
 */
@file:JvmName("PlannerOptionsKt")

package nl.dralara.domain

import nl.dralara.services.api.model.ApiCurrentLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.services.api.model.ContactLocationAddress

fun ApiLocation.toPlannerLocation(): PlannerLocation? = when (this) {
    is ApiNormalLocation -> {
        PlannerLocation.Location(id = id, displayLabel, latLong)
    }

    is ApiCurrentLocation -> {
        PlannerLocation.Current(displayLabel)
    }

    is ContactLocationAddress -> {
        PlannerLocation.Address(address)
    }

    else -> null
}
