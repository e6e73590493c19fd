package locationsave.detail.nav

import nl.dralara.features.ui.locations.save.detail.LocationSaveIcon
import nl.dralara.services.api.model.ApiNormalLocation

/**
 * Snapshot of the save screen; the view model replaces it with copies rather than mutating it.
 */
data class SaveLocationState(
    val location: ApiNormalLocation,
    val previousLocation: ApiNormalLocation?,
    val locationSaveName: String,
    val locationSaveIcon: LocationSaveIcon,
)
