/*
 * Describes one availability row of a list built from a data-binding layout, holding a single
 * availability item and no click handler. A full bind writes the item into the layout and throws
 * if the layout has no variable for it. A rebind against an earlier model of the same class writes
 * the item only when it differs. equals and hashCode compare the base state, the item and which
 * listeners are present. addTo records the state, and the pre-bind and post-bind hooks check it
 * again.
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

import builders.RentalFacilityAvailabilityView;
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

/**
 * The only setter besides id overrides RentalFacilityAvailabilityView and returns this for
 * chaining.
 */
public class RentalFacilityAvailabilityBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, RentalFacilityAvailabilityView {
    /**
     * Each listener field counts in equals and hashCode only as null or not null.
     */
    private OnModelBoundListener<RentalFacilityAvailabilityBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<RentalFacilityAvailabilityBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<RentalFacilityAvailabilityBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RentalFacilityAvailabilityBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * The single piece of row data; it drives equality, hashing and the partial rebind.
     */
    private RentalFacilityItem.Availability item;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The hash taken here is the reference used by the validation in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public RentalFacilityAvailabilityBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalFacilityAvailabilityBindingModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_rental_facility_availability;
    }

    @Override
    public RentalFacilityAvailabilityBindingModel item(RentalFacilityItem.Availability availability) {
        // Lets the base class detect an item change made after the model was added to a
        // controller.
        onMutation();
        this.item = availability;
        return this;
    }

    /**
     * With no click handler, equality depends only on the base state, listener presence and the
     * item.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalFacilityAvailabilityBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        RentalFacilityAvailabilityBindingModel that = (RentalFacilityAvailabilityBindingModel) o;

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
        // A null item equals only another null item.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: with base hash h, no listeners and item hash i, the five steps give
        // h*31^5 + i, where 31^5 = 28,629,151. The int arithmetic wraps on overflow.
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
        // Fails fast when the inflated binding has no variable with this id, since setVariable
        // then returns false.
        if (!secretDataBinding.setVariable(7929862, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding secretDataBinding, EpoxyModel<?> previousModel) {
        // Any previous model that is not of this class gets the full bind with its check.
        if (!(previousModel instanceof RentalFacilityAvailabilityBindingModel)) {
            setDataBindingVariables(secretDataBinding);
            return;
        }
        RentalFacilityAvailabilityBindingModel oldModel = (RentalFacilityAvailabilityBindingModel) previousModel;
        // Skips the write when the old and new items are equal, leaving the views as they are.
        if (item != null ? !item.equals(oldModel.item) : oldModel.item != null) {
            secretDataBinding.setVariable(7929862, item);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base class unbinds first, then the optional listener is told the row was unbound.
        super.unbind(holder);
        OnModelUnboundListener<RentalFacilityAvailabilityBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> tmpListener = onModelUnboundListener;

        if (tmpListener != null) {
            tmpListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<RentalFacilityAvailabilityBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> tmpListener = onModelBoundListener;

        // The listener runs before validation, so a change it makes to the model is reported as a
        // change during bind.
        if (tmpListener != null) {
            tmpListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder originalModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Catches edits made between addTo and this bind by comparing against the recorded hash.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Shows the item, then appends the base class's text.
        return "RentalFacilityAvailabilityBindingModel_{" +
                "item=" + item +
                "}" + super.toString();
    }
}
