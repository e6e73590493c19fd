/*
 * Maps each API rental modality type to the matching domain JourneyMile. The when has no else, so
 * a new API type will not compile until it is mapped here.
 */
package app.core

import nl.dralara.domain.JourneyMile
import nl.dralara.services.api.model.ApiRentalModalityType

fun ApiRentalModalityType.toJourneyMile(): JourneyMile = when (this) {
    ApiRentalModalityType.PublicBicycle -> JourneyMile.PublicBicycle
    ApiRentalModalityType.PublicElectricBicycle -> JourneyMile.PublicElectricBicycle
    ApiRentalModalityType.PublicMoped -> JourneyMile.PublicMoped
    ApiRentalModalityType.FenviNiaTaxi -> JourneyMile.FenviNiaTaxi
}
