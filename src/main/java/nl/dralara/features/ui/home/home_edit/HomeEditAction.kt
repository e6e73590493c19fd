/*
 * Lists the requests the home edit screen submits to its view model; once the view model reports
 * one finished, the fragment navigates or, for Done, hides the keyboard.
 */
package nl.dralara.features.ui.home.home_edit

import nl.dralara.domain.PlannerOptions
import nl.dralara.services.api.model.ApiNormalLocation

sealed class HomeEditAction {
    data class EditLocation(val normalLocation: ApiNormalLocation): HomeEditAction()
    data class EditStop(val normalLocation: ApiNormalLocation): HomeEditAction()
    data class EditRoute(val plannerOptions: PlannerOptions): HomeEditAction()
    object AddLocation: HomeEditAction()
    object AddStop: HomeEditAction()
    object AddRoute: HomeEditAction()
    object Done: HomeEditAction()
}
