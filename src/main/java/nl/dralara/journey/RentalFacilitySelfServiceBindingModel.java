/*
 * Describes a self-service row of a rental facility list. It keeps a SelfService item and a click
 * handler and binds both into the cell_rental_facility_self_service layout. Setters from the
 * builder interface run onMutation, write the field and return this, so calls chain and late
 * changes can be caught. addTo records the model's state, handlePreBind and handlePostBind check
 * it around each bind, and setDataBindingVariables with a previous model resends only changed
 * values. The item is compared by value and the handler and listeners by presence alone, which
 * keeps equals, hashCode and the partial rebind in agreement.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.RentalFacilitySelfServiceModelBuilder;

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

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.SelfService;
/**
 * The builder interface supplies the setter and click signatures implemented below.
 */
public class RentalFacilitySelfServiceBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        RentalFacilitySelfServiceModelBuilder {
  /**
   * Listener slots, null when absent; they count only by presence in equals and hashCode.
   */
  private OnModelBoundListener<RentalFacilitySelfServiceBindingModel, DataBindingEpoxyModel.DataBindingHolder>
      modelBoundListener;
  private OnModelUnboundListener<RentalFacilitySelfServiceBindingModel, DataBindingEpoxyModel.DataBindingHolder>
      unboundListener;
  private OnModelVisibilityStateChangedListener<
          RentalFacilitySelfServiceBindingModel, DataBindingEpoxyModel.DataBindingHolder>
      visibilityStateListener;
  private OnModelVisibilityChangedListener<
          RentalFacilitySelfServiceBindingModel, DataBindingEpoxyModel.DataBindingHolder>
      visibilityListener;
  /**
   * Item pushed into the layout; the only field compared by value.
   */
  private SelfService item;
  /**
   * Holds the wrapped form of the listener given to onClick, or null.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it captures the state that the bind-time checks later compare to.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentalFacilitySelfServiceBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RentalFacilitySelfServiceBindingModel that = (RentalFacilitySelfServiceBindingModel) o;
    // Listeners are compared by presence, as onClick is below, so a model with a new non-null
    // handler still equals one with the old handler.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with factor 31. Absent listeners add 0 and
    // a set handler adds 1. For example, base 1, item null and only onClick set gives 31^6 + 1 =
    // 887503682.
    int _result = super.hashCode();
    _result = 31 * _result + (modelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    _result = 31 * _result + (onClick != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A variable the layout does not declare makes setVariable return false, which becomes an
    // IllegalStateException naming the attribute.
    if (!binding.setVariable(7929862, item)) {
      throw new IllegalStateException(
          "The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7929869, onClick)) {
      throw new IllegalStateException(
          "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Only a previous model of this type can be diffed; anything else forces a full set.
    if (!(previousModel instanceof RentalFacilitySelfServiceBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RentalFacilitySelfServiceBindingModel that = (RentalFacilitySelfServiceBindingModel) previousModel;
    // The item is resent when it is not equal to the previous one, including a change to or from
    // null.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
    // The handler is resent only when it appears or disappears, matching how equals treats it.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The listener is notified after the base unbind.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the state check, so it may read the model but not change it.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(
          this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The base class throws here if the model changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // Lists item and onClick, then appends the base description.
    return "RentalFacilitySelfServiceBindingModel_{"    + "item=" + item    + ", onClick=" + onClick    + "}"     + super.toString();
  }

  @Override
  public RentalFacilitySelfServiceBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilitySelfServiceBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RentalFacilitySelfServiceBindingModel setItem(SelfService item) {
    // onMutation comes first, so a write after addTo can be rejected.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public RentalFacilitySelfServiceBindingModel onClick(
      OnModelClickListener<RentalFacilitySelfServiceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // null removes the handler. A listener is wrapped so the layout receives a
    // View.OnClickListener that still reports this model to it.
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<RentalFacilitySelfServiceBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless one is set explicitly.
    return nl.dralara.journey.R.layout.cell_rental_facility_self_service;
  }
}
