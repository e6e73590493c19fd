/*
 * Describes one vendor-link row in a consent settings list. It binds a
 * ConsentSettingsItem.VendorLink and a click handler into the layout cell_consent_setting_vendor.
 * Builder setters must be called before addTo, which adds the model and records its hash. The
 * pre-bind and post-bind hooks check that hash, so later changes are detected. When a view is
 * reused from a model of the same class, only the variables that differ are rewritten. equals and
 * hashCode rely on the item's value and only on the presence of each listener.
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

import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem;
import modelbuilders.ConsentSettingVendorBindingModelBuilder;

// @formatter:off

public class ConsentSettingVendorBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ConsentSettingVendorBindingModelBuilder
{
  /**
   * Optional callbacks for binding and visibility. Their presence, not their identity, takes part
   * in equals and hashCode.
   */
  private OnModelBoundListener<ConsentSettingVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ConsentSettingVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ConsentSettingVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ConsentSettingVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The vendor link shown in the row. Its equals decides both model equality and whether to
   * rebind.
   */
  private ConsentSettingsItem.VendorLink item;
  /**
   * View handler set through onVendorClick. Null means no handler is bound.
   */
  private View.OnClickListener onVendorClick;

  /**
   * Full bind. It fails fast with an exception when the layout lacks either variable.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Binding variable ids of item and onVendorClick.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException(
          "The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8192007, onVendorClick)) {
      throw new IllegalStateException(
          "The attribute onVendorClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind. If the previous model is of another class, everything is set through the full
   * bind. For the same class, the item is rewritten only if it is not equal to the old item, and
   * the handler only when one side is null and the other is not. For example, an unchanged item
   * with a handler removed writes only a null handler. Swapping one non-null handler for another
   * writes nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ConsentSettingVendorBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConsentSettingVendorBindingModel that = (ConsentSettingVendorBindingModel)previouslyBoundModel;
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(8192000, item);
    }
    if ((onVendorClick == null) != (that.onVendorClick == null)) {
      binding.setVariable(8192007, onVendorClick);
    }
  }

  /**
   * Base unbind comes first, then the optional unbound listener is notified.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Calling the bound listener before the check means any change it makes to the model is caught
   * as a hash that no longer matches the one recorded in addTo.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Detects changes made after addTo and before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Debug text showing the item and the handler, followed by the base model's string.
   */
  @Override
  public String toString() {
    return "ConsentSettingVendorBindingModel_{"
        + "item="
        + item
        + ", onVendorClick="
        + onVendorClick
        + "}"
        + super.toString();
  }

  /**
   * Both id overloads keep the concrete return type so builder chains continue with this class.
   */
  @Override
  public ConsentSettingVendorBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsentSettingVendorBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * onMutation runs before the field changes, so modifying a model that is already added can be
   * rejected.
   */
  @Override
  public ConsentSettingVendorBindingModel item(ConsentSettingsItem.VendorLink item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * The model-level listener becomes a View.OnClickListener for the layout. Null clears it.
   * onMutation runs first.
   */
  @Override
  public ConsentSettingVendorBindingModel onVendorClick(OnModelClickListener<ConsentSettingVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onVendorClick = null;
    } else {
      this.onVendorClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The layout for this row must declare the item and onVendorClick variables, or the full bind
   * throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_consent_setting_vendor;
  }

  /**
   * The model is added and then its hash is recorded for the bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal when the base fields match, each listener's presence matches on both sides, and the
   * items are equal. The handler counts only by presence.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ConsentSettingVendorBindingModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    ConsentSettingVendorBindingModel that = (ConsentSettingVendorBindingModel)other;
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
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if ((onVendorClick == null) != (that.onVendorClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: item hash plus 1 or 0 for each listener. With base hash h and nothing set, the
   * result is h·31^6.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onVendorClick != null ? 1 : 0);
    return result;
  }
}
