package nl.dralara.features.ui.stop.save

import app.model.ActionKind
import actions.UiAction
import nl.dralara.R

/**
 * Each action pairs an action kind with the success message shown for it.
 */
enum class SaveLocationAction(
    override val type: ActionKind,
    override val messageRes: Int,
): UiAction {

    DeleteSavedLocation(ActionKind.Delete, R.string.delete_location_success),
    SaveLocation(ActionKind.Save, R.string.save_location_success)
}
