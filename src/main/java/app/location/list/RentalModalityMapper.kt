/*
 * Maps API rental modality types to the UI's rental modalities, returning null where no
 * counterpart exists.
 */
package app.location.list

import nl.dralara.services.api.model.ApiRentalModalityType
import nl.dralara.ui.models.RentalModality

/**
 * The when has no else branch, so each new API type needs a mapping here.
 */
fun ApiRentalModalityType.toRentalModality(): RentalModality? =
    when (this) {
        ApiRentalModalityType.PublicBicycle -> RentalModality.Bicycle
        ApiRentalModalityType.PublicElectricBicycle -> RentalModality.ElectricBicycle
        ApiRentalModalityType.PublicMoped -> RentalModality.Moped
        // FenviNiaTaxi has no matching RentalModality, so it maps to null.
        ApiRentalModalityType.FenviNiaTaxi -> null
    }
