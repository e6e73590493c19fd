/*
 * Pairs each saved-location action with its ActionKind and the string resource shown on success.
 */
package nl.dralara.features.ui.stop.save

import app.model.ActionKind
import app.model.ActionDescriptor
import nl.dralara.R

enum class SaveLocationAction(
    override val action: ActionKind,
    override val titleRes: Int,
): ActionDescriptor {

    DeleteSavedLocation(ActionKind.Delete, R.string.delete_location_success),
    SaveLocation(ActionKind.Save, R.string.save_location_success)
}
