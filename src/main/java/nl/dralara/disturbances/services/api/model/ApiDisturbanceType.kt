/*
 * Lists the two disturbance kinds, each tied to a display string resource.
 */
package nl.dralara.disturbances.services.api.model

import nl.dralara.disturbances.R

enum class ApiDisturbanceType(val stringRes: Int) {
    Unplanned(R.string.disturbances_unplanned),
    Planned(R.string.disturbances_planned)
}
