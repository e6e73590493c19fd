/*
 * Binds a settings group item and an optional click callback into a settings-group row layout
 * through data binding. Setters call onMutation, and both bind hooks reject changes made after the
 * model joined a controller, so the item and listener must be set first. When a view is reused
 * from another model of this class, only a changed item, or a click listener that went from set to
 * unset or back, is pushed again. Equality uses the item's equals and only the presence of each
 * listener.
 */
package nl.dralara.features;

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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import builders.SettingGroupModelBuilder;

import nl.dralara.features.ui.settings.SettingsItem;

public class SettingGroupModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingGroupModelBuilder {
  private OnModelVisibilityChangedListener<SettingGroupModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  private OnModelUnboundListener<SettingGroupModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  private OnModelBoundListener<SettingGroupModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelVisibilityStateChangedListener<SettingGroupModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * The group's own equals drives rebinding and model equality, so a change that its equals
   * ignores does not update the row.
   */
  private SettingsItem.SettingsGroup item;

  /**
   * Holds the wrapped callback from setOnClickListener; null binds no handler.
   */
  private View.OnClickListener onClickListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_settings_group;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false return means the layout lacks a variable with this id, and throwing surfaces that
    // mismatch on the first bind.
    if (!dataBinding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7995398, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    // A model of another type shares no state with this one, so every variable is bound.
    if (!(previouslyBoundModel instanceof SettingGroupModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SettingGroupModel that = (SettingGroupModel) previouslyBoundModel;
    // Handles null on either side: both null skips, one null rebinds, and two groups rebind only
    // if equals returns false.
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      dataBinding.setVariable(7995393, item);
    }
    // Presence-only check: replacing one non-null listener with another non-null listener does not
    // call setVariable.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      dataBinding.setVariable(7995398, onClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingGroupModel)) return false;
    // Nothing below runs unless the base class's comparison already matches.
    if (!super.equals(o)) return false;
    SettingGroupModel that = (SettingGroupModel) o;
    // Each listener counts only as set or unset, mirroring hashCode.
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Six contributions with multiplier 31, where each listener gives 1 or 0. Example: with only
    // onClickListener set and item null, the result is super.hashCode() times 31 to the sixth,
    // plus 1.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The unbound listener runs only after super.unbind has returned.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      // Called before the state check, so a listener that edits the model trips that check.
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Catches a setter call made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "SettingsGroupBindingModel_{" +
        "item=" + item +
        ", onClick=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  public SettingGroupModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingGroupModel setId(CharSequence key) {
    // Turns a text key into the model id through the base class, as id(long) does with a number.
    super.id(key);
    return this;
  }

  @Override
  public SettingGroupModel setItem(SettingsItem.SettingsGroup item) {
    // onMutation before the write lets the base class notice a change made after addTo.
    onMutation();
    this.item = item;
    return this;
  }

  public SettingsItem.SettingsGroup getItem() {
    return this.item;
  }

  @Override
  public SettingGroupModel setOnClickListener(
      OnModelClickListener<SettingGroupModel, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // Null removes the handler; otherwise the callback is wrapped into the View.OnClickListener
    // that the layout gets.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<SettingGroupModel, DataBindingEpoxyModel.DataBindingHolder>(onClickListener);
    }
    return this;
  }
}
