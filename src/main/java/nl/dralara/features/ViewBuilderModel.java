/*
 * Binds advertisement data into a planner advertisement row layout through data binding,
 * configured through setters that return this for chaining. setAdvertisement and
 * setOnBoundListener call onMutation before writing, and both bind hooks check that nothing
 * changed after the model was added to a controller. A rebind against a previous model of this
 * class pushes the advertisement only when it differs by equals. equals and hashCode use the
 * advertisement's own equality and whether each listener is set.
 */
package nl.dralara.features;

import androidx.databinding.ViewDataBinding;

import app.ads.AdvertisementData;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ViewBuilderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelVisibilityChangedListener<ViewBuilderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  private OnModelUnboundListener<ViewBuilderModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  private OnModelBoundListener<ViewBuilderModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelVisibilityStateChangedListener<ViewBuilderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * Compared through its own equals, which decides both rebinding and model equality.
   */
  private AdvertisementData advertisement;

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_planner_advertisement;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws when the layout lacks a variable with this id rather than showing an unbound row.
    if (!dataBinding.setVariable(7995392, advertisement)) {
      throw new IllegalStateException("The attribute advertisement was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    // A model of another type shares no state with this one, so every variable is bound.
    if (!(previouslyBoundModel instanceof ViewBuilderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ViewBuilderModel that = (ViewBuilderModel) previouslyBoundModel;
    // Null on both sides skips the call; one null or unequal data rebinds.
    if ((advertisement != null ? !advertisement.equals(that.advertisement) : that.advertisement != null)) {
      dataBinding.setVariable(7995392, advertisement);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViewBuilderModel)) return false;
    // The base comparison runs first, followed by listener presence and then the advertisement.
    if (!super.equals(o)) return false;
    ViewBuilderModel that = (ViewBuilderModel) o;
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
    if (advertisement != null ? !advertisement.equals(that.advertisement) : that.advertisement != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Five terms with multiplier 31, with listeners adding 1 or 0. With every field null, the
    // result is super.hashCode() times 31 to the fifth power.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (advertisement != null ? advertisement.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener runs only after super.unbind has returned.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  public ViewBuilderModel setAdvertisement(AdvertisementData advertisement) {
    // onMutation before the write lets a change made after addTo be detected.
    onMutation();
    this.advertisement = advertisement;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before the state check, so any change the listener makes is caught.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "PlannerAdvertisementBindingModel_{" +
        "advertisement=" + advertisement +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Catches a setter call made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewBuilderModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Java packs the numbers into one array, which the base class turns into a single model id.
   */
  public ViewBuilderModel setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public ViewBuilderModel setOnBoundListener(
      OnModelBoundListener<ViewBuilderModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener) {
    // The listener is counted in equals and hashCode by presence, so it goes through onMutation
    // like the data setter.
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }
}
