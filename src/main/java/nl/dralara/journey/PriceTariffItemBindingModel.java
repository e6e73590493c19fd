/*
 * Describes one tariff row in an Epoxy list, binding a PriceItem.PriceTariffItem into the
 * cell_price_tariff_item data-binding layout. When addTo places the model in a controller, it
 * records the model's state. The bind hooks then compare against that record before and after
 * binding, and setItem calls onMutation before storing a new value. equals and hashCode combine
 * the item with whether each listener is set, and serve both diffing and those checks. A rebind
 * against a previous model of the same type rewrites the item only when it differs.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.price.PriceItem;
import builders.PriceTariffItemModel;

public class PriceTariffItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        PriceTariffItemModel {
  private OnModelBoundListener<PriceTariffItemBindingModel, DataBindingHolder> onBindListener_Epoxy;

  private OnModelUnboundListener<PriceTariffItemBindingModel, DataBindingHolder> onUnbindListener_Epoxy;

  private OnModelVisibilityChangedListener<PriceTariffItemBindingModel, DataBindingHolder> onVisibilityChangedListener_Epoxy;

  private OnModelVisibilityStateChangedListener<PriceTariffItemBindingModel, DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  /**
   * The value passed to the layout; null is permitted and treated as equal to another null item.
   */
  private PriceItem.PriceTariffItem item;

  @Override
  @SuppressWarnings({"unchecked"})
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Placed after the base addTo so that later validation compares against the model as it was
    // added.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PriceTariffItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PriceTariffItemBindingModel that = (PriceTariffItemBindingModel) o;
    // Listeners count only by being set or not; their identity does not affect equality.
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: a base hash of 1 with exactly one listener set, say the bound listener, and a null
    // item gives 31^5 + 31^3 = 28629151 + 29791 = 28658942.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 7929862 is the data binding variable id of "item"
    if (!binding.setVariable(7929862, item)) {
      // Thrown when the layout has no variable for the id, which setVariable signals by returning
      // false.
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of a different type cannot be diffed, so all variables are set.
    if (!(previousModel instanceof PriceTariffItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PriceTariffItemBindingModel oldModel = (PriceTariffItemBindingModel) previousModel;
    // Example: if an old item and a new item are unequal, the new one is written; if both items
    // are null, nothing is written.
    if (item != null ? !item.equals(oldModel.item) : oldModel.item != null) {
      binding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the optional listener.
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, holder, position);
    }
    // The check follows the bound listener so that mutations made inside it are detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder,
      int position) {
    // Catches edits made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "PriceTariffItemBindingModel_{"
        + "item=" + item +
        "}" + super.toString();
  }

  @Override
  public PriceTariffItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PriceTariffItemBindingModel idString(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PriceTariffItemBindingModel setItem(PriceItem.PriceTariffItem item) {
    // onMutation comes before the assignment so the base class can check the change while the old
    // item is still stored.
    this.onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_price_tariff_item;
  }
}
