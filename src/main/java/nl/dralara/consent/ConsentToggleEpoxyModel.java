/*
 * Describes one consent-toggle row of the vendor detail list for an Epoxy controller, binding a
 * VendorConsentToggleItem and a checked-change callback into the
 * cell_consent_vendor_detail_consent_toggle layout through data binding. Callers configure it
 * through the chained id, item and onConsentToggle setters and then add it to an EpoxyController.
 * equals and hashCode drive Epoxy's diffing, which decides whether a row is rebound. The
 * two-argument setDataBindingVariables then pushes only the values that differ from the model
 * previously bound to the same view.
 */
package nl.dralara.consent;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import builders.ConsentToggleModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem;

public class ConsentToggleEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ConsentToggleModelBuilder {
  /**
   * The four lifecycle listener fields take part in equality and hashing by presence only, and are
   * fired from unbind and handlePostBind when non-null.
   */
  private OnModelBoundListener<ConsentToggleEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ConsentToggleEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityChangedListener<ConsentToggleEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<ConsentToggleEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem item;

  /**
   * Holds either null or the wrapped form of the listener passed to onConsentToggle, ready to be
   * handed to the layout as a plain CompoundButton listener.
   */
  private CompoundButton.OnCheckedChangeListener onConsentToggle;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Records the model's state at the moment it is added, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConsentToggleEpoxyModel)) return false;
    // The base comparison covers the state Epoxy keeps in the superclass, such as the id, so two
    // rows with equal items but different ids still differ.
    if (!super.equals(o)) return false;
    ConsentToggleEpoxyModel that = (ConsentToggleEpoxyModel) o;
    // Listeners are compared by presence, not identity: two models that each hold a different
    // non-null listener count as equal, so recreating a lambda on every build does not force a
    // rebind.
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
    // The item is compared by value through its own equals, and null matches only null.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onConsentToggle == null) != (that.onConsentToggle == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each listener adds only 1 or 0; for example, with every listener null
    // except onConsentToggle and a null item, the result is super.hashCode() times 31^6 plus 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onConsentToggle != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for that id, and throwing
    // here makes a mismatched layout fail on first bind instead of showing an empty cell.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8192002, onConsentToggle)) {
      throw new IllegalStateException("The attribute onConsentToggle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of the same class there is nothing to compare against, so every
    // variable is set in full.
    if (!(previousModel instanceof ConsentToggleEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConsentToggleEpoxyModel that = (ConsentToggleEpoxyModel) previousModel;
    // Only changed values are pushed to the binding; if the item is equal and one non-null
    // listener replaced another, nothing is set and the view keeps the listener from the earlier
    // bind.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(8192000, item);
    }
    if ((onConsentToggle == null) != (that.onConsentToggle == null)) {
      binding.setVariable(8192002, onConsentToggle);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the listener is told, so the listener sees a holder already
    // released by Epoxy.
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
    // The check runs after the bound listener, so a listener that changes this model during
    // binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailConsentToggleBindingModel_{"
        + "item=" + item
        + ", onConsentToggle=" + onConsentToggle
        + "}"
        + super.toString();
  }

  @Override
  public ConsentToggleEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsentToggleEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsentToggleEpoxyModel item(VendorConsentToggleItem item) {
    // onMutation runs before the assignment so that Epoxy can report a change made after the model
    // was added to a controller.
    onMutation();
    this.item = item;
    return this;
  }

  public VendorConsentToggleItem getItem() {
    return this.item;
  }

  @Override
  public ConsentToggleEpoxyModel onConsentToggle(
      OnModelCheckedChangeListener<ConsentToggleEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Passing null clears the callback, and the layout then receives a null listener for the
    // toggle.
    if (listener == null) {
      this.onConsentToggle = null;
    } else {
      // Wrapping lets the callback receive this model and its holder instead of only the
      // CompoundButton and checked state.
      this.onConsentToggle = new WrappedEpoxyModelCheckedChangeListener<>(listener);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_consent_vendor_detail_consent_toggle;
  }
}
