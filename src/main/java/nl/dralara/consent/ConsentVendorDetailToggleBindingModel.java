/*
 * Describes one toggle row in a vendor detail list for an Epoxy RecyclerView. The builder setters
 * store a VendorDetailItem.VendorToggle and a checked-change listener, getDefaultLayout picks the
 * row layout, and setDataBindingVariables pushes both values into the data-binding layout. equals
 * and hashCode decide whether Epoxy treats the row as changed, and the diffing overload of
 * setDataBindingVariables rebinds only what differs from the previous model. Setters call
 * onMutation, and addTo plus the pre- and post-bind hooks check state against what was recorded at
 * add time, so all configuration must happen before the model is added to a controller.
 */
package nl.dralara.consent;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import builders.ConsentVendorDetailToggleBindingModelBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem;

public class ConsentVendorDetailToggleBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ConsentVendorDetailToggleBindingModelBuilder {
  /**
   * Optional lifecycle listeners; equals and hashCode count only whether each one is set, never
   * which instance it is.
   */
  private OnModelBoundListener<ConsentVendorDetailToggleBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ConsentVendorDetailToggleBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ConsentVendorDetailToggleBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ConsentVendorDetailToggleBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private VendorDetailItem.VendorToggle vendorDetailItem_VendorDetailItem;

  /**
   * Holds the caller's listener already wrapped as a CompoundButton listener, so it can go
   * straight into the layout's onVendorToggle variable.
   */
  private CompoundButton.OnCheckedChangeListener vendorToggleListener_OnCompoundButtonCheckedChange;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so the state the model has here is what the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(! (o instanceof ConsentVendorDetailToggleBindingModel)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    ConsentVendorDetailToggleBindingModel that = (ConsentVendorDetailToggleBindingModel) o;
    // Listeners compare by presence only, so two models with different listener instances are
    // still equal and swapping a listener alone does not mark the row as changed.
    if((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The item is the only field compared by value, through VendorToggle.equals; two null items
    // count as equal.
    if(vendorDetailItem_VendorDetailItem != null ? !vendorDetailItem_VendorDetailItem.equals(that.vendorDetailItem_VendorDetailItem) : that.vendorDetailItem_VendorDetailItem != null) {
      return false;
    }
    if((vendorToggleListener_OnCompoundButtonCheckedChange == null) != (that.vendorToggleListener_OnCompoundButtonCheckedChange == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 when set, and the item
    // adds its own hash. Example: with super hash h, no item and only the toggle listener set, the
    // result is 31^6·h + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (vendorDetailItem_VendorDetailItem != null ? vendorDetailItem_VendorDetailItem.hashCode() : 0);
    result = 31 * result + (vendorToggleListener_OnCompoundButtonCheckedChange != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 8192000 is the binding id of "item", 8192008 the one of "onVendorToggle"
    if(!binding.setVariable(8192000, vendorDetailItem_VendorDetailItem)) {
      // setVariable returns false when the layout declares no variable with that id, so a layout
      // that is out of step with this model fails at once instead of binding only part of the row.
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(8192008, vendorToggleListener_OnCompoundButtonCheckedChange)) {
      throw new IllegalStateException("The attribute onVendorToggle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of the same type there is nothing to diff against, so every
    // variable is set as on a first bind.
    if(!(previousModel instanceof ConsentVendorDetailToggleBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConsentVendorDetailToggleBindingModel that = (ConsentVendorDetailToggleBindingModel) previousModel;
    // Only changed values are pushed here, and unlike the full overload a false return from
    // setVariable is not checked.
    if(vendorDetailItem_VendorDetailItem != null ? !vendorDetailItem_VendorDetailItem.equals(that.vendorDetailItem_VendorDetailItem) : that.vendorDetailItem_VendorDetailItem != null) {
      binding.setVariable(8192000, vendorDetailItem_VendorDetailItem);
    }
    // The listener is pushed only when it goes from set to unset or back, the same presence test
    // that equals uses.
    if((vendorToggleListener_OnCompoundButtonCheckedChange == null) != (that.vendorToggleListener_OnCompoundButtonCheckedChange == null)) {
      binding.setVariable(8192008, vendorToggleListener_OnCompoundButtonCheckedChange);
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
  protected int getDefaultLayout() {
    return R.layout.cell_consent_vendor_detail_toggle;
  }

  @Override
  public ConsentVendorDetailToggleBindingModel vendorDetailItem(VendorDetailItem.VendorToggle vendorDetailItem) {
    // onMutation runs before the assignment, so a change to a model that has already been added to
    // a controller is caught before the field is touched.
    onMutation();
    this.vendorDetailItem_VendorDetailItem = vendorDetailItem;
    return this;
  }

  @Override
  public ConsentVendorDetailToggleBindingModel vendorToggleListener(OnModelCheckedChangeListener<ConsentVendorDetailToggleBindingModel, DataBindingEpoxyModel.DataBindingHolder> vendorToggleListener) {
    onMutation();
    // Null clears the listener, so the layout receives no handler; otherwise the wrapper adapts
    // the Epoxy callback, which also receives the model and holder, into a plain CompoundButton
    // listener.
    if (vendorToggleListener == null) {
      this.vendorToggleListener_OnCompoundButtonCheckedChange = null;
    } else {
      this.vendorToggleListener_OnCompoundButtonCheckedChange = new WrappedEpoxyModelCheckedChangeListener<>(vendorToggleListener);
    }
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    // The bound listener runs before the check, so a listener that mutates the model during
    // binding is reported with this message.
    if (boundListener != null) {
      boundListener.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position
);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position
) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailToggleBindingModel_{" +
        "item=" + vendorDetailItem_VendorDetailItem +
        ", onVendorToggle=" + vendorToggleListener_OnCompoundButtonCheckedChange +
        "}" + super.toString();
  }

  @Override
  public ConsentVendorDetailToggleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsentVendorDetailToggleBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
