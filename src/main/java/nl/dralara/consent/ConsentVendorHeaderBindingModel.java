/*
 * Describes a header row in the vendor list for an Epoxy RecyclerView, carrying a single
 * VendorListItem.Header into the cell_consent_vendor_header data-binding layout. The item setter
 * stores the value, equals and hashCode let Epoxy diff rows, and the two setDataBindingVariables
 * overloads either bind the item outright or only when it differs from the previous model's item.
 * addTo records state that handlePreBind and handlePostBind later validate, and the setter calls
 * onMutation, so the item must be set before the model is added.
 */
package nl.dralara.consent;

import androidx.databinding.ViewDataBinding;

import builders.ConsentVendorHeaderBindingModelBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dralara.consent.ui.vendorlist.VendorListItem;

public class ConsentVendorHeaderBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ConsentVendorHeaderBindingModelBuilder {
  /**
   * Optional lifecycle listeners, counted by equals and hashCode only by whether each one is set.
   */
  private OnModelBoundListener<ConsentVendorHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ConsentVendorHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ConsentVendorHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ConsentVendorHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private VendorListItem.Header item_VendorListItem;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so the state at this point is what the later validate calls compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(! (o instanceof ConsentVendorHeaderBindingModel)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    ConsentVendorHeaderBindingModel that = (ConsentVendorHeaderBindingModel) o;
    // Presence, not identity, is compared for listeners, so replacing one listener with another
    // does not make the models unequal.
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
    // The header item is compared by value, and null matches only null.
    if(item_VendorListItem != null ? !item_VendorListItem.equals(that.item_VendorListItem) : that.item_VendorListItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h, no listeners and an item hashing to k, each of the four listener
    // steps multiplies by 31 and adds 0, then the item step gives 31^5·h + k, with int overflow
    // wrapping.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item_VendorListItem != null ? item_VendorListItem.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 8192000 is the binding id of "item"
    if(!binding.setVariable(8192000, item_VendorListItem)) {
      // A false return means the layout has no variable with this id, so binding stops with an
      // exception instead of leaving the header empty.
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so the full bind runs instead.
    if(!(previousModel instanceof ConsentVendorHeaderBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConsentVendorHeaderBindingModel that = (ConsentVendorHeaderBindingModel) previousModel;
    // The item is rebound only when it differs from the previous model's, and the setVariable
    // result is not checked on this path.
    if(item_VendorListItem != null ? !item_VendorListItem.equals(that.item_VendorListItem) : that.item_VendorListItem != null) {
      binding.setVariable(8192000, item_VendorListItem);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The listener is notified only after the base unbind has run.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_consent_vendor_header;
  }

  @Override
  public ConsentVendorHeaderBindingModel item(VendorListItem.Header item) {
    // onMutation comes first, so setting the item on a model already added to a controller is
    // caught before the field changes.
    onMutation();
    this.item_VendorListItem = item;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    // The listener runs before validation, so a listener that changes the model while binding
    // triggers the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position
);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position
) {
    // Compares the current state with the one recorded in addTo before any binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorHeaderBindingModel_{" +
        "item=" + item_VendorListItem +
        "}" + super.toString();
  }

  @Override
  public ConsentVendorHeaderBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsentVendorHeaderBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
