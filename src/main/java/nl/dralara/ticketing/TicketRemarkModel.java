/*
 * Describes one Epoxy row for a ticket remark, binding a TicketOption.Remark and a click handler
 * into the cell_ticket_remark data-binding layout. Builder setters chain and call onMutation
 * before writing. Once added with addTo, the model's hashCode is rechecked before and after
 * binding, so later changes throw. equals decides whether the row changed, and the partial bind
 * updates only the variables that differ from the model bound before. getItem exposes the remark
 * to code that receives the model.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import builders.TicketRemarkModelBuilder;
import nl.dralara.ticketing.ui.ticketselect.TicketOption;

public class TicketRemarkModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketRemarkModelBuilder {
    /**
     * These four listeners count in equals and hashCode only by whether each is null.
     */
    private OnModelBoundListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    private OnModelUnboundListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

    /**
     * The remark shown by the cell and the only field compared by value.
     */
    private TicketOption.Remark item;

    /**
     * Handler for the layout's onRemarkClick variable. It is only ever set as a wrapped Epoxy
     * model click listener, and it counts everywhere only by nullness.
     */
    private View.OnClickListener onRemarkClick;

    /**
     * Adds the model, then lets Epoxy record its hashCode for the checks in handlePreBind and
     * handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The superclass check runs first, then listener nullness, the remark by value and
     * onRemarkClick by nullness. Two models with different non-null click handlers are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TicketRemarkModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TicketRemarkModel ticketRemarkModel = (TicketRemarkModel) obj;
        if ((this.onModelBoundListener == null) != (ticketRemarkModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (ticketRemarkModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (ticketRemarkModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (ticketRemarkModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        TicketOption.Remark remark = this.item;
        if (remark == null ? ticketRemarkModel.item != null : !remark.equals(ticketRemarkModel.item)) {
            return false;
        }
        return (this.onRemarkClick == null) == (ticketRemarkModel.onRemarkClick == null);
    }

    /**
     * Folded like equals. The final step adds 1 when onRemarkClick is set, so setting or clearing
     * it changes the hash by exactly 1 before any int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        TicketOption.Remark remark = this.item;
        return ((hashCode + (remark != null ? remark.hashCode() : 0)) * 31) + (this.onRemarkClick == null ? 0 : 1);
    }

    /**
     * Pushes both variables. A false return means the layout lacks that variable, and it is turned
     * into an IllegalStateException naming the attribute.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(7667712, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(7667714, this.onRemarkClick)) {
            throw new IllegalStateException("The attribute onRemarkClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // Without a previous TicketRemarkModel to compare against, both variables are set in full.
        if (!(previousModel instanceof TicketRemarkModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // Rebind only the variables that differ from the previously bound model.
        TicketRemarkModel ticketRemarkModel = (TicketRemarkModel) previousModel;
        TicketOption.Remark remark = this.item;
        // Rebinds the remark when exactly one side is null or the two differ by equals.
        if (remark == null ? ticketRemarkModel.item != null : !remark.equals(ticketRemarkModel.item)) {
            viewDataBinding.setVariable(7667712, this.item);
        }
        View.OnClickListener onClickListener = this.onRemarkClick;
        // Rebinds the handler only when its nullness changed, matching equals.
        if ((onClickListener == null) != (ticketRemarkModel.onRemarkClick == null)) {
            viewDataBinding.setVariable(7667714, onClickListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbind runs before the optional unbound listener is told.
        super.unbind(holder);
        OnModelUnboundListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs before validation, so a setter called inside it makes this bind throw.
        OnModelBoundListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if the model changed after being added but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "TicketRemarkBindingModel_{item=" + this.item + ", onRemarkClick=" + this.onRemarkClick + "}" + super.toString();
    }

    /**
     * Both id overloads delegate to the superclass and return this for chaining.
     */
    @Override
    public TicketRemarkModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketRemarkModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TicketRemarkModel setItem(TicketOption.Remark remark) {
        // onMutation guards the write, so a change after the model was added is caught.
        onMutation();
        this.item = remark;
        return this;
    }

    /**
     * Lets code that holds the model, such as an OnModelClickListener that receives it, read which
     * remark it carries.
     */
    public TicketOption.Remark getItem() {
        return this.item;
    }

    @Override
    public TicketRemarkModel setOnRemarkClick(OnModelClickListener<TicketRemarkModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        // Wraps the Epoxy model click listener into the View.OnClickListener the layout holds;
        // null clears the handler. A new wrapper is made on each call, but only its nullness
        // reaches equals and hashCode.
        this.onRemarkClick = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    /**
     * Default layout, which must declare the item and onRemarkClick variables.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_ticket_remark;
    }
}
