/*
 * Enumerates the kinds of rental facility, including an Unknown value.
 */
package nl.dralara.services.api.model

enum class ApiRentalFacilityType {
    RentalStation,
    VirtualStation,
    FreeFloating,
    Taxi,
    Parking,
    Unknown,
}
