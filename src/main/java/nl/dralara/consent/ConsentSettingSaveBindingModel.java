/*
 * Describes one save-button row in an Epoxy list. It holds a ConsentSettingsItem.SaveButton and a
 * click handler, and writes both into the data-binding layout cell_consent_setting_save when the
 * row is bound. Callers set it up through the chained builder methods before addTo hands it to a
 * controller. addTo records the model's hash, and the pre-bind and post-bind hooks check that this
 * hash still matches. When a view is rebound from a model of the same class, only the variables
 * that differ are set again. equals and hashCode compare the item by value and compare every
 * listener only by whether it is present.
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
import modelbuilders.ConsentSettingSaveBindingModelBuilder;

// @formatter:off

public class ConsentSettingSaveBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ConsentSettingSaveBindingModelBuilder
{
  /**
   * Optional lifecycle callbacks. equals and hashCode look only at whether each one is non-null,
   * so replacing one set listener with another does not change the model's identity.
   */
  private OnModelBoundListener<ConsentSettingSaveBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ConsentSettingSaveBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ConsentSettingSaveBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ConsentSettingSaveBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Row content. It is compared with its own equals both when diffing models and when deciding
   * whether to rebind.
   */
  private ConsentSettingsItem.SaveButton item;
  /**
   * View-level handler that onSaveClick builds from a model click listener. When it is null, the
   * row is bound with no handler.
   */
  private View.OnClickListener onSaveClick;

  /**
   * Full bind. It sets both layout variables and throws if the layout lacks either one, so a
   * layout that does not match the model fails on its first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Binding variable ids of item and onSaveClick.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException(
          "The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8192005, onSaveClick)) {
      throw new IllegalStateException(
          "The attribute onSaveClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind, used when the view last showed another model. If that model is of a different
   * class, this falls back to the full bind. For the same class, item is set again only when the
   * two items are not equal, and the handler only when its presence changed. For example, old item
   * A with no handler and new item A with a handler sets only the handler. One non-null handler
   * replacing another is not written, because both are non-null.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ConsentSettingSaveBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConsentSettingSaveBindingModel that = (ConsentSettingSaveBindingModel)previouslyBoundModel;
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(8192000, item);
    }
    if ((onSaveClick == null) != (that.onSaveClick == null)) {
      binding.setVariable(8192005, onSaveClick);
    }
  }

  /**
   * Base unbind runs first, then the optional unbound listener receives the holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener fires before the state check, so any change it makes to the model shows up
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
   * Catches changes made between addTo and this bind, before any variable is written.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Debug text that lists the item and the handler, followed by the base model's string.
   */
  @Override
  public String toString() {
    return "ConsentSettingSaveBindingModel_{"
        + "item="
        + item
        + ", onSaveClick="
        + onSaveClick
        + "}"
        + super.toString();
  }

  /**
   * Both id overloads only narrow the return type so chained builder calls keep this class.
   */
  @Override
  public ConsentSettingSaveBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsentSettingSaveBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * onMutation runs before the write so that the library can reject changes to a model that has
   * already been added to a controller.
   */
  @Override
  public ConsentSettingSaveBindingModel item(ConsentSettingsItem.SaveButton item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Wraps the model-level listener in a View.OnClickListener so the layout can bind it. Null
   * clears the handler. onMutation runs first, as in item.
   */
  @Override
  public ConsentSettingSaveBindingModel onSaveClick(OnModelClickListener<ConsentSettingSaveBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onSaveClick = null;
    } else {
      this.onSaveClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The layout used for this row must declare both binding variables, or the full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_consent_setting_save;
  }

  /**
   * The order matters: the model is added first, and then its current hash is recorded for the
   * bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the base fields match, each listener is set on both or unset on both,
   * and the items are equal. The click handler counts only by presence.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ConsentSettingSaveBindingModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    ConsentSettingSaveBindingModel that = (ConsentSettingSaveBindingModel)other;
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
    if ((onSaveClick == null) != (that.onSaveClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals. The item contributes its hash, and each listener contributes 1 if set or 0 if
   * not. For example, base hash h with only an item of hash 7 gives h·31^6 + 217, with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onSaveClick != null ? 1 : 0);
    return result;
  }
}
