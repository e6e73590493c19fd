/*
 * Describes one Epoxy row that shows a ConsentSettingsItem.CopyableText with a click handler,
 * bound into the layout cell_consent_setting_user_id. Builder methods set the item and the handler
 * before addTo adds the model to a controller and records its hash. The pre-bind and post-bind
 * hooks check that this hash is unchanged, so the model has to stay fixed from addTo through
 * binding. Rebinding from a model of the same class writes only the variables that differ. equals
 * and hashCode use the item's value and only the presence of each listener.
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
import modelbuilders.ConsentSettingUserIdBindingModelBuilder;

// @formatter:off

public class ConsentSettingUserIdBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ConsentSettingUserIdBindingModelBuilder
{
  /**
   * Optional lifecycle callbacks. Only whether each one is null affects equals and hashCode.
   */
  private OnModelBoundListener<ConsentSettingUserIdBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ConsentSettingUserIdBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ConsentSettingUserIdBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ConsentSettingUserIdBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Content of the copyable row. It is compared with its own equals for both diffing and
   * rebinding.
   */
  private ConsentSettingsItem.CopyableText item;
  /**
   * Click handler produced by onUserIdClick. When it is null, the layout variable is bound to
   * null.
   */
  private View.OnClickListener onUserIdClick;

  /**
   * Full bind. It throws as soon as either variable is missing from the layout, so a mismatched
   * layout fails on the first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Binding variable ids of item and onUserIdClick.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException(
          "The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8192006, onUserIdClick)) {
      throw new IllegalStateException(
          "The attribute onUserIdClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind. A previous model of another class triggers the full bind. Otherwise the item is
   * written only when it is not equal to the old one, and the handler only when it changes between
   * null and non-null. For example, the same item with a newly added handler writes just the
   * handler. A different non-null handler replacing an existing one is not written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ConsentSettingUserIdBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConsentSettingUserIdBindingModel that = (ConsentSettingUserIdBindingModel)previouslyBoundModel;
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(8192000, item);
    }
    if ((onUserIdClick == null) != (that.onUserIdClick == null)) {
      binding.setVariable(8192006, onUserIdClick);
    }
  }

  /**
   * The super call comes first, then the optional unbound listener is told which holder was
   * released.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs before the check, so any mutation it makes changes the hash and no longer
   * matches the value recorded in addTo.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks for changes made after addTo but before binding starts.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Debug text with the item and the handler, followed by the base model's string.
   */
  @Override
  public String toString() {
    return "ConsentSettingUserIdBindingModel_{"
        + "item="
        + item
        + ", onUserIdClick="
        + onUserIdClick
        + "}"
        + super.toString();
  }

  /**
   * The id overloads delegate to the base class and return this class so chained calls keep the
   * builder type.
   */
  @Override
  public ConsentSettingUserIdBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsentSettingUserIdBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * onMutation comes before the assignment so the library can refuse changes once the model is in
   * a controller.
   */
  @Override
  public ConsentSettingUserIdBindingModel item(ConsentSettingsItem.CopyableText item) {
    onMutation();
    this.item = item;
    return this;
  }


  /**
   * Returns the stored item as is. It may be null if item was never called.
   */
  public ConsentSettingsItem.CopyableText getItem() {
    return item;
  }


  /**
   * Converts the model-level listener into a View.OnClickListener that the layout can bind. Null
   * removes the handler. onMutation guards the change first.
   */
  @Override
  public ConsentSettingUserIdBindingModel onUserIdClick(OnModelClickListener<ConsentSettingUserIdBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onUserIdClick = null;
    } else {
      this.onUserIdClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The layout for this row must declare the item and onUserIdClick variables, or the full bind
   * throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_consent_setting_user_id;
  }

  /**
   * The model is added first, and then its hash is recorded so the bind hooks can detect later
   * mutation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models match when the base fields match, each listener's presence matches, and the items
   * are equal. The click handler counts only by presence.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ConsentSettingUserIdBindingModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    ConsentSettingUserIdBindingModel that = (ConsentSettingUserIdBindingModel)other;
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
    if ((onUserIdClick == null) != (that.onUserIdClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same rules as equals: item hash, then 1 or 0 for each listener. With base hash h and
   * only an item of hash 3 set, the result is h·31^6 + 93, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onUserIdClick != null ? 1 : 0);
    return result;
  }
}
