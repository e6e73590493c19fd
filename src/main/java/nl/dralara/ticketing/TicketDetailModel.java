/*
 * Describes one Epoxy row for ticket details, binding a TicketItem and an option click handler
 * into the cell_ticket_detail data-binding layout. Setters chain through the builder interface and
 * call onMutation before writing. After addTo registers the model with a controller, its hashCode
 * must stay the same through binding. equals tells Epoxy whether the row changed, and the
 * two-argument setDataBindingVariables rebinds only what differs from the model bound before.
 */
package nl.dralara.ticketing;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import builders.TicketDetailModelBuilder;
import nl.dralara.ticketing.ui.ticketdetail.TicketItem;

public class TicketDetailModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketDetailModelBuilder {
    /**
     * These four listeners take part in equals and hashCode only by whether they are null.
     */
    private OnModelBoundListener<TicketDetailModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    private OnModelUnboundListener<TicketDetailModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<TicketDetailModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<TicketDetailModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

    /**
     * The detail data and the only field compared by value, so TicketItem's own equals decides
     * whether the row is seen as changed.
     */
    private TicketItem item;

    /**
     * Handler for the layout's onOptionClick variable. In equals, hashCode and partial rebinding
     * it counts only by whether it is null.
     */
    private View.OnClickListener onOptionClick;

    /**
     * Adds the model to the controller, then lets Epoxy record its hashCode for the checks run in
     * handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The superclass check runs first, then the listeners by nullness, the item by value and
     * onOptionClick by nullness. Two models with different non-null option handlers are therefore
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TicketDetailModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TicketDetailModel ticketDetailModel = (TicketDetailModel) obj;
        if ((this.onModelBoundListener == null) != (ticketDetailModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (ticketDetailModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (ticketDetailModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (ticketDetailModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        TicketItem ticketItem = this.item;
        if (ticketItem == null ? ticketDetailModel.item != null : !ticketItem.equals(ticketDetailModel.item)) {
            return false;
        }
        return (this.onOptionClick == null) == (ticketDetailModel.onOptionClick == null);
    }

    /**
     * Same fold as equals. The last step multiplies by 31 and adds 1 when onOptionClick is set, so
     * setting or clearing it moves the hash by exactly 1, which the post-add check notices.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        TicketItem ticketItem = this.item;
        return ((hashCode + (ticketItem != null ? ticketItem.hashCode() : 0)) * 31) + (this.onOptionClick == null ? 0 : 1);
    }

    /**
     * Pushes both variables. A false return means the layout has no variable with that id, and it
     * is raised as an IllegalStateException naming the attribute.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(7667712, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(7667713, this.onOptionClick)) {
            throw new IllegalStateException("The attribute onOptionClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // Without a previous TicketDetailModel there is nothing to diff, so both variables are set
        // in full.
        if (!(previousModel instanceof TicketDetailModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // Rebind only the variables that differ from the previously bound model.
        TicketDetailModel ticketDetailModel = (TicketDetailModel) previousModel;
        TicketItem ticketItem = this.item;
        // Rebinds the item when exactly one side is null or the two are unequal.
        if (ticketItem == null ? ticketDetailModel.item != null : !ticketItem.equals(ticketDetailModel.item)) {
            viewDataBinding.setVariable(7667712, this.item);
        }
        View.OnClickListener onClickListener = this.onOptionClick;
        // Only a change between null and non-null rebinds the handler, consistent with equals.
        if ((onClickListener == null) != (ticketDetailModel.onOptionClick == null)) {
            viewDataBinding.setVariable(7667713, onClickListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The unbound listener, if any, is told only after the superclass unbind has run.
        super.unbind(holder);
        OnModelUnboundListener<TicketDetailModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs first and the validation after, so any setter called inside the
        // listener makes the bind throw.
        OnModelBoundListener<TicketDetailModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if the model changed after it was added to the controller but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "TicketDetailBindingModel_{item=" + this.item + ", onOptionClick=" + this.onOptionClick + "}" + super.toString();
    }

    @Override
    public TicketDetailModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Varargs id: the superclass derives a single id from all the given numbers. The model is
     * returned for chaining.
     */
    @Override
    public TicketDetailModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * onMutation guards the write, so calling this after the model was added is caught instead of
     * silently changing a bound row.
     */
    @Override
    public TicketDetailModel setItem(TicketItem ticketItem) {
        onMutation();
        this.item = ticketItem;
        return this;
    }

    /**
     * The stored listener is invoked from handlePostBind; null removes it.
     */
    @Override
    public TicketDetailModel onBind(OnModelBoundListener<TicketDetailModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * Default layout; it must declare both the item and onOptionClick variables or the full bind
     * throws.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_ticket_detail;
    }
}
