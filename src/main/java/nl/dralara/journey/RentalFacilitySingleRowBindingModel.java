/*
 * Describes a single-row entry of a rental facility list that carries only a SingleRow item, bound
 * into the cell_rental_facility_single_row layout. Its setItem and id methods come from the
 * builder interface, call onMutation where they change state and return this. There is no click
 * handler, so equality, hashing and partial rebinding turn on the item plus whether each listener
 * is set. addTo records state that handlePreBind and handlePostBind then check around each bind.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import builders.RentalFacilitySingleRowModelBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SingleRow;
/**
 * The builder interface fixes the return types of setItem and the id overloads.
 */
public class RentalFacilitySingleRowBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        RentalFacilitySingleRowModelBuilder {
  /**
   * Listener slots, each null when unset; only their presence counts.
   */
  private OnModelBoundListener<RentalFacilitySingleRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
  private OnModelUnboundListener<RentalFacilitySingleRowBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<
          RentalFacilitySingleRowBindingModel, DataBindingEpoxyModel.DataBindingHolder>
      visibilityStateListener;
  private OnModelVisibilityChangedListener<
          RentalFacilitySingleRowBindingModel, DataBindingEpoxyModel.DataBindingHolder>
      visibilityListener;
  /**
   * The only data field; bound to the layout and compared by value.
   */
  private SingleRow item;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state after the base add, for the checks made at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentalFacilitySingleRowBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RentalFacilitySingleRowBindingModel that = (RentalFacilitySingleRowBindingModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // Once the listeners agree on presence, the models are equal exactly when the items are equal
    // or both null.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all listeners null, the hash is super.hashCode() times 31^5 plus the item's hash,
    // wrapping in int. For example, base 0 with an item hash of 7 gives 7, and a null item gives
    // 0.
    int _result = super.hashCode();
    _result = 31 * _result + (modelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // false from setVariable means the layout has no such variable; the exception makes that
    // mismatch fail at bind time.
    if (!binding.setVariable(7929862, item)) {
      throw new IllegalStateException(
          "The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this type, the item is set outright.
    if (!(previousModel instanceof RentalFacilitySingleRowBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RentalFacilitySingleRowBindingModel that = (RentalFacilitySingleRowBindingModel) previousModel;
    // Skips the set when the item is unchanged, leaving the binding as the previous model left it.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind first, then the listener.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so any change it makes to the model is reported.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(
          this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Guards against edits made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "RentalFacilitySingleRowBindingModel_{"    + "item=" + item    + "}"     + super.toString();
  }

  @Override
  public RentalFacilitySingleRowBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilitySingleRowBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RentalFacilitySingleRowBindingModel setItem(SingleRow item) {
    // onMutation before the write lets the base class flag edits made after addTo.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout for this model.
    return nl.dralara.journey.R.layout.cell_rental_facility_single_row;
  }
}
