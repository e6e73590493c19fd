/*
 * Describes the description row of the vendor detail list for an Epoxy controller, binding a
 * single ConsentDescription item into the cell_consent_vendor_detail_description layout. A caller
 * sets an id and the item through the chained setters and adds the model to an EpoxyController.
 * Equality and hashing decide during diffing whether the row must be rebound. The incremental bind
 * then sets the item only when it differs from the previous model's.
 */
package nl.dralara.consent;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import androidx.databinding.ViewDataBinding;

import builders.VendorDescriptionModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentDescription;

public class VendorDescriptionEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VendorDescriptionModelBuilder {
  /**
   * These lifecycle listeners are read for equality and hashing by presence only, and unbind and
   * handlePostBind invoke them when present.
   */
  private OnModelBoundListener<VendorDescriptionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<VendorDescriptionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityChangedListener<VendorDescriptionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<VendorDescriptionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * The one value bound into the layout, and the only field compared by content in equals.
   */
  private nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentDescription item;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Snapshots the model's state at add time, which the pre-bind and post-bind validations later
    // check against.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VendorDescriptionEpoxyModel)) return false;
    // Delegates to the base model first, so a different id or other superclass state makes the
    // rows unequal even when their items match.
    if (!super.equals(o)) return false;
    VendorDescriptionEpoxyModel that = (VendorDescriptionEpoxyModel) o;
    // A listener only matters by whether it is set, so replacing one non-null listener with
    // another leaves the models equal.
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
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    // With all four listeners null, the result works out to super.hashCode() times 31^5 plus the
    // item's hash, or plus 0 when the item is null.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable with this id, and the exception surfaces
    // that mismatch at bind time.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind is used.
    if (!(previousModel instanceof VendorDescriptionEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    VendorDescriptionEpoxyModel that = (VendorDescriptionEpoxyModel) previousModel;
    // The item is pushed only when it differs by value from the previous one, which saves
    // redundant binding work when Epoxy rebinds an unchanged row.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(8192000, item);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind is called first, and the unbound listener is notified only after the holder
    // has been released.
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
    // This validation comes after the bound listener, so any change that listener makes to the
    // model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches changes to the model made after it was added to the controller but before it reached
    // the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailDescriptionBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public VendorDescriptionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VendorDescriptionEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorDescriptionEpoxyModel item(ConsentDescription item) {
    // onMutation is called before assigning, so Epoxy can detect a model altered after being
    // added.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare a data variable for the item id, or the full bind throws.
    return R.layout.cell_consent_vendor_detail_description;
  }
}
