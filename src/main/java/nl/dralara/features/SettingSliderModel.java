/*
 * Binds a settings slider item into a slider row layout through data binding, and lets callers
 * attach bound and unbound listeners. Every setter, the listener setters included, calls
 * onMutation. Both bind hooks check that the model has not changed since it was added to a
 * controller, so listeners must be attached before addTo. A rebind against a previous slider model
 * pushes the item only when it differs by equals. Equality uses the item's equals and whether each
 * listener is set.
 */
package nl.dralara.features;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import builders.SettingSliderModelBuilder;

import nl.dralara.features.ui.settings.SettingsItem;

public class SettingSliderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingSliderModelBuilder {
  private OnModelVisibilityChangedListener<SettingSliderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  private OnModelUnboundListener<SettingSliderModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  private OnModelBoundListener<SettingSliderModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelVisibilityStateChangedListener<SettingSliderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * This is the only value bound to the layout; its equals decides both rebinding and model
   * equality.
   */
  private SettingsItem.SettingSlider item;

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_setting_slider;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws if the layout has no variable with this id, since the item could then never be shown.
    if (!dataBinding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    // A model of another type shares no state with this one, so every variable is bound.
    if (!(previouslyBoundModel instanceof SettingSliderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SettingSliderModel that = (SettingSliderModel) previouslyBoundModel;
    // Both null skips the call; one null or two unequal items rebind.
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      dataBinding.setVariable(7995393, item);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingSliderModel)) return false;
    // The base comparison must match before any field here is checked.
    if (!super.equals(o)) return false;
    SettingSliderModel that = (SettingSliderModel) o;
    // Listener presence counts, not identity, so attaching a bound listener makes an otherwise
    // equal model unequal to one without it.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Five terms with multiplier 31, and each set listener adds 1. Example: with only
    // onBoundListener set and item null, the result is (31 times super.hashCode() plus 1)
    // multiplied by 31 four more times, which is super.hashCode() times 31 to the fifth plus
    // 923521.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The unbound listener runs only after super.unbind has returned, and only if one is set.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener gets the holder after binding, and the check that follows fails if the listener
    // changed this model.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails when a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "SettingSliderBindingModel_{" +
        "item=" + item +
        "}" + super.toString();
  }

  @Override
  public SettingSliderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingSliderModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingSliderModel setItem(SettingsItem.SettingSlider item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public SettingSliderModel setOnBoundListener(
      OnModelBoundListener<SettingSliderModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener) {
    // Goes through onMutation like the data setter, because listener presence is part of equals
    // and hashCode.
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  @Override
  public SettingSliderModel setOnUnboundListener(
      OnModelUnboundListener<SettingSliderModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener) {
    // Null removes the listener, and unbind then skips the callback.
    onMutation();
    this.onUnboundListener = onUnboundListener;
    return this;
  }
}
