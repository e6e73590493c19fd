/*
 * Kinds of action, each tied to a string resource id exposed as resId.
 */
package app.model

import androidx.annotation.StringRes
import nl.dralara.commons.R

enum class ActionKind(@StringRes val resId: Int) {
    Save(R.string.action_type_loading_save),
    Delete(R.string.action_type_loading_delete),
    Reservation(R.string.action_type_loading_reservation),
    Download(R.string.action_type_loading_download)
}
