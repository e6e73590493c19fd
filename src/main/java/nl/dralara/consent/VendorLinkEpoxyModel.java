/*
 * Describes the privacy-link row of the vendor detail list for an Epoxy controller, binding a
 * VendorPrivacyLink item and a click callback into the cell_consent_vendor_detail_link layout.
 * Callers chain id, item and onPrivacyClick and then add the model to an EpoxyController. Diffing
 * relies on equals and hashCode, which compare the item by value and the click listener only by
 * presence. A rebind against a previous link model pushes just the values whose comparison shows a
 * change.
 */
package nl.dralara.consent;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.VendorLinkModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorPrivacyLink;

public class VendorLinkEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VendorLinkModelBuilder {
  /**
   * The four lifecycle listeners are compared and hashed by presence, and are fired from unbind
   * and handlePostBind when set.
   */
  private OnModelBoundListener<VendorLinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<VendorLinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityChangedListener<VendorLinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<VendorLinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorPrivacyLink item;

  /**
   * Holds null or the wrapped form of the listener given to onPrivacyClick, in the
   * View.OnClickListener shape the layout expects.
   */
  private View.OnClickListener onPrivacyClick;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Captures the model's state at add time, which validateStateHasNotChangedSinceAdded checks
    // during binding.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VendorLinkEpoxyModel)) return false;
    // The base comparison must agree first, so matching items with different ids still give
    // unequal rows.
    if (!super.equals(o)) return false;
    VendorLinkEpoxyModel that = (VendorLinkEpoxyModel) o;
    // Presence-only comparison means two links that each carry a different non-null listener are
    // equal, and diffing does not rebind them for that reason.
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
    // The click listener follows the same rule: only setting it or clearing it changes equality.
    if ((onPrivacyClick == null) != (that.onPrivacyClick == null)) {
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
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // For example, with all lifecycle listeners null and a click listener set, the result is
    // super.hashCode() times 31^6 plus the item's hash times 31 plus 1.
    result = 31 * result + (onPrivacyClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable for the id, and the exception
    // turns that mismatch into an immediate failure.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The click listener is bound under its own variable id, separate from the item's, and the
    // same layout check applies to it.
    if (!binding.setVariable(8192004, onPrivacyClick)) {
      throw new IllegalStateException("The attribute onPrivacyClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class to diff against, every variable is bound in full.
    if (!(previousModel instanceof VendorLinkEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    VendorLinkEpoxyModel that = (VendorLinkEpoxyModel) previousModel;
    // The item is set only when it changed by value; the click listener is reset only when it
    // became set or became null, so a replaced non-null listener is not pushed and the view keeps
    // the earlier one.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(8192000, item);
    }
    if ((onPrivacyClick == null) != (that.onPrivacyClick == null)) {
      binding.setVariable(8192004, onPrivacyClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind comes first, and the unbound listener runs after the holder is released.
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
    // This runs after the bound listener, so a listener that alters the model during binding is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailLinkBindingModel_{"
        + "item=" + item
        + ", onPrivacyClick=" + onPrivacyClick
        + "}"
        + super.toString();
  }

  @Override
  public VendorLinkEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VendorLinkEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorLinkEpoxyModel item(VendorPrivacyLink item) {
    // onMutation precedes the assignment so Epoxy can flag changes made after the model was added.
    onMutation();
    this.item = item;
    return this;
  }

  public VendorPrivacyLink getItem() {
    return this.item;
  }

  @Override
  public VendorLinkEpoxyModel onPrivacyClick(
      OnModelClickListener<VendorLinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Passing null removes the click callback, and the layout receives a null listener.
    if (listener == null) {
      this.onPrivacyClick = null;
    } else {
      // Wrapping lets the callback receive this model, its holder and the clicked view instead of
      // the view alone.
      this.onPrivacyClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare variables for both the item id and the click listener id, or the
    // full bind throws.
    return R.layout.cell_consent_vendor_detail_link;
  }
}
