/*
 * Describes the header row of the vendor detail list for an Epoxy controller, binding a
 * ConsentTitle item into the cell_consent_vendor_detail_header layout. The model is configured
 * through the chained id and item setters and then added to an EpoxyController. During diffing,
 * equals and hashCode decide whether the header needs rebinding. A rebind against a previous
 * header model sets the item only when its value has changed.
 */
package nl.dralara.consent;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import androidx.databinding.ViewDataBinding;

import builders.VendorHeaderModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentTitle;

public class VendorHeaderEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VendorHeaderModelBuilder {
  /**
   * The four lifecycle listeners count in equality and hashing only by whether they are null, and
   * are invoked from unbind and handlePostBind.
   */
  private OnModelBoundListener<VendorHeaderEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<VendorHeaderEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityChangedListener<VendorHeaderEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<VendorHeaderEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * Holds the title data bound to the header layout, and is compared by value.
   */
  private nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentTitle item;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Stores the model's state as it is added, so the bind hooks can detect later changes.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VendorHeaderEpoxyModel)) return false;
    // The superclass comparison includes the id and other base state, so it must pass before the
    // item is looked at.
    if (!super.equals(o)) return false;
    VendorHeaderEpoxyModel that = (VendorHeaderEpoxyModel) o;
    // Listener presence is compared rather than identity, so a fresh non-null listener on each
    // build does not make the header look changed.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by adding 1 or 0 per listener; with all listeners null this reduces to
    // super.hashCode() times 31^5 plus the item's hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The binding reports false when the layout lacks a variable for this id, and throwing makes
    // that layout mismatch visible at once.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so the full bind runs
    // instead.
    if (!(previousModel instanceof VendorHeaderEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    VendorHeaderEpoxyModel that = (VendorHeaderEpoxyModel) previousModel;
    // The item is set only when it differs by value, so an unchanged title is not pushed to the
    // binding again.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(8192000, item);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // This runs after the bound listener, so a listener that mutates the model during binding
    // fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Reports any change made after the model was added to the controller and before the header
    // was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailHeaderBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public VendorHeaderEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VendorHeaderEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorHeaderEpoxyModel item(ConsentTitle item) {
    // The mutation check comes before the field changes, so a model altered after being added can
    // be reported.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout needs a data variable for the item id, or the full bind throws.
    return R.layout.cell_consent_vendor_detail_header;
  }
}
