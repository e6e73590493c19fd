/*
 * Binds one ConsentDetailItem.Header to the cell_consent_detail_header layout through Epoxy data
 * binding, with item as the only layout variable. A caller fills the item with setItem and adds
 * the model to a controller. On each bind, the two-argument setDataBindingVariables compares the
 * item with the model previously shown in that view and pushes it only when it differs.
 */
package nl.dralara.consent;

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

import builders.ConsentDetailHeaderBindingModelBuilder;
import nl.dralara.consent.ui.consentdetail.ConsentDetailItem;

public class ConsentDetailHeaderBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ConsentDetailHeaderBindingModelBuilder {
    private OnModelBoundListener<ConsentDetailHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ConsentDetailHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ConsentDetailHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ConsentDetailHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    /**
     * May be null; the null is handed to the layout unchanged, and two models with null items
     * compare equal.
     */
    private ConsentDetailItem.Header item;

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConsentDetailHeaderBindingModel)) return false;
        // The base model's state, such as its id, must match before the item and listeners are
        // looked at.
        if (!super.equals(o)) return false;
        ConsentDetailHeaderBindingModel that = (ConsentDetailHeaderBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each term multiplies the running value by 31 and adds a field's part. A set listener
        // adds 1, and the item adds its own hash or 0 when null, so only a listener's presence
        // affects the result.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The boolean result tells whether the layout declares a variable for this id. A layout
        // missing the item variable fails here with an exception instead of binding nothing.
        if (!dataBinding.setVariable(8192000, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding dataBinding,final EpoxyModel lastModel) {
        // A previous model of another class, or none, gives no item to compare against, so the
        // full bind sets every variable and checks the layout.
        if (!(lastModel instanceof ConsentDetailHeaderBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        ConsentDetailHeaderBindingModel cast = (ConsentDetailHeaderBindingModel) lastModel;
        // If both items are null or equal, nothing is set. This partial path does not check the
        // return value of setVariable.
        if (item != null ? !item.equals(cast.item) : cast.item != null) {
            dataBinding.setVariable(8192000, item);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // The listener is read into a local once, so the same instance is both null-checked and
        // called.
        OnModelUnboundListener<ConsentDetailHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int getterId) {
        OnModelBoundListener<ConsentDetailHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, getterId);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", getterId);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffCallback, DataBindingEpoxyModel.DataBindingHolder holder, int getterId) {
        // This runs before any values reach the view, so a change made between addTo and binding
        // gets its own message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", getterId);
    }


    @Override
    public String toString() {
        return "ConsentDetailHeaderBindingModel_{"
                + "item=" + item
                + "}"
                + super.toString();
    }

    //region Non-final setters


    @Override
    public ConsentDetailHeaderBindingModel id(long id) {
        // Returns this as the subclass type so builder calls can be chained, for example
        // id(2L).setItem(header).
        super.id(id);
        return this;
    }


    @Override
    public ConsentDetailHeaderBindingModel id(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsentDetailHeaderBindingModel setItem(final ConsentDetailItem.Header item) {
        this.onMutation();
        this.item = item;
        return this;
    }

    //endregion

    @Override
    protected int getDefaultLayout() {
        // This layout must declare the item variable, or the full bind throws.
        return nl.dralara.consent.R.layout.cell_consent_detail_header;
    }
}
