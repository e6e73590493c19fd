/*
 * Describes one list row that shows an IntermediateItem through data binding and can respond to
 * clicks. Callers fill it with setIntermediate and setOnClickListener, then add it to an
 * EpoxyController. The pre-bind and post-bind hooks then confirm that nothing changed since the
 * add. Binding writes intermediate and onClick into cell_detail_intermediate, either fully or only
 * for the fields that differ from the model previously bound to the same view.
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

import modelbuilders.DetailIntermediateModelBuilder;
import nl.dralara.journey.ui.detail.JourneyDetailItem.IntermediateItem;

/**
 * equals and hashCode treat intermediate as a value and every listener only as present or absent,
 * which is what diffing between model lists compares.
 */
public class DetailIntermediateModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailIntermediateModelBuilder {

  /**
   * The listener fields count in equals and hashCode only through null checks.
   */
  private OnModelBoundListener<DetailIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<DetailIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<DetailIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DetailIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The item displayed by the row; it is compared by value wherever models are compared.
   */
  private IntermediateItem intermediate;

  /**
   * Either null or a WrappedEpoxyModelClickListener built in setOnClickListener. This is what the
   * layout's onClick variable receives.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Comes after super.addTo. It gives handlePreBind and handlePostBind a recorded state to
    // validate against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailIntermediateModel)) return false;
    // The base model must be equal before the fields here are checked.
    if (!super.equals(o)) return false;
    DetailIntermediateModel that = (DetailIntermediateModel) o;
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
    // Null-safe comparison: both null counts as equal, and exactly one null counts as different.
    if (intermediate != null ? !intermediate.equals(that.intermediate) : that.intermediate != null) {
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
    // Listeners add 1 when set and 0 when not. For example, if the super hash is 2, nothing else
    // is set and intermediate hashes to 7, the steps give 62, 1922, 59582, 1847042, then 57258309,
    // then 1775007579.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (intermediate != null ? intermediate.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // A false result means the layout has no variable with this id. The exception stops a
    // mismatched layout at its first full bind instead of leaving it silently unbound.
    if(!binding.setVariable(7929861, intermediate)) {
      throw new IllegalStateException("The attribute intermediate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final com.airbnb.epoxy.EpoxyModel previousModel) {
    // Field-by-field diffing is only possible against a previous model of this class. Any other
    // previous model gets the full bind.
    if (!(previousModel instanceof DetailIntermediateModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailIntermediateModel that = (DetailIntermediateModel) previousModel;
    // Writes intermediate only when its value differs from the previous model's.
    if (intermediate != null ? !intermediate.equals(that.intermediate) : that.intermediate != null) {
      binding.setVariable(7929861, intermediate);
    }
    // Rebinds onClick only when it goes from null to non-null or the reverse.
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
    // The listener is notified before the validation, so a mutation made inside it is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches setter calls that happened after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailIntermediateBindingModel_{"
        + "intermediate=" + intermediate
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public DetailIntermediateModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailIntermediateModel setStringId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailIntermediateModel setIntermediate(IntermediateItem intermediate) {
    // onMutation() is called before the assignment so the base model can refuse the change once
    // the model has been added.
    onMutation();
    this.intermediate = intermediate;
    return this;
  }

  public IntermediateItem getIntermediate() {
    return intermediate;
  }

  @Override
  public DetailIntermediateModel setOnClickListener(
      OnModelClickListener<DetailIntermediateModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    onMutation();
    // Passing null removes the click handler. Otherwise the model-level listener is wrapped as a
    // View.OnClickListener.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<DetailIntermediateModel, DataBindingEpoxyModel.DataBindingHolder>(onClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The inflated layout must declare both intermediate and onClick as variables.
    return R.layout.cell_detail_intermediate;
  }
}
