/*
 * Describes one list row that shows an opening-hours item, passed in as the single data binding
 * variable of the cell_rental_facility_opening_hours layout. setItem goes through onMutation, the
 * controller then takes the model with addTo, and handlePreBind and handlePostBind check with the
 * row position that it stayed unchanged. A full bind throws if the layout lacks the variable. A
 * rebind against a model of this same type pushes the item only when it differs by its own equals.
 * Equality and hash rest on the item plus whether each lifecycle listener is set.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import builders.RentalFacilityOpeningHoursModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

// @formatter:off
public class RentalFacilityOpeningHoursBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        RentalFacilityOpeningHoursModelBuilder {

  /**
   * The row's only bound value. Its equals and hashCode drive model equality, the hash and the
   * partial rebind.
   */
  private nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningHours item;

  /**
   * Optional lifecycle listeners, each compared in equals and hashCode only by whether it is set.
   */
  private OnModelBoundListener<RentalFacilityOpeningHoursBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<RentalFacilityOpeningHoursBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<RentalFacilityOpeningHoursBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<RentalFacilityOpeningHoursBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController holder) {
    // Adding comes before addWithDebugValidation. The validateStateHasNotChangedSinceAdded calls
    // later compare the model against its state from this point.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentalFacilityOpeningHoursBindingModel)) {
      return false;
    }
    // The base equals decides the state not held in this class, and a mismatch there returns
    // before the item is compared.
    if (!super.equals(o)) {
      return false;
    }
    RentalFacilityOpeningHoursBindingModel that = (RentalFacilityOpeningHoursBindingModel) o;
    // Lifecycle listeners count as equal when both are set or both are null, whatever objects they
    // are.
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Two null items count as equal. Otherwise the result depends on the item's equals, which
    // setDataBindingVariables(binding, previousModel) also relies on to skip rebinding.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With h = super.hashCode(), i = item.hashCode() (or 0 for a null item) and no listeners set,
    // the result is h*31^5 + i = h*28629151 + i, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  // the number is the layout's data binding variable id
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws when setVariable returns false, that is when the layout has no variable with this id.
    // A null item is still passed on to the binding.
    if (!dataBinding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A null previousModel also fails instanceof, so a view with no earlier model takes the full
    // bind and its check for a missing variable.
    if (!(previousModel instanceof RentalFacilityOpeningHoursBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RentalFacilityOpeningHoursBindingModel that = (RentalFacilityOpeningHoursBindingModel) previousModel;
    // Pushes the item only when it differs by equals. The boolean from setVariable is not checked
    // on this path, unlike the full bind.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      dataBinding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The field is read once into l, so the null check and the call use the same reference, after
    // the base unbind has run.
    OnModelUnboundListener<RentalFacilityOpeningHoursBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = onUnbindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  /**
   * The bind listener runs before validateStateHasNotChangedSinceAdded validates the model.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<RentalFacilityOpeningHoursBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = onBindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelBound(this, holder, position);
    }
    // Follows the bind listener, so a setItem call made from inside onModelBound is reported with
    // this message and position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches a setItem call made after addTo but before this row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // A null item prints as "null" through string concatenation, and super.toString() is appended
    // after the closing brace.
    return "RentalFacilityOpeningHoursBindingModel_{" +
        "item=" + item +
        "}" + super.toString();
  }

  @Override
  public RentalFacilityOpeningHoursBindingModel id(long id) {
    // Returns this typed as this class, so a builder chain can go on to setItem.
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityOpeningHoursBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityOpeningHoursBindingModel setItem(nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningHours item) {
    // onMutation runs before the write, so if it throws, the previous item stays stored.
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * This layout must declare the item variable used in setDataBindingVariables(binding).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_rental_facility_opening_hours;
  }
}
