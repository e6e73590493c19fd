/*
 * Lists the actions the account screen can report, each pairing a title string resource with the
 * kind of action it is.
 */
package nl.dralara.account.ui.account

import app.model.ActionDescriptor
import app.model.ActionKind
import nl.dralara.account.R

enum class AccountAction(
    override val titleRes: Int,
    override val action: ActionKind
) : ActionDescriptor {
    UpdateTest(
        titleRes = R.string.account_action_update_test_success,
        action = ActionKind.Save
    )
}
