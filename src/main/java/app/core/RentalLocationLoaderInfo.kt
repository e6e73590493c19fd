/*
 * Data class pairing a RentalVehicle with a cluster id; equality compares both.
 */
package app.core

import nl.dralara.services.RentalVehicle

data class RentalLocationLoaderInfo(
    val rentalVehicle: RentalVehicle,
    val clusterId: String
)
