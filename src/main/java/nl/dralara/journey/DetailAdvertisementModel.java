/*
 * Shows one advertisement row in a data-bound list cell by holding an AdvertisementItem and
 * pushing it into the cell_detail_advertisement layout's item variable. Callers chain id or idText
 * and setItem, then add the model to an EpoxyController. Setters call onMutation, and the pre- and
 * post-bind checks compare against the state recorded when the model was added. A rebind against
 * an earlier model of this class sets the item only if it changed. Equality and hashing mix the
 * item with which listeners are set, and the controller uses that to decide whether a row must be
 * rebound.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dralara.journey.ui.detail.JourneyDetailItem.AdvertisementItem;

public class DetailAdvertisementModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * The only data value bound into the layout and compared in equals; null is allowed and matches
   * another null.
   */
  private AdvertisementItem item;

  private OnModelBoundListener<DetailAdvertisementModel, DataBindingHolder> onBoundListener;

  private OnModelUnboundListener<DetailAdvertisementModel, DataBindingHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<DetailAdvertisementModel, DataBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DetailAdvertisementModel, DataBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Runs after the model is added so the state it records is the one handlePreBind and
    // handlePostBind later check against.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailAdvertisementModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailAdvertisementModel that = (DetailAdvertisementModel) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another leaves the models equal and causes no rebind.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null items match, while a null and a non-null item do not.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, in step with equals, which only checks whether it is present; for
    // example, two models that differ only in which bound listener they hold hash the same.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 7929862 is the data binding id of the layout's "item" variable
    boolean result = binding.setVariable(7929862, item);
    // A false result means the layout has no variable with this id, which is a setup error rather
    // than a data case, so binding stops with an exception.
    if (!result) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no same-class previous model there is no old item to compare, so the full bind runs,
    // including the missing-variable check.
    if (!(previousModel instanceof DetailAdvertisementModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailAdvertisementModel that = (DetailAdvertisementModel) previousModel;
    // If both models hold equal items, setVariable is skipped and the view keeps its current
    // values; the result of setVariable is not checked on this path.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind finishes before the unbound listener is told.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      // The bound listener runs before the check below, so a listener that changes the model is
      // reported by that check.
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int i) {
    // Fails when a setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public String toString() {
    return "DetailAdvertisementBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public DetailAdvertisementModel id(long id) {
    super.id(id);
    return this;
  }

  public DetailAdvertisementModel idText(CharSequence s) {
    super.id(s);
    return this;
  }

  public DetailAdvertisementModel setItem(AdvertisementItem item) {
    // Called before the assignment so that a change to a model already added is caught before its
    // state changes.
    onMutation();
    this.item = item;
    return this;
  }

  public DetailAdvertisementModel setOnBoundListener(
      OnModelBoundListener<DetailAdvertisementModel, DataBindingHolder> listener) {
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no other layout is set; this layout must declare the item variable that
    // setDataBindingVariables requires.
    return R.layout.cell_detail_advertisement;
  }
}
