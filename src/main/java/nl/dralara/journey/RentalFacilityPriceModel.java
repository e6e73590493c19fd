/*
 * Describes a list row that shows one Price value, named item, through data binding in
 * cell_rental_facility_price. It has no click handler. A caller sets item, adds the model to an
 * EpoxyController, and the bind hooks then check that the state stayed as it was at add time.
 * Binding either sets item outright or, when the previous model is also of this class, sets it
 * only if it changed.
 */
package nl.dralara.journey;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import modelbuilders.RentalFacilityPriceModelBuilder;
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.Price;
/**
 * Models compare equal when the base model matches, the same listener slots are non-null, and the
 * Price values are equal.
 */
public class RentalFacilityPriceModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RentalFacilityPriceModelBuilder {

  /**
   * These listeners count in equals and hashCode only as null or non-null.
   */
  private OnModelBoundListener<RentalFacilityPriceModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<RentalFacilityPriceModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<RentalFacilityPriceModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RentalFacilityPriceModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The displayed price, and the only field compared by value.
   */
  private Price item;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo and prepares the later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RentalFacilityPriceModel)) return false;
    if (!super.equals(o)) return false;
    RentalFacilityPriceModel that = (RentalFacilityPriceModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    // Null-safe comparison of the price items.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with a super hash of 0, no listeners and an item hashing to 9, the result is 0
    // after each listener step and 9 at the end.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // A false return means the layout lacks this variable, and that becomes an exception on the
    // first full bind.
    if(!binding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final com.airbnb.epoxy.EpoxyModel previousModel) {
    // Falls back to the full bind unless the previous model is of this class.
    if (!(previousModel instanceof RentalFacilityPriceModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RentalFacilityPriceModel that = (RentalFacilityPriceModel) previousModel;
    // Only an unequal item is rebound.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      // Notifies the listener before validating, so mutations made in the listener are caught.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if the model changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "RentalFacilityPriceBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public RentalFacilityPriceModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityPriceModel setStringId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityPriceModel setItem(Price item) {
    // onMutation() precedes the assignment so the base model can refuse the change after the model
    // was added.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The inflated layout must declare the item variable.
    return R.layout.cell_rental_facility_price;
  }
}
