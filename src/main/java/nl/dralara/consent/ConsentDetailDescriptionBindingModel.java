/*
 * Binds one ConsentDetailItem.Description to the cell_consent_detail_description layout as an
 * Epoxy data binding row. A caller sets the item with setItem and then calls addTo. Epoxy then
 * runs handlePreBind, setDataBindingVariables and handlePostBind in that order, and unbind when
 * the view is released. equals and hashCode cover the item and whether each listener is present.
 * They feed both Epoxy's diffing and the debug checks that the model stayed unchanged after it was
 * added.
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

import builders.ConsentDetailDescriptionBindingModelBuilder;
import nl.dralara.consent.ui.consentdetail.ConsentDetailItem;

public class ConsentDetailDescriptionBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ConsentDetailDescriptionBindingModelBuilder {
    /**
     * Only whether each listener is set takes part in equals and hashCode, so replacing one
     * non-null listener with another does not count as a change.
     */
    private OnModelBoundListener<ConsentDetailDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ConsentDetailDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ConsentDetailDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ConsentDetailDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    private ConsentDetailItem.Description item;

    @Override
    public void addTo(EpoxyController holder) {
        // The model is added first, and then addWithDebugValidation captures its current state, so
        // the validate calls in handlePreBind and handlePostBind can detect any change made after
        // this point.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConsentDetailDescriptionBindingModel)) return false;
        if (!super.equals(o)) return false;
        ConsentDetailDescriptionBindingModel that = (ConsentDetailDescriptionBindingModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order equals checks them, so equal models hash alike. For
        // example, with no listeners and a null item every term adds 0, giving super.hashCode()
        // times 31^5 = 28629151, wrapping on int overflow.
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
        // A full bind turns a false return from setVariable, meaning the layout has no variable
        // for this id, into an exception at the first bind instead of an empty row.
        if (!dataBinding.setVariable(8192000, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(final ViewDataBinding dataBinding,final EpoxyModel lastModel) {
        if (!(lastModel instanceof ConsentDetailDescriptionBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        ConsentDetailDescriptionBindingModel cast = (ConsentDetailDescriptionBindingModel) lastModel;
        // When the previous model held an equal item, for instance a refresh that yields the same
        // Description, setVariable is skipped and the view keeps its values.
        if (item != null ? !item.equals(cast.item) : cast.item != null) {
            dataBinding.setVariable(8192000, item);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ConsentDetailDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int getterId) {
        OnModelBoundListener<ConsentDetailDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, getterId);
        }
        // The check runs after the bound listener, so a change the listener makes to this model is
        // caught as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", getterId);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffCallback, DataBindingEpoxyModel.DataBindingHolder holder, int getterId) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", getterId);
    }


    @Override
    public String toString() {
        return "ConsentDetailDescriptionBindingModel_{"
                + "item=" + item
                + "}"
                + super.toString();
    }

    //region Non-final setters


    @Override
    public ConsentDetailDescriptionBindingModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public ConsentDetailDescriptionBindingModel id(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsentDetailDescriptionBindingModel setItem(final ConsentDetailItem.Description item) {
        // onMutation runs before the field is overwritten, so Epoxy can reject the change while
        // the model still holds the state it was added with.
        this.onMutation();
        this.item = item;
        return this;
    }

    //endregion

    @Override
    protected int getDefaultLayout() {
        return nl.dralara.consent.R.layout.cell_consent_detail_description;
    }
}
