package app.extensions

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelCheckedChangeListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.DataBindingEpoxyModel

/**
 * Creates a checked-change listener that passes the model it is invoked with and the new checked state to [block].
 */
fun <T : EpoxyModel<*>> checkedChangeHandler(block: (T, isChecked: Boolean) -> Unit) =
    OnModelCheckedChangeListener<T, DataBindingEpoxyModel.DataBindingHolder> { model, _, _, isChecked, _ ->
        block(model, isChecked)
    }

/**
 * Creates a click listener that passes the model it is invoked with to [block].
 */
fun <T : EpoxyModel<*>> clickHandler(block: (T) -> Unit) =
    OnModelClickListener<T, DataBindingEpoxyModel.DataBindingHolder> { model, _, _, _ ->
        block(model)
    }
