/*
 * Describes one list row for a cancelled journey. It holds a PlannerListItem.JourneyItem and a
 * click handler and binds both into the layout cell_journey_cancelled. Chained setters record each
 * change through onMutation before addTo hands the model to a controller. equals and hashCode let
 * the list tell whether the row changed: item counts by value, the click handler and the listeners
 * only by presence. When the view held an earlier model of this class, only changed variables are
 * written back, and state checks around binding catch edits made after the model was added.
 */
package nl.dralara.features;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.JourneyCancelledBindingModelBuilder;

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

public class JourneyCancelledBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>,
        JourneyCancelledBindingModelBuilder {
  private OnModelBoundListener<JourneyCancelledBindingModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<JourneyCancelledBindingModel, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JourneyCancelledBindingModel, DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<JourneyCancelledBindingModel, DataBindingHolder> visibilityChangedListener;

  private JourneyItem item;

  /**
   * A plain View.OnClickListener stored as given, with no wrapping; null means the row has no
   * click handler.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo with the same controller, so the debug checks apply to the model
    // once it is added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JourneyCancelledBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JourneyCancelledBindingModel that = (JourneyCancelledBindingModel) o;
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
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Set listeners contribute 1 and unset ones 0, so two models that differ only in which
    // non-null click handler they hold get the same hash, matching equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Fails with IllegalStateException when the layout has no variable for this id, so both item
    // and onClick must be declared in cell_journey_cancelled.
    if (!binding.setVariable(7995398, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // A missing or differently typed previous model gives no basis for comparison, so every
    // variable is set in full.
    if (!(previouslyBoundModel instanceof JourneyCancelledBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    JourneyCancelledBindingModel that = (JourneyCancelledBindingModel) previouslyBoundModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7995393, item);
    }
    // onClick is written again only when its presence changes between the two models, the same
    // test equals applies.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(7995398, onClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    // Read once into a local before the null check; super.unbind has already run when the listener
    // is told.
    OnModelUnboundListener<JourneyCancelledBindingModel, DataBindingHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    OnModelBoundListener<JourneyCancelledBindingModel, DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    // Rejects a model changed between being added to the controller and reaching this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "JourneyCancelledBindingModel_{"
        + "item=" + item
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public JourneyCancelledBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JourneyCancelledBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public JourneyCancelledBindingModel item(JourneyItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public JourneyCancelledBindingModel onClick(View.OnClickListener onClick) {
    // Reported to the base model before the field is replaced, so a change after addTo is caught
    // by the bind-time checks.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Resource used as the row layout unless another layout is chosen elsewhere.
    return R.layout.cell_journey_cancelled;
  }
}
