/*
 * Enumerates rental modality kinds, such as public bicycles and mopeds.
 */
package nl.dralara.services.api.model

enum class ApiRentalModalityType {
    PublicBicycle,
    PublicElectricBicycle,
    PublicMoped,
    FenviNiaTaxi,
}
