/*
 * Describes one intermediate-stop row for an Epoxy list, showing a StopIntermediateItem through
 * the cell_detail_stop_intermediate data-binding layout. A controller calls addTo, then the
 * library calls handlePreBind, sets the layout variables and calls handlePostBind, and calls
 * unbind when the row is released. equals and hashCode decide whether a row needs rebinding, so
 * they compare the stop by content and each listener only by whether it is set. The stop setter
 * and addTo both go through the base class, which compares the model's state at bind time with its
 * state when it was added.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailStopIntermediateModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.detail.JourneyDetailItem.StopIntermediateItem;

public class DetailStopIntermediateModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailStopIntermediateModelBuilder {
  /**
   * Bound, unbound and visibility listeners each count toward equals and hashCode only as set or
   * unset, never by identity.
   */
  private OnModelBoundListener<DetailStopIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<DetailStopIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityChangedListener<DetailStopIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<DetailStopIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * The only field compared by content; it is passed to the layout's stop variable.
   */
  private StopIntermediateItem stop;

  /**
   * Passed to the layout's onClick variable as is, including when it is null.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class has added the model, so the state checked later in handlePreBind
    // and handlePostBind is the state at the moment of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailStopIntermediateModel)) {
      return false;
    }
    // The type test above makes the cast below valid, and base-class state must also match before
    // this class's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    DetailStopIntermediateModel that = (DetailStopIntermediateModel) o;
    // Listeners are compared only by whether they are set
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
    // Stops compare with equals, and two nulls count as equal.
    if (stop != null ? !stop.equals(that.stop) : that.stop != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with every listener, the stop and onClick all null, each step adds 0, so the result
    // is super.hashCode() times 31^6 (887503681, wrapping on int overflow); setting only onClick
    // adds 1 at the last step.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (stop != null ? stop.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Binding variable ids of the layout: 7929873 = stop, 7929869 = onClick
    if (!dataBinding.setVariable(7929873, stop)) {
      throw new IllegalStateException("The attribute stop was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare against, so every variable is
    // set through the full method.
    if (!(previousModel instanceof DetailStopIntermediateModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DetailStopIntermediateModel that = (DetailStopIntermediateModel) previousModel;
    // Only a changed stop is pushed again, and here the return value of setVariable is not
    // checked.
    if (stop != null ? !stop.equals(that.stop) : that.stop != null) {
      dataBinding.setVariable(7929873, stop);
    }
    // onClick is set again only when it moves between set and unset, the same test that equals
    // uses.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, and only then is the unbound listener told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // as a change during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before any variable is set, so it catches changes made between addTo and the first
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailStopIntermediateBindingModel_{"
        + "stop=" + stop
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public DetailStopIntermediateModel id(
      long id) {
    // Returns this class rather than the base type, so setter calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public DetailStopIntermediateModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailStopIntermediateModel stop(
      StopIntermediateItem stop) {
    // Reports the change to the base class before the field is written, so the base class knows
    // the model has changed since it was added.
    onMutation();
    this.stop = stop;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout's binding must declare both stop and onClick, or setDataBindingVariables throws.
    return R.layout.cell_detail_stop_intermediate;
  }
}
