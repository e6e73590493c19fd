/*
 * Describes one list row that shows an InfoAlertItem through data binding and can carry a click
 * handler. A caller sets it up with the chained setters and then adds it to an EpoxyController
 * with addTo. After that point, handlePreBind and handlePostBind check that its state has not
 * changed. At bind time, setDataBindingVariables pushes infoAlert and onClick into the
 * cell_detail_info_flex_ov layout, either all at once or only the values that differ from the
 * previously bound model.
 */
package nl.dralara.journey;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import modelbuilders.DetailInfoFenviNiaModelBuilder;
import nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem;

/**
 * Equality and hashing cover the alert by value and the listeners only by whether they are
 * present. Epoxy's diffing relies on this to decide whether the row changed.
 */
public class DetailInfoFenviNiaModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailInfoFenviNiaModelBuilder {

  /**
   * These callbacks count in equals and hashCode only as null or non-null, so swapping one
   * non-null listener for another leaves the model equal.
   */
  private OnModelBoundListener<DetailInfoFenviNiaModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<DetailInfoFenviNiaModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<DetailInfoFenviNiaModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DetailInfoFenviNiaModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The row's content, and the only field compared by value in equals, hashCode and the
   * incremental bind.
   */
  private InfoAlertItem infoAlert;

  /**
   * Holds the wrapped form of the listener given to setOnClickListener, or null. This is the
   * object the layout receives as its onClick variable.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the base registration comes first. The debug validation gives
    // the later validateStateHasNotChangedSinceAdded checks a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailInfoFenviNiaModel)) return false;
    // Base-class equality must hold before the fields declared here are compared.
    if (!super.equals(o)) return false;
    DetailInfoFenviNiaModel that = (DetailInfoFenviNiaModel) o;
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
    // A null-safe value comparison: two null alerts are equal, but a null alert and a non-null
    // alert are not.
    if (infoAlert != null ? !infoAlert.equals(that.infoAlert) : that.infoAlert != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0. For example, if super.hashCode() is 0, no listeners are
    // set, infoAlert hashes to 5 and onClick is set, the running value goes 0, 0, 0, 0, then 5,
    // then 31*5+1 = 156.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (infoAlert != null ? infoAlert.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // setVariable returns false when the inflated layout has no variable with this id. Turning
    // that into an exception makes a mismatch between layout and model fail on the first full
    // bind.
    if(!binding.setVariable(7929860, infoAlert)) {
      throw new IllegalStateException("The attribute infoAlert was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final com.airbnb.epoxy.EpoxyModel previousModel) {
    // Only a previous model of the same class has fields worth comparing. Any other previous model
    // falls back to the full bind, which also checks that the layout has both variables.
    if (!(previousModel instanceof DetailInfoFenviNiaModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailInfoFenviNiaModel that = (DetailInfoFenviNiaModel) previousModel;
    // Rebinds infoAlert only when its value changed. This path does not check the result of
    // setVariable.
    if (infoAlert != null ? !infoAlert.equals(that.infoAlert) : that.infoAlert != null) {
      binding.setVariable(7929860, infoAlert);
    }
    // onClick is rebound only when it switches between null and non-null, the same rule equals
    // uses.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so any change it makes to the model is seen by the
    // validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if a setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailInfoFenviNiaBindingModel_{"
        + "infoAlert=" + infoAlert
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public DetailInfoFenviNiaModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailInfoFenviNiaModel setStringId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailInfoFenviNiaModel setInfoAlert(InfoAlertItem infoAlert) {
    // onMutation() runs before the write so that the base model can refuse changes once the model
    // has been added to a controller.
    onMutation();
    this.infoAlert = infoAlert;
    return this;
  }

  public InfoAlertItem getInfoAlert() {
    return infoAlert;
  }

  @Override
  public DetailInfoFenviNiaModel setOnBindListener(
      OnModelBoundListener<DetailInfoFenviNiaModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public DetailInfoFenviNiaModel setOnClickListener(
      OnModelClickListener<DetailInfoFenviNiaModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    onMutation();
    // A null argument clears onClick. Otherwise the model listener is wrapped into a
    // View.OnClickListener that the layout can use directly.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<DetailInfoFenviNiaModel, DataBindingEpoxyModel.DataBindingHolder>(onClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare both variables set in setDataBindingVariables, or the full bind
    // throws IllegalStateException.
    return R.layout.cell_detail_info_flex_ov;
  }
}
