/*
 * An Epoxy data binding model for the cell_simple_divider layout. The pre-bind and post-bind hooks
 * each check that the model's state has not changed since it was added to a controller. Equality
 * and hashing depend on the base model and on which of the four listener fields are non-null,
 * never on the listener objects themselves.
 */
package nl.dralara.features;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import model.SettingsDividerModelBuilder;

/**
 * Data binding model for the simple divider cell; it binds no variables.
 */
public class SettingsDividerModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingsDividerModelBuilder {

  /**
   * equals and hashCode look only at whether each listener is null, so two models holding
   * different non-null listeners of the same kind compare equal.
   */
  private OnModelBoundListener<SettingsDividerModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettingsDividerModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettingsDividerModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettingsDividerModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo. The pre-bind and post-bind hooks below call
    // validateStateHasNotChangedSinceAdded, which checks against this add.
    addWithDebugValidation(controller);
  }

  /**
   * Left empty because this model has no variables to set, so a full bind leaves the inflated view
   * as it is.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {

  }

  /**
   * When the previous model is a different type, a full bind through
   * setDataBindingVariables(binding) runs, which does nothing here. When the previous model is also
   * a divider, there are no fields to compare, so nothing happens either way.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof SettingsDividerModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SettingsDividerModel that = (SettingsDividerModel) previousModel;
  }

  @Override
  public SettingsDividerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsDividerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout that DataBinderMapperImpl binds with FrameBindingImpl.
    return R.layout.cell_simple_divider;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before the view is bound, so a change made between adding and binding is reported with
    // the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener, if set, runs before the state validation.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The message differs from the pre-bind one, so the exception shows whether the change
    // happened during the bind, including any change made by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SettingsDividerModel)) {
      return false;
    }
    // super.equals covers the base model state, so the checks below add only the null-ness of each
    // listener.
    if (!super.equals(o)) {
      return false;
    }
    SettingsDividerModel that = (SettingsDividerModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, in line with equals. For example, a base hash h with only the
    // bound listener set gives 31h + 1, then 29791 * (31h + 1) after the three remaining steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields of its own, only the fixed prefix, the empty braces and the base model's
    // string.
    return "SimpleDividerBindingModel_{"
        + "}"
        + super.toString();
  }
}
