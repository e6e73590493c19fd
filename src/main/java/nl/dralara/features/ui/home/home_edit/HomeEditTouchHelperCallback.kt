/*
 * Wraps a HomeEditEpoxyTouchCallback in an ItemTouchHelper and keeps a model type readable
 * alongside it.
 */
package nl.dralara.features.ui.home.home_edit

import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.epoxy.EpoxyModel

class HomeEditTouchHelperCallback<T : EpoxyModel<*>>(
    callback: HomeEditEpoxyTouchCallback<T>,
    val modelType: Class<*>,
) : ItemTouchHelper(callback)
