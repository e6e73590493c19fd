/*
 * Describes one list row for a journey shown in its normal state. It takes the same
 * PlannerListItem.JourneyItem and click handler as JourneyCancelledBindingModel but binds them
 * into the layout cell_journey_normal. Setters go through onMutation and return this model for
 * chaining before addTo registers it with a controller. equals and hashCode judge whether the row
 * changed, comparing item by value and the click handler and listeners only by presence. Rebinding
 * from an earlier model of this class writes back only the variables that differ, and checks
 * around binding reject edits made after the model was added.
 */
package nl.dralara.features;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.JourneyNormalBindingModelBuilder;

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

import nl.dralara.features.ui.planner.PlannerListItem.JourneyItem;

public class JourneyNormalBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>,
        JourneyNormalBindingModelBuilder {
  private OnModelBoundListener<JourneyNormalBindingModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<JourneyNormalBindingModel, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JourneyNormalBindingModel, DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<JourneyNormalBindingModel, DataBindingHolder> visibilityChangedListener;

  private JourneyItem item;

  /**
   * Kept as passed in; null leaves the row with no click handler, which the binding receives as
   * null.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Uses the controller that super.addTo has just added the model to, so debug validation covers
    // the model from then on.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JourneyNormalBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JourneyNormalBindingModel that = (JourneyNormalBindingModel) o;
    // Listeners only count by whether they are set.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // Only the presence of onClick matters here, so swapping one non-null handler for another
    // leaves the models equal.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // Adds 1 when onClick is set and 0 otherwise, keeping the hash in step with the presence-only
    // test in equals.
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Throws IllegalStateException if cell_journey_normal has no variable for this id, so each
    // full bind needs both variables declared.
    if (!binding.setVariable(7995398, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // With no earlier model of this class, including a null one, nothing can be compared, so the
    // full bind sets every variable.
    if (!(previouslyBoundModel instanceof JourneyNormalBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    JourneyNormalBindingModel that = (JourneyNormalBindingModel) previouslyBoundModel;
    // Rebinds item only when it is not equal to the previous model's item.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7995393, item);
    }
    if ((onClick == null) != (that.onClick == null)) {
      // onClick is rewritten only when one model has a handler and the other does not.
      binding.setVariable(7995398, onClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<JourneyNormalBindingModel, DataBindingHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    OnModelBoundListener<JourneyNormalBindingModel, DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Comes after the bound listener, so a listener that changes this model while binding fails
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "JourneyNormalBindingModel_{"
        + "item=" + item
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public JourneyNormalBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JourneyNormalBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public JourneyNormalBindingModel item(JourneyItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public JourneyNormalBindingModel onClick(View.OnClickListener onClick) {
    // The base model is told of the change before the handler is replaced, so edits after addTo
    // are caught at bind time.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_journey_normal;
  }
}
