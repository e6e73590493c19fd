/*
 * Describes one row of an Epoxy list for an available ticket. It binds a TicketItemUiModel and two
 * click handlers into the cell_ticket_available data-binding layout. Callers chain the builder
 * setters, each of which calls onMutation before writing, and then add the model to an
 * EpoxyController with addTo. Epoxy uses equals to decide whether a row changed, and the
 * two-argument setDataBindingVariables pushes only the variables that differ from the model bound
 * before. The hashCode taken at add time is checked again before and after binding, so the model
 * must not change once added.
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

import builders.TicketAvailableModelBuilder;
import uimodel.TicketItemUiModel;

public class TicketAvailableModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketAvailableModelBuilder {
    /**
     * Each of these four listeners counts in equals and hashCode only by whether it is null, never
     * by identity.
     */
    private OnModelBoundListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    private OnModelUnboundListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

    /**
     * Data shown by the cell and the only field compared by value, using its own equals, so models
     * holding equal items count as the same row content.
     */
    private TicketItemUiModel item;

    /**
     * Handler for the layout's onTicketClick variable. It is set either directly or as a wrapped
     * Epoxy model click listener.
     */
    private View.OnClickListener onTicketClick;

    private View.OnClickListener onValidityClick;

    /**
     * onMutation runs before the field is written, so a change to a model already added to a
     * controller is caught. The method returns this so calls can be chained.
     */
    @Override
    public TicketAvailableModel setOnValidityClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onValidityClick = onClickListener;
        return this;
    }

    /**
     * super.addTo puts the model into the controller. addWithDebugValidation then lets Epoxy
     * record this model's hashCode, so validateStateHasNotChangedSinceAdded can later detect a
     * setter called after the add.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Epoxy diffing treats equal models as unchanged rows. The superclass fields are checked
     * first, then the listeners by nullness, then item by value, then the two click handlers by
     * nullness.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TicketAvailableModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TicketAvailableModel ticketAvailableModel = (TicketAvailableModel) obj;
        // Example: this model has a bound listener and the other has none, so true != false and
        // the models differ.
        if ((this.onModelBoundListener == null) != (ticketAvailableModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (ticketAvailableModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (ticketAvailableModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (ticketAvailableModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        TicketItemUiModel ticketItemUiModel = this.item;
        if (ticketItemUiModel == null ? ticketAvailableModel.item != null : !ticketItemUiModel.equals(ticketAvailableModel.item)) {
            return false;
        }
        if ((this.onTicketClick == null) != (ticketAvailableModel.onTicketClick == null)) {
            return false;
        }
        return (this.onValidityClick == null) == (ticketAvailableModel.onValidityClick == null);
    }

    /**
     * Mirrors equals: each listener or handler contributes 1 or 0, and item contributes its own
     * hashCode, folded in with multiply-by-31 steps; int overflow simply wraps. Working back from
     * the end, a non-null onValidityClick adds 1 and a non-null onTicketClick adds 31. Any setter
     * that changes a nullness or the item therefore changes the hash Epoxy rechecks.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        TicketItemUiModel ticketItemUiModel = this.item;
        return ((((hashCode + (ticketItemUiModel != null ? ticketItemUiModel.hashCode() : 0)) * 31) + (this.onTicketClick != null ? 1 : 0)) * 31) + (this.onValidityClick == null ? 0 : 1);
    }

    /**
     * Full bind of all three variables. setVariable returns false when the layout declares no
     * variable with that id, and that is turned into an IllegalStateException naming the
     * attribute. A layout that drops or renames one of these variables therefore fails here, at
     * bind time.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(7667712, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(7667715, this.onTicketClick)) {
            throw new IllegalStateException("The attribute onTicketClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(7667716, this.onValidityClick)) {
            throw new IllegalStateException("The attribute onValidityClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A null or differently typed previous model gives nothing to compare against, so every
        // variable is set as in a full bind.
        if (!(previousModel instanceof TicketAvailableModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // Rebind only the variables that differ from the previously bound model.
        TicketAvailableModel ticketAvailableModel = (TicketAvailableModel) previousModel;
        TicketItemUiModel ticketItemUiModel = this.item;
        // Same null-safe test as equals: the item is rebound when exactly one side is null or the
        // two items are not equal.
        if (ticketItemUiModel == null ? ticketAvailableModel.item != null : !ticketItemUiModel.equals(ticketAvailableModel.item)) {
            viewDataBinding.setVariable(7667712, this.item);
        }
        View.OnClickListener onClickListener = this.onTicketClick;
        // Only a change of nullness rebinds, matching equals. A new non-null handler that replaces
        // a non-null one leaves the earlier handler bound in the layout.
        if ((onClickListener == null) != (ticketAvailableModel.onTicketClick == null)) {
            viewDataBinding.setVariable(7667715, onClickListener);
        }
        View.OnClickListener validityClickListener = this.onValidityClick;
        boolean isValidityClickNull = validityClickListener == null;
        View.OnClickListener previousValidityClickListener = ticketAvailableModel.onValidityClick;
        // Same nullness rule for the validity handler. For example, if the previous handler was
        // null and the current one is set, true != false and the new handler is bound.
        if (isValidityClickNull != (previousValidityClickListener == null)) {
            viewDataBinding.setVariable(7667716, validityClickListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The superclass unbind runs before the optional unbound listener is told, with this model
        // and the holder.
        super.unbind(holder);
        OnModelUnboundListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before the state check. A listener that calls a setter on this
        // model therefore makes the check throw with the "during the bind call" message.
        OnModelBoundListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before binding and throws if any setter ran between addTo and this bind. The
        // position is passed along for the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "TicketAvailableBindingModel_{item=" + this.item + ", onTicketClick=" + this.onTicketClick + ", onValidityClick=" + this.onValidityClick + "}" + super.toString();
    }

    /**
     * Both id overloads delegate to the superclass and return this, so id can start a setter
     * chain.
     */
    @Override
    public TicketAvailableModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketAvailableModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TicketAvailableModel setItem(TicketItemUiModel ticketItemUiModel) {
        onMutation();
        this.item = ticketItemUiModel;
        return this;
    }

    /**
     * The stored listener is called from handlePostBind with the holder and position; null removes
     * it.
     */
    @Override
    public TicketAvailableModel onBind(OnModelBoundListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public TicketAvailableModel setOnTicketClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onTicketClick = onClickListener;
        return this;
    }

    /**
     * Adapts an Epoxy model click listener into a View.OnClickListener so it fits the same field
     * as the plain overload. Null clears the handler instead of wrapping it. A fresh wrapper is
     * made on each call, and equals still sees only its nullness.
     */
    @Override
    public TicketAvailableModel setOnTicketClick(OnModelClickListener<TicketAvailableModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onTicketClick = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    /**
     * Layout that Epoxy inflates for this model when no other layout is set. It must declare the
     * three variables set in setDataBindingVariables.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_ticket_available;
    }
}
