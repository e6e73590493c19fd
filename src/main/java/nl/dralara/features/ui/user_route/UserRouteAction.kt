/*
 * Lists the two user route actions, delete and save, each pairing a success message string with
 * its ActionKind for ActionDescriptor use.
 */
package nl.dralara.features.ui.user_route

import app.model.ActionDescriptor
import app.model.ActionKind
import nl.dralara.R

enum class UserRouteAction(
    override val titleRes: Int,
    override val action: ActionKind,
) : ActionDescriptor {
    DeleteRoute(
        titleRes = R.string.delete_route_success,
        action = ActionKind.Delete,
    ),
    SaveRoute(
        titleRes = R.string.save_route_success,
        action = ActionKind.Save,
    ),
}
