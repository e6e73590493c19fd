/*
 * Three enum constants: Rental, Parking and Charging.
 */
package nl.dralara.services.api.model

enum class ApiRentalSpecific {
    Rental,
    Parking,
    Charging,
}
