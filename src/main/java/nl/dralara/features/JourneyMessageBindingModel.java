/*
 * Describes one message row in the journey planner list. Its only content is a
 * PlannerListItem.MessageItem, bound into the layout cell_journey_message. The item setter reports
 * each change through onMutation, and addTo registers the model with a controller and with debug
 * validation. equals and hashCode compare item by value, but the listener fields only by whether
 * they are set. A rebind from an earlier model of this class writes item only when it differs, and
 * the checks before and after binding reject edits made once the model was added.
 */
package nl.dralara.features;

import androidx.databinding.ViewDataBinding;

import builders.JourneyMessageBindingModelBuilder;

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

import nl.dralara.features.ui.planner.PlannerListItem.MessageItem;

public class JourneyMessageBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>,
        JourneyMessageBindingModelBuilder {
  private OnModelBoundListener<JourneyMessageBindingModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<JourneyMessageBindingModel, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JourneyMessageBindingModel, DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<JourneyMessageBindingModel, DataBindingHolder> visibilityChangedListener;

  /**
   * Null is allowed; it is bound as null, compared as equal to another null, and hashed as 0.
   */
  private MessageItem item;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JourneyMessageBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JourneyMessageBindingModel that = (JourneyMessageBindingModel) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // Last step of the 31-multiplier chain. For example, with super hash h, no listeners and item
    // hash 5, the result is h*31^5 + 5 = h*28629151 + 5, wrapping on int overflow.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws IllegalStateException when cell_journey_message declares no variable for this id, so
    // a layout without it fails on the first full bind.
    if (!binding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // Full bind when the previous model is null or of another class, because its fields cannot be
    // compared with these.
    if (!(previouslyBoundModel instanceof JourneyMessageBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    JourneyMessageBindingModel that = (JourneyMessageBindingModel) previouslyBoundModel;
    // Writes item only when it is not equal to the previous model's item, so identical messages
    // leave the view untouched.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7995393, item);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the unbound listener, if one is set, receives this model
    // and the holder.
    super.unbind(holder);
    OnModelUnboundListener<JourneyMessageBindingModel, DataBindingHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    OnModelBoundListener<JourneyMessageBindingModel, DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Checked after the bound listener has run, so edits made by that listener during binding fail
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "JourneyMessageBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public JourneyMessageBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JourneyMessageBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public JourneyMessageBindingModel item(MessageItem item) {
    // onMutation comes before the assignment, so the change is recorded while the old value is
    // still in place; bypassing this setter would skip the bind-time checks.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_journey_message;
  }
}
