/*
 * Describes one disturbance row of a list built from a data-binding layout, holding a single
 * disturbance item and no click handler. The item setter calls onMutation first, and addTo records
 * the state that handlePreBind and handlePostBind check again. Binding writes the item into the
 * layout: a full bind checks that the variable exists, and a rebind against an earlier model of
 * the same class writes the item only if it changed. equals and hashCode treat listeners only as
 * present or absent.
 */
package nl.dralara.journey;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import builders.RentalFacilityDisturbanceView;
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

/**
 * Setters return this and override RentalFacilityDisturbanceView; the type parameter ties the
 * listeners to DataBindingHolder.
 */
public class RentalFacilityDisturbanceBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, RentalFacilityDisturbanceView {
    /**
     * Only null or non-null matters for these fields in equals and hashCode.
     */
    private OnModelBoundListener<RentalFacilityDisturbanceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<RentalFacilityDisturbanceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<RentalFacilityDisturbanceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RentalFacilityDisturbanceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Row data; equals on it decides both model equality and whether a rebind writes it again.
     */
    private RentalFacilityItem.Disturbance item;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // addWithDebugValidation keeps the hash that the bind-time checks compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public RentalFacilityDisturbanceBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalFacilityDisturbanceBindingModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_rental_facility_disturbance;
    }

    @Override
    public RentalFacilityDisturbanceBindingModel item(RentalFacilityItem.Disturbance disturbance) {
        // Runs before the assignment so the base class can flag a change made after adding.
        onMutation();
        this.item = disturbance;
        return this;
    }

    /**
     * Listener identity is ignored, so two models with the same item and the same set of present
     * listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalFacilityDisturbanceBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        RentalFacilityDisturbanceBindingModel that = (RentalFacilityDisturbanceBindingModel) o;

        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Both null means a match; only one null means a mismatch.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: with base hash h, no listeners and a null item, the result is h*31^5.
        // Two such models with the same base state hash alike.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (item != null ? item.hashCode() : 0);
        return _result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding secretDataBinding) {
        // A layout without a variable for this id throws here, because setVariable reports false.
        if (!secretDataBinding.setVariable(7929862, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding secretDataBinding, EpoxyModel<?> previousModel) {
        // A first bind or a model of a different type gets every variable written.
        if (!(previousModel instanceof RentalFacilityDisturbanceBindingModel)) {
            setDataBindingVariables(secretDataBinding);
            return;
        }
        RentalFacilityDisturbanceBindingModel oldModel = (RentalFacilityDisturbanceBindingModel) previousModel;
        // An equal item leaves the views untouched; only a changed item is written.
        if (item != null ? !item.equals(oldModel.item) : oldModel.item != null) {
            secretDataBinding.setVariable(7929862, item);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener is called after the base class has unbound the holder.
        super.unbind(holder);
        OnModelUnboundListener<RentalFacilityDisturbanceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> tmpListener = onModelUnboundListener;

        if (tmpListener != null) {
            tmpListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<RentalFacilityDisturbanceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> tmpListener = onModelBoundListener;

        // Receives this model, the holder and the adapter position before the state check runs.
        if (tmpListener != null) {
            tmpListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder originalModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Reports any edit made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Shows the item, then appends the base class's text.
        return "RentalFacilityDisturbanceBindingModel_{" +
                "item=" + item +
                "}" + super.toString();
    }
}
