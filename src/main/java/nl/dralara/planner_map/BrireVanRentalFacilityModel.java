/*
 * Epoxy data-binding model for one rental facility cell that holds a RentalFacilityItem and a
 * click listener and pushes them into the layout's data variables 7864320 and 7864321, which
 * DataBinderMapperImpl names "item" and "onClick". Builder-style setters return this for chaining
 * and call onMutation before changing state. equals and hashCode compare the item by value but
 * every listener only by whether it is set, so Epoxy's diffing treats two models as equal when
 * their items match and the same listeners are present. On rebind against a previous model, only
 * variables whose compared state differs are set again. handlePreBind and handlePostBind check
 * that the model has not been changed since it was added to a controller.
 */
package nl.dralara.planner_map;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builder.PlannerMapRentalFacilityBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.planner_map.ui.RentalFacilityItem;

public class BrireVanRentalFacilityModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PlannerMapRentalFacilityBuilder {

    /**
     * Bound to data variable 7864320; null is allowed and is passed to the layout as is.
     */
    private RentalFacilityItem item;

    /**
     * Either null or a WrappedEpoxyModelClickListener created in onClick; bound to data variable
     * 7864321.
     */
    private View.OnClickListener onClickListener;

    /**
     * These lifecycle listeners affect equals and hashCode only through being null or non-null.
     */
    private OnModelUnboundListener<BrireVanRentalFacilityModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    private OnModelVisibilityChangedListener<BrireVanRentalFacilityModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

    private OnModelVisibilityStateChangedListener<BrireVanRentalFacilityModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

    private OnModelBoundListener<BrireVanRentalFacilityModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so Epoxy's debug checks see the model as already added to the
        // controller.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_planner_map_rental_facility;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BrireVanRentalFacilityModel)) {
            return false;
        }
        // Delegates id and other base-model state to DataBindingEpoxyModel before any field here
        // is compared.
        if (!super.equals(obj)) {
            return false;
        }
        BrireVanRentalFacilityModel brireVanRentalFacilityModel = (BrireVanRentalFacilityModel) obj;
        if ((this.onModelUnboundListener == null) != (brireVanRentalFacilityModel.onModelUnboundListener == null)) {
            return false;
        }
        // All three listener presences must match; only then are the item, by equals, and the
        // click listener's presence checked, and any mismatch returns false.
        if ((this.onModelVisibilityChangedListener == null) == (brireVanRentalFacilityModel.onModelVisibilityChangedListener == null) && (this.onModelVisibilityStateChangedListener == null) == (brireVanRentalFacilityModel.onModelVisibilityStateChangedListener == null) && (this.onModelBoundListener == null) == (brireVanRentalFacilityModel.onModelBoundListener == null)) {
            RentalFacilityItem rentalFacilityItem = this.item;
            if (rentalFacilityItem == null ? brireVanRentalFacilityModel.item != null : !rentalFacilityItem.equals(brireVanRentalFacilityModel.item)) {
                return false;
            }
            if ((this.onClickListener == null) == (brireVanRentalFacilityModel.onClickListener == null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 when set and 0 when null, matching equals, which also compares
        // listeners only by presence; the item adds its own hashCode or 0 for null.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31;
        RentalFacilityItem rentalFacilityItem = this.item;
        return ((hashCode + (rentalFacilityItem != null ? rentalFacilityItem.hashCode() : 0)) * 31) + (this.onClickListener != null ? 1 : 0);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout has no variable with that id, so a layout
        // without "item" throws before onClick is tried.
        if (viewDataBinding.setVariable(7864320, this.item)) {
            if (!viewDataBinding.setVariable(7864321, this.onClickListener)) {
                throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
            return;
        }
        throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel x_22) {
        // A previous model of another type gives nothing to compare against, so every variable is
        // bound again.
        if (!(x_22 instanceof BrireVanRentalFacilityModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        BrireVanRentalFacilityModel brireVanRentalFacilityModel = (BrireVanRentalFacilityModel) x_22;
        RentalFacilityItem rentalFacilityItem = this.item;
        // The item is rebound only when it differs from the previous model's item; two null items
        // skip the call.
        if (rentalFacilityItem == null ? brireVanRentalFacilityModel.item != null : !rentalFacilityItem.equals(brireVanRentalFacilityModel.item)) {
            viewDataBinding.setVariable(7864320, this.item);
        }
        // Click listeners are only compared by presence, not identity.
        View.OnClickListener onClickListener = this.onClickListener;
        if ((onClickListener == null) != (brireVanRentalFacilityModel.onClickListener == null)) {
            viewDataBinding.setVariable(7864321, onClickListener);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before the validation, so a listener that changes this model
        // makes the check below throw.
        OnModelBoundListener<BrireVanRentalFacilityModel, DataBindingEpoxyModel.DataBindingHolder> r0_2Var = this.onModelBoundListener;
        if (r0_2Var != null) {
            r0_2Var.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Catches changes made after addTo and before binding, when the model state no longer
        // matches what was recorded on add.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, so the listener is notified only after the holder has been
        // unbound.
        super.unbind(holder);
        OnModelUnboundListener<BrireVanRentalFacilityModel, DataBindingEpoxyModel.DataBindingHolder> w0_2Var = this.onModelUnboundListener;
        if (w0_2Var != null) {
            w0_2Var.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        return "BrireVanRentalFacilityBindingModel_{item=" + this.item + ", onClick=" + this.onClickListener + "}" + super.toString();
    }

    @Override
    public BrireVanRentalFacilityModel id(long id) {
        // Overridden only to narrow the return type so id calls can be chained with the setters
        // here.
        super.id(id);
        return this;
    }

    @Override
    public BrireVanRentalFacilityModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public BrireVanRentalFacilityModel item(RentalFacilityItem rentalFacilityItem) {
        // onMutation runs before the assignment so Epoxy can reject changes to a model that has
        // already been added to a controller.
        onMutation();
        this.item = rentalFacilityItem;
        return this;
    }

    public RentalFacilityItem getItem() {
        return this.item;
    }

    @Override
    public BrireVanRentalFacilityModel onClick(OnModelClickListener<BrireVanRentalFacilityModel, DataBindingEpoxyModel.DataBindingHolder> u0Var) {
        onMutation();
        // A null listener clears the click variable; otherwise it is wrapped so the click reaches
        // the listener together with this model.
        if (u0Var == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(u0Var);
        }
        return this;
    }
}
