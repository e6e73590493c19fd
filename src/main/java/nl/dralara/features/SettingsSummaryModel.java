/*
 * Epoxy list model that binds one SettingsItem.SettingsSummary to the cell_settings_summary layout
 * through data binding. The item setter stores the value, and equals and hashCode decide when
 * Epoxy treats two models as having the same content. The two setDataBindingVariables overloads
 * push the item into the binding; the second one does so only when the item differs from the
 * previous model's item. Debug validation records the model's state when it is added to a
 * controller and checks it again before and after binding, so the item must not change once the
 * model has been added.
 */
package nl.dralara.features;

import androidx.databinding.ViewDataBinding;

import builders.SettingsSummaryModelBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.features.ui.settings.SettingsItem;

public class SettingsSummaryModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SettingsSummaryModelBuilder {

  /**
   * Optional callbacks. equals and hashCode look only at whether each one is set, not at which
   * instance it is, so swapping one listener for another does not make Epoxy see a change.
   */
  private OnModelBoundListener<SettingsSummaryModel, DataBindingHolder> onBindListener;
  private OnModelUnboundListener<SettingsSummaryModel, DataBindingHolder> onUnbindListener;
  private OnModelVisibilityChangedListener<SettingsSummaryModel, DataBindingHolder> onVisibilityChangedListener;
  private OnModelVisibilityStateChangedListener<SettingsSummaryModel, DataBindingHolder> onVisibilityStateChangedListener;
  /**
   * Value handed to the layout's item variable. It may be null, and every comparison below treats
   * two nulls as equal.
   */
  private SettingsItem.SettingsSummary item_SettingsSummary;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Runs after super.addTo so the recorded state reflects the model as it was when added;
    // handlePreBind and handlePostBind compare against that state.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsSummaryModel)) return false;
    if (!super.equals(o)) return false;
    SettingsSummaryModel that = (SettingsSummaryModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    // Null-safe item comparison: null against null passes, null against non-null fails, and
    // otherwise SettingsSummary.equals decides.
    if (item_SettingsSummary != null ? !item_SettingsSummary.equals(that.item_SettingsSummary) : that.item_SettingsSummary != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which compares only whether a listener is
    // present.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (item_SettingsSummary != null ? item_SettingsSummary.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 7995393 is the generated data binding id of the "item" variable
    if (!binding.setVariable(7995393, item_SettingsSummary)) {
      // setVariable returns false when the layout declares no variable with this id, so a layout
      // without an item variable fails here instead of showing an empty cell.
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof SettingsSummaryModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SettingsSummaryModel that = (SettingsSummaryModel) previousModel;
    // For example, if the previous item equals the new one, setVariable is skipped and the view
    // keeps what it already shows; if one side is null and the other is not, the item is set
    // again.
    if (item_SettingsSummary != null ? !item_SettingsSummary.equals(that.item_SettingsSummary) : that.item_SettingsSummary != null) {
      binding.setVariable(7995393, item_SettingsSummary);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model during bind is
    // caught by the validation that follows.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "SettingsSummaryBindingModel_{"
      + "item=" + item_SettingsSummary
      + "}" + super.toString();
  }

  @Override
  public SettingsSummaryModel id(long id) {
    // Overridden only to return this type, so calls can chain on to item(...).
    super.id(id);
    return this;
  }

  @Override
  public SettingsSummaryModel id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public SettingsSummaryModel item(SettingsItem.SettingsSummary item) {
    // onMutation runs before the assignment so Epoxy can reject a change to a model that has
    // already been added to a controller.
    onMutation();
    this.item_SettingsSummary = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no other layout is set on the model; it must declare the item variable that
    // setDataBindingVariables writes.
    return R.layout.cell_settings_summary;
  }
}
