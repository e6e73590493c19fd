/*
 * Builds the list row for a text block of a rental facility screen, binding one TextBlock item
 * into cell_rental_facility_text_block. The controller sets item and an id and adds the model;
 * binding then sends the item in full, or, against an earlier model of this class, only when the
 * item differs. equals and hashCode compare the item by value and the four lifecycle listeners by
 * presence, so a new listener object alone does not count as a change. Because setItem calls
 * onMutation and the bind hooks check the state recorded at addTo, the item must be set before the
 * model is added.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;
import builders.RentalFacilityTextBlockModelBuilder;

public class RentalFacilityTextBlockModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        RentalFacilityTextBlockModelBuilder {
  /**
   * Optional lifecycle callbacks; only the unbound and bound ones are invoked here, and all four
   * count in equals and hashCode by presence.
   */
  private OnModelBoundListener<RentalFacilityTextBlockModel, DataBindingHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RentalFacilityTextBlockModel, DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RentalFacilityTextBlockModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RentalFacilityTextBlockModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private RentalFacilityItem.TextBlock item;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Registers the model so later changes and the pre-bind and post-bind checks can be compared
    // with its state at this point.
    this.addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RentalFacilityTextBlockModel)) return false;
    if (!super.equals(o)) return false;
    RentalFacilityTextBlockModel that = (RentalFacilityTextBlockModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe value comparison of the text block.
    if (item != null ? !item.equals(that.item) : that.item != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With a super hash of 1, no listeners set and an item hashing to 5, the steps give 31^4 =
    // 923521, then 923521 * 31 + 5 = 28629156.
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A layout without an item variable makes setVariable return false, which is raised as an
    // exception.
    if (!binding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Falls back to the full bind when the previous model is of another type.
    if (!(previousModel instanceof RentalFacilityTextBlockModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RentalFacilityTextBlockModel that = (RentalFacilityTextBlockModel) previousModel;
    // Sends the item only when it differs from the previous model's, so an unchanged text block is
    // not rebound.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbinding happens before the optional unbound callback is told.
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder );
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs first; the following check then reports any change made during
      // binding.
      onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder boundState,
      int position) {
    // Reports changes made between addTo and this bind.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "RentalFacilityTextBlockBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public RentalFacilityTextBlockModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityTextBlockModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RentalFacilityTextBlockModel setItem(RentalFacilityItem.TextBlock item) {
    // onMutation runs before the assignment so a change to an already added model is caught before
    // it takes effect.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_rental_facility_text_block;
  }
}
