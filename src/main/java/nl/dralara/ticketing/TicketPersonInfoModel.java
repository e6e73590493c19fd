/*
 * Callers build the model through the builder setters and add it to an EpoxyController. Epoxy then
 * uses equals to see whether the row changed and binds item into the layout. Every setter calls
 * onMutation, and the hashCode recorded at add time is checked before and after binding, so the
 * model is fixed once added. Bound and unbound listeners are optional hooks around binding.
 */
package nl.dralara.ticketing;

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

import builders.TicketPersonInfoModelBuilder;
import nl.dralara.ticketing.ui.ticketingpersoninfo.PersonInfoListItem;

/**
 * Epoxy list model that binds a single PersonInfoListItem into the cell_ticket_person_info layout and
 * has no click listener.
 */
public class TicketPersonInfoModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketPersonInfoModelBuilder {
    /**
     * These four listeners affect equals and hashCode only through whether each is null.
     */
    private OnModelBoundListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    private OnModelUnboundListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

    /**
     * The single value pushed into the layout and the only field compared by value.
     */
    private PersonInfoListItem item;

    /**
     * super.addTo adds the model; addWithDebugValidation lets Epoxy record the hashCode that the
     * bind-time checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The superclass check comes first, then the nullness of each listener, and finally the item,
     * whose comparison is the return value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TicketPersonInfoModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TicketPersonInfoModel ticketPersonInfoModel = (TicketPersonInfoModel) obj;
        if ((this.onModelBoundListener == null) != (ticketPersonInfoModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (ticketPersonInfoModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (ticketPersonInfoModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (ticketPersonInfoModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        PersonInfoListItem personInfoItem = this.item;
        PersonInfoListItem otherPersonInfoItem = ticketPersonInfoModel.item;
        // Null-safe comparison: two null items are equal, while one null and one non-null are not.
        return personInfoItem == null ? otherPersonInfoItem == null : personInfoItem.equals(otherPersonInfoItem);
    }

    /**
     * The item hash is added last with no trailing multiply. For example, with superclass hash h
     * and all listeners null, the result is h*31^5 plus the item's hash, or exactly h*31^5 when
     * item is null; int overflow wraps.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener == null ? 0 : 1)) * 31;
        PersonInfoListItem personInfoItem = this.item;
        return hashCode + (personInfoItem != null ? personInfoItem.hashCode() : 0);
    }

    /**
     * Binds the item. The layout must declare that variable, or setVariable returns false and an
     * IllegalStateException is thrown.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(7667712, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives nothing to diff, so the full bind runs.
        if (!(previousModel instanceof TicketPersonInfoModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // Rebind the item only when it differs from the previously bound model.
        TicketPersonInfoModel ticketPersonInfoModel = (TicketPersonInfoModel) previousModel;
        PersonInfoListItem personInfoItem = this.item;
        PersonInfoListItem otherPersonInfoItem = ticketPersonInfoModel.item;
        // The same null-safe test as equals, written with the null case on the other branch:
        // rebinds when exactly one side is null or the items differ.
        if (personInfoItem != null ? !personInfoItem.equals(otherPersonInfoItem) : otherPersonInfoItem != null) {
            viewDataBinding.setVariable(7667712, this.item);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbind runs before the optional unbound listener is notified.
        super.unbind(holder);
        OnModelUnboundListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Because the bound listener runs before validation, a listener that mutates this model
        // causes the "during the bind call" exception.
        OnModelBoundListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "TicketPersonInfoBindingModel_{item=" + this.item + "}" + super.toString();
    }

    /**
     * Both id overloads delegate to the superclass and return this for chaining.
     */
    @Override
    public TicketPersonInfoModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketPersonInfoModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TicketPersonInfoModel setItem(PersonInfoListItem personInfoItem) {
        // onMutation guards the write, so changing the item after the model was added is caught.
        onMutation();
        this.item = personInfoItem;
        return this;
    }

    @Override
    public TicketPersonInfoModel onBind(OnModelBoundListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Stored for handlePostBind; null removes it.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public TicketPersonInfoModel onUnbind(OnModelUnboundListener<TicketPersonInfoModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Stored for unbind, where it is called after the superclass unbind; null removes it.
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    /**
     * Default layout, which must declare the item variable.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_ticket_person_info;
    }
}
