/*
 * Describes an advertisement cell for a journey leg. It holds a LegAdvertisementItem and an
 * AdvertisementCallback and hands both to the cell_detail_leg_advertisement layout through data
 * binding. Unlike the other models here it implements no builder interface, so its setters and
 * id(CharSequence) stand on their own, and it offers a setter for the bound listener. Each setter
 * calls onMutation before writing. After addTo, a bind runs handlePreBind, then the variable
 * setting, then handlePostBind. equals and hashCode use the item by value and the callback and
 * listeners by presence only.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import app.ads.AdvertisementCallback;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dralara.journey.ui.detail.JourneyDetailItem.LegAdvertisementItem;

public class DetailLegAdvertisementBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Listener slots, null when absent; only whether each is set affects equality and hashing.
   */
  private OnModelBoundListener<DetailLegAdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
  private OnModelUnboundListener<DetailLegAdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<DetailLegAdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<DetailLegAdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Data for the ad cell and the only field compared and hashed by value.
   */
  private LegAdvertisementItem item;
  /**
   * Passed to the layout as given, with no wrapping; its identity does not affect equals, only
   * whether it is set.
   */
  private AdvertisementCallback advertisementLoadedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time; the pre- and post-bind checks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailLegAdvertisementBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailLegAdvertisementBindingModel that = (DetailLegAdvertisementBindingModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // item decides equality by value. For the callback only presence matters, so replacing one
    // callback with another leaves the models equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((advertisementLoadedListener == null) != (that.advertisementLoadedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (modelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    // With every listener null and no callback, the result is super.hashCode() times 31^6 plus
    // item.hashCode() times 31, in wrapping int arithmetic. For example, a base hash of 0 and an
    // item hash of 2 give 62.
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    _result = 31 * _result + (advertisementLoadedListener != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws IllegalStateException when setVariable reports that the layout has no variable for
    // the id used for item; the callback is checked the same way next.
    if (!binding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7929856, advertisementLoadedListener)) {
      throw new IllegalStateException("The attribute advertisementLoadedListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so both variables are set.
    if (!(previousModel instanceof DetailLegAdvertisementBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailLegAdvertisementBindingModel that = (DetailLegAdvertisementBindingModel) previousModel;
    // item is resent whenever it is not equal to the previous model's item.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
    // The callback is resent only when it changes between null and non-null.
    if ((advertisementLoadedListener == null) != (that.advertisementLoadedListener == null)) {
      binding.setVariable(7929856, advertisementLoadedListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener fires after the base class has unbound the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public DetailLegAdvertisementBindingModel setAdvertisementLoadedListener(
      AdvertisementCallback advertisementLoadedListener) {
    // Guarded by onMutation like the other setters, so the callback has to be in place before
    // addTo.
    onMutation();
    this.advertisementLoadedListener = advertisementLoadedListener;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Listener first, then the check, so a change made inside the listener is caught here.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(
          this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "DetailLegAdvertisementBindingModel_{"    + "item=" + item    + ", advertisementLoadedListener=" + advertisementLoadedListener    + "}"     + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Checks that nothing changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DetailLegAdvertisementBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Overrides the base id(CharSequence) without the annotation and narrows the return type for
   * chaining.
   */
  public DetailLegAdvertisementBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public DetailLegAdvertisementBindingModel setItem(LegAdvertisementItem item) {
    // onMutation precedes the write so a change after addTo can be flagged.
    onMutation();
    this.item = item;
    return this;
  }

  public DetailLegAdvertisementBindingModel setModelBoundListener(
      OnModelBoundListener<DetailLegAdvertisementBindingModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener) {
    // The listener set here is called from handlePostBind on each bind; onMutation guards it like
    // the data fields.
    onMutation();
    this.modelBoundListener = modelBoundListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout for this model.
    return nl.dralara.journey.R.layout.cell_detail_leg_advertisement;
  }
}
