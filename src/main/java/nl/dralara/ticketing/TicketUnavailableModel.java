/*
 * Epoxy list cell for a ticket option that cannot be chosen. Setters record the item and an
 * optional bind listener, equals and hashCode let diffing tell whether the cell changed, and the
 * data binding hooks push the item into the layout. When a previous model of the same type exists,
 * the variable is set only if the item differs. The bind hooks check that the model was not
 * altered after it was added to a controller.
 */
package nl.dralara.ticketing;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import nl.dralara.ticketing.ui.ticketselect.TicketOption;

/**
 * Epoxy list model that binds a TicketOption.UnavailableTicketOption into the
 * cell_ticket_unavailable layout.
 */
public class TicketUnavailableModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private OnModelBoundListener<TicketUnavailableModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    private TicketOption.UnavailableTicketOption item;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TicketUnavailableModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TicketUnavailableModel ticketUnavailableModel = (TicketUnavailableModel) obj;
        // Only whether a listener is set is compared, not which listener. Replacing one listener
        // with another therefore leaves the models equal for diffing.
        if ((this.onModelBoundListener == null) != (ticketUnavailableModel.onModelBoundListener == null)) {
            return false;
        }
        TicketOption.UnavailableTicketOption option = this.item;
        return option == null ? ticketUnavailableModel.item == null : option.equals(ticketUnavailableModel.item);
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so the listener adds only 1 or 0. With a super hash of 2, a listener set
        // and a null item, the result is (2*31 + 1)*31 + 0 = 1953.
        int hashCode = ((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31;
        TicketOption.UnavailableTicketOption option = this.item;
        return hashCode + (option != null ? option.hashCode() : 0);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout has no variable with this id. That case
        // becomes an exception instead of leaving the cell unbound.
        if (!viewDataBinding.setVariable(7667712, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so every variable is
        // set.
        if (!(previousModel instanceof TicketUnavailableModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        TicketUnavailableModel ticketUnavailableModel = (TicketUnavailableModel) previousModel;
        TicketOption.UnavailableTicketOption option = this.item;
        // Rebinds only when the item changed, using the same null-aware comparison as equals. The
        // listener is ignored here because it is not a layout variable.
        if (option == null ? ticketUnavailableModel.item != null : !option.equals(ticketUnavailableModel.item)) {
            viewDataBinding.setVariable(7667712, this.item);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<TicketUnavailableModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // This check runs after the listener, so a listener that changes the model makes it fail
        // for that position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "TicketUnavailableBindingModel_{item=" + this.item + "}" + super.toString();
    }

    @Override
    public TicketUnavailableModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public TicketUnavailableModel setItem(TicketOption.UnavailableTicketOption option) {
        // onMutation comes before the write so Epoxy can reject a change to a model already added
        // to a controller.
        onMutation();
        this.item = option;
        return this;
    }

    public TicketUnavailableModel onBind(OnModelBoundListener<TicketUnavailableModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * Layout that must declare the item variable.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_ticket_unavailable;
    }
}
