/*
 * Immutable save-screen state that the view model replaces with copies as the name or icon
 * changes.
 */
package locationsave.detail.nav

import nl.dralara.features.ui.locations.save.detail.LocationSaveIcon
import nl.dralara.services.api.model.ApiNormalLocation

data class SaveLocationState(
    val location: ApiNormalLocation,
    val previousLocation: ApiNormalLocation?,
    val locationSaveName: String?,
    val locationSaveIcon: LocationSaveIcon
)
