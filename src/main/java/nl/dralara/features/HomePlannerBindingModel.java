/*
 * Describes one planner row of an Epoxy list that is drawn from the cell_home_planner data-binding
 * layout and carries a planner item plus two click listeners. A caller sets it up through the
 * chained setters, each of which calls onMutation() before writing, and then adds it to an
 * EpoxyController with addTo. Epoxy calls handlePreBind before binding and handlePostBind after
 * it, and unbind when the row is released. Both bind hooks check that nothing changed after addTo.
 * equals and hashCode compare the item by value but each listener only by whether it is set, and
 * the diff overload of setDataBindingVariables applies the same test to decide which layout
 * variables to set again.
 */
package nl.dralara.features;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import builders.HomePlannerModelBuilder;
import nl.dralara.features.ui.home.HomeItem;

public class HomePlannerBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        HomePlannerModelBuilder {
    /**
     * Optional callback that handlePostBind runs after each bind and that onBind sets; only its
     * presence counts in equals and hashCode.
     */
    private OnModelBoundListener<HomePlannerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

    /**
     * Optional callback that unbind runs after the base class has unbound the holder.
     */
    private OnModelUnboundListener<HomePlannerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

    /**
     * This and the next listener take part in equals and hashCode only by being null or not.
     */
    private OnModelVisibilityStateChangedListener<HomePlannerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<HomePlannerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Value bound to the layout variable named item; its own equals decides whether the row counts
     * as changed.
     */
    private HomeItem.PlannerItem plannerItem;

    /**
     * The caller's OnModelClickListener wrapped as a View.OnClickListener, or null; bound as
     * onFromClick, and onToClick below works the same way.
     */
    private View.OnClickListener onFromClick;

    private View.OnClickListener onToClick;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model first, then addWithDebugValidation records the state that
        // handlePreBind and handlePostBind later check against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomePlannerBindingModel)) return false;
        if (!super.equals(o)) return false;
        HomePlannerBindingModel that = (HomePlannerBindingModel) o;
        // Listeners are compared by presence only, so two models with different non-null callbacks
        // are equal and swapping one callback for another is not seen as a change.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe value comparison: two null items are equal, and a null item never equals a set
        // one.
        if (plannerItem != null ? !plannerItem.equals(that.plannerItem) : that.plannerItem != null) {
            return false;
        }
        if ((onFromClick == null) != (that.onFromClick == null)) {
            return false;
        }
        if ((onToClick == null) != (that.onToClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not, and the item adds its own
        // hash. With super.hashCode() 0, no listeners and an item hash p, the steps give 0, 0, 0,
        // 0, then p, 31p, 961p; int overflow wraps silently.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1
                : 0);
        result = 31 * result + (plannerItem != null ? plannerItem.hashCode() : 0);
        result = 31 * result + (onFromClick != null ? 1 : 0);
        result = 31 * result + (onToClick != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id, and that becomes
        // an IllegalStateException. Variables are set in order, so a failure on item leaves both
        // listeners unset. The ids must match those in the diff overload below.
        if(!binding.setVariable(7995393, plannerItem)) {
            throw new IllegalStateException("The attribute item was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
        if(!binding.setVariable(7995400, onFromClick)) {
            throw new IllegalStateException("The attribute onFromClick was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
        if(!binding.setVariable(7995416, onToClick)) {
            throw new IllegalStateException("The attribute onToClick was defined in your data "
            + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
            + "name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // With no previous model of this class there is nothing to diff against, so every variable
        // is set by the full overload, which also checks the layout.
        if (!(previousModel instanceof HomePlannerBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HomePlannerBindingModel that = (HomePlannerBindingModel) previousModel;

        // Only changed values are set again, the item by equals and each listener by a change in
        // nullness, and return values are not checked here. A listener replaced by a different
        // non-null one leaves the earlier one on the binding.
        if (plannerItem != null ? !plannerItem.equals(that.plannerItem) : that.plannerItem != null) {
            binding.setVariable(7995393, plannerItem);
        }
        if ((onFromClick == null) != (that.onFromClick == null)) {
            binding.setVariable(7995400, onFromClick);
        }
        if ((onToClick == null) != (that.onToClick == null)) {
            binding.setVariable(7995416, onToClick);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the callback, so the callback sees a holder that is already
        // unbound.
        super.unbind(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The callback runs before the check, so a callback that changes this model fails with the
        // during-bind message.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffHelper,
            DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if a setter changed the model between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Shows the item and both click listeners, but not the four lifecycle listeners, followed
        // by the base class's own text.
        return "HomePlannerBindingModel_{"
          + "item=" + plannerItem
          + ", onFromClick=" + onFromClick
          + ", onToClick=" + onToClick
          + "}"
          + super.toString();
    }

    @Override
    public HomePlannerBindingModel id(long id) {
        // Narrows the return type so id can be chained with the other setters.
        super.id(id);
        return this;
    }

    @Override
    public HomePlannerBindingModel item(HomeItem.PlannerItem plannerItem) {
        // Called before the write so the base class can catch a change to a model that was already
        // added.
        onMutation();
        this.plannerItem = plannerItem;
        return this;
    }

    /**
     * Plain read with no onMutation call, so it is allowed at any time.
     */
    public HomeItem.PlannerItem item() {
        return plannerItem;
    }

    @Override
    public HomePlannerBindingModel onBind(
            OnModelBoundListener<HomePlannerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBind) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onBind;
        return this;
    }

    @Override
    public HomePlannerBindingModel onFromClick(OnModelClickListener<HomePlannerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onFromClick) {
        onMutation();
        // Null clears the listener. Otherwise each call makes a new wrapper, which equals still
        // treats like any other non-null listener.
        if (onFromClick == null) {
            this.onFromClick = null;
        } else {
            this.onFromClick = new WrappedEpoxyModelClickListener<>(onFromClick);
        }
        return this;
    }

    @Override
    public HomePlannerBindingModel onToClick(OnModelClickListener<HomePlannerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onToClick) {
        onMutation();
        if (onToClick == null) {
            this.onToClick = null;
        } else {
            this.onToClick = new WrappedEpoxyModelClickListener<>(onToClick);
        }
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must declare item, onFromClick and onToClick variables; otherwise the full
        // setDataBindingVariables throws on first bind.
        return R.layout.cell_home_planner;
    }
}
