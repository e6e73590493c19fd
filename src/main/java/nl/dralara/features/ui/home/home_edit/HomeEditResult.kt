/*
 * Lists four outcomes of the home edit screen: three deletions and one saved reorder. Each entry
 * pairs a string resource title with the ActionKind it reports.
 */
package nl.dralara.features.ui.home.home_edit

import app.model.ActionDescriptor
import app.model.ActionKind
import nl.dralara.R

enum class HomeEditResult : ActionDescriptor {

    DeleteLocation {

        override val titleRes = R.string.delete_location_success

        override val action = ActionKind.Delete
    },
    DeleteStop {

        override val titleRes = R.string.delete_stop_success

        override val action = ActionKind.Delete
    },
    DeleteRoute {

        override val titleRes = R.string.delete_route_success

        override val action = ActionKind.Delete
    },
    SaveReorder {

        override val titleRes = R.string.home_items_reorder_success

        override val action = ActionKind.Save
    }
}
