package nl.dralara.features.ui.user_route

import app.model.ActionDescriptor
import app.model.ActionKind
import nl.dralara.R

/**
 * Each action pairs its success message with the kind of action that was done.
 */
enum class UserRouteAction(
    override val messageRes: Int,
    override val actionType: ActionKind,
) : ActionDescriptor {
    DeleteRoute(
        messageRes = R.string.delete_route_success,
        actionType = ActionKind.Delete,
    ),
    SaveRoute(
        messageRes = R.string.save_route_success,
        actionType = ActionKind.Save,
    ),
}
