/*
 * Describes one vendor row in a vendor list. It binds a VendorListItem.Vendor and a click handler
 * into the layout cell_consent_vendor. The vendor is written to the same layout variable id that
 * the settings row models use for their item, and the handler to the same id as the vendor-link
 * row. Builder setters run before addTo, which records the model's hash for the checks in the
 * pre-bind and post-bind hooks. Rebinding from a model of the same class writes only the variables
 * that differ. equals and hashCode use the vendor's value and only the presence of each listener.
 */
package nl.dralara.consent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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

import nl.dralara.consent.ui.vendorlist.VendorListItem;
import modelbuilders.ConsentVendorBindingModelBuilder;

// @formatter:off

public class ConsentVendorBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ConsentVendorBindingModelBuilder
{
  /**
   * Optional lifecycle callbacks, counted only by presence in equals and hashCode.
   */
  private OnModelBoundListener<ConsentVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ConsentVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ConsentVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ConsentVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The vendor shown in the row. Its equals drives both model equality and the partial rebind.
   */
  private VendorListItem.Vendor vendor;
  /**
   * Handler created by onVendorClick. It is bound as null when no listener was given.
   */
  private View.OnClickListener onVendorClick;

  /**
   * Full bind. It throws if the layout lacks either variable id, so a mismatched layout fails on
   * the first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Binding variable ids of item and onVendorClick.
    if (!binding.setVariable(8192000, vendor)) {
      throw new IllegalStateException(
          "The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8192007, onVendorClick)) {
      throw new IllegalStateException(
          "The attribute onVendorClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind. A previous model of another class triggers the full bind. For the same class,
   * the vendor is rewritten only when it is not equal to the old one, and the handler only when
   * its presence changes. For example, an equal vendor with a handler newly set writes only the
   * handler. A non-null handler replaced by another non-null one is not written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ConsentVendorBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConsentVendorBindingModel that = (ConsentVendorBindingModel)previouslyBoundModel;
    if ((vendor != null ? !vendor.equals(that.vendor) : that.vendor != null)) {
      binding.setVariable(8192000, vendor);
    }
    if ((onVendorClick == null) != (that.onVendorClick == null)) {
      binding.setVariable(8192007, onVendorClick);
    }
  }

  /**
   * The super call runs first, then the optional unbound listener receives the holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs before the hash check, so any change it makes to the model is detected.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks for changes made between addTo and the start of the bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Debug text with the vendor and the handler, followed by the base model's string.
   */
  @Override
  public String toString() {
    return "ConsentVendorBindingModel_{"
        + "item="
        + vendor
        + ", onVendorClick="
        + onVendorClick
        + "}"
        + super.toString();
  }

  /**
   * Delegates to the base class and returns this class for chaining.
   */
  @Override
  public ConsentVendorBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The base class derives a single id from several numbers. Only the return type changes here.
   */
  @Override
  public ConsentVendorBindingModel id(Number... numbers) {
    super.id(numbers);
    return this;
  }

  /**
   * onMutation precedes the assignment so the library can reject changes to a model that is
   * already added.
   */
  @Override
  public ConsentVendorBindingModel vendor(VendorListItem.Vendor vendor) {
    onMutation();
    this.vendor = vendor;
    return this;
  }


  /**
   * Returns the stored vendor. It is null until vendor is called with a value.
   */
  public VendorListItem.Vendor getVendor() {
    return vendor;
  }


  /**
   * Wraps the model-level listener as a View.OnClickListener for the layout. Null clears the
   * handler. onMutation runs first.
   */
  @Override
  public ConsentVendorBindingModel onVendorClick(OnModelClickListener<ConsentVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onVendorClick = null;
    } else {
      this.onVendorClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The layout for this row must declare both variable ids, or the full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_consent_vendor;
  }

  /**
   * The order matters: the model is added first, then its hash is recorded for the bind-time
   * checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal when the base fields match, each listener's presence matches, and the vendors are equal.
   * The handler counts only by presence.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ConsentVendorBindingModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    ConsentVendorBindingModel that = (ConsentVendorBindingModel)other;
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
    if ((vendor != null ? !vendor.equals(that.vendor) : that.vendor != null)) {
      return false;
    }
    if ((onVendorClick == null) != (that.onVendorClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Same rules as equals: vendor hash plus 1 or 0 for each listener. With base hash h, no
   * listeners, a vendor of hash 2 and a handler set, the result is h·31^6 + 63.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (vendor != null ? vendor.hashCode() : 0);
    result = 31 * result + (onVendorClick != null ? 1 : 0);
    return result;
  }
}
