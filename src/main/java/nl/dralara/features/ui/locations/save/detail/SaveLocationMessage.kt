/*
 * Success messages for the save detail screen, each pairing a confirmation string with the
 * ActionKind that produced it.
 */
package nl.dralara.features.ui.locations.save.detail

import app.model.ActionDescriptor
import app.model.ActionKind
import nl.dralara.R

enum class SaveLocationMessage : ActionDescriptor {
    DeleteSavedLocation {
        override val titleRes = R.string.delete_location_success
        override val action = ActionKind.Delete
    },
    SaveLocation {
        override val titleRes = R.string.save_location_success
        override val action = ActionKind.Save
    },
}
