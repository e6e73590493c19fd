package nl.dralara.features.ui.home.home_edit

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelTouchCallback
import com.airbnb.epoxy.EpoxyTouchHelper

/**
 * Dragging is limited to the given model type and only works once the user has made a consent
 * choice, as for the fragment's drag handles.
 */
class HomeEditEpoxyTouchCallback<T: EpoxyModel<*>>(
    private val controller: HomeEditEpoxyController,
    modelType: Class<T>,
    private val callbacks: EpoxyTouchHelper.DragCallbacks<T>
) : EpoxyModelTouchCallback<T>(controller, modelType) {

    override fun onDragReleased(model: T, itemView: View) {
        callbacks.onDragReleased(model, itemView)
    }

    /**
     * Both checks must pass. The second is read on every touch, so a consent choice made meanwhile
     * takes effect without rebuilding the helper.
     */
    override fun isTouchableModel(model: EpoxyModel<*>): Boolean =
        super.isTouchableModel(model) && controller.fragment.consentService.hasConsentChoice()

    override fun clearView(model: T, itemView: View) {
        callbacks.clearView(model, itemView)
    }

    override fun onDragStarted(model: T, itemView: View, adapterPosition: Int) {
        callbacks.onDragStarted(model, itemView, adapterPosition)
    }


    override fun onModelMoved(fromPosition: Int, toPosition: Int, model: T, view: View) {
        callbacks.onModelMoved(fromPosition, toPosition, model, view)
    }

    /**
     * Only vertical dragging is allowed. Swipe flags are 0, so swiping items away is switched off.
     */
    override fun getMovementFlagsForModel(model: T, itemPosition: Int): Int =
        ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
}
