/*
 * Lists the consent actions as ActionDescriptor entries. Each entry pairs a title string resource
 * with an ActionKind: both toggles report a save, and deleting consent data reports a delete.
 */
package nl.dralara.services

import app.model.ActionDescriptor
import app.model.ActionKind
import nl.dralara.R

enum class ConsentAction : ActionDescriptor {
    ConsentToggle {
        override val titleRes = R.string.setting_action_toggle_success
        override val action = ActionKind.Save
    },
    VendorToggle {
        override val titleRes = R.string.setting_action_toggle_success
        override val action = ActionKind.Save
    },
    DeleteConsentDataActionType {
        override val titleRes = R.string.dialog_done
        override val action = ActionKind.Delete
    },
}
