/*
 * Describes one ticket row in an Epoxy list, binding a journey id and a click listener into the
 * cell_price_ticket data-binding layout. setJourneyId and setOnClick call onMutation before
 * changing state. addTo records the model's state, and the bind hooks compare the model against it
 * before and after binding. equals and hashCode cover the journey id by value, but the click
 * listener and the other listeners only by whether they are set. Those same rules decide which
 * variables a rebind writes.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import builders.PriceTicketModel;

public class PriceTicketBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        PriceTicketModel {
  /**
   * Bound as its own layout variable and compared with String.equals, so an equal id in a new
   * model object causes no rewrite.
   */
  private String journeyId;

  /**
   * Holds the wrapped click listener the layout receives; null when none is set.
   */
  private View.OnClickListener onClick;

  private OnModelBoundListener<PriceTicketBindingModel, DataBindingHolder> onBindListener_Epoxy;

  private OnModelUnboundListener<PriceTicketBindingModel, DataBindingHolder> onUnbindListener_Epoxy;

  private OnModelVisibilityChangedListener<PriceTicketBindingModel, DataBindingHolder> onVisibilityChangedListener_Epoxy;

  private OnModelVisibilityStateChangedListener<PriceTicketBindingModel, DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  @Override
  @SuppressWarnings({"unchecked"})
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Follows the base addTo so validation later compares against the state recorded here.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PriceTicketBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PriceTicketBindingModel that = (PriceTicketBindingModel) o;
    // Listeners, including onClick further down, are compared only by whether they are set, so
    // swapping one listener for another leaves the models equal.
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
    // The journey id is the only field here that is compared by value.
    if (journeyId != null ? !journeyId.equals(that.journeyId) : that.journeyId != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: a base hash of 1, no listeners, a null journey id and onClick set give 31^6 + 1 =
    // 887503682 after int wraparound; each extra round multiplies by 31 and may wrap.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (journeyId != null ? journeyId.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 7929863 and 7929869 are the data binding variable ids of "journeyId" and "onClick"
    if (!binding.setVariable(7929863, journeyId)) {
      // setVariable returned false, so the layout lacks this variable; because journeyId is
      // checked first, a layout missing both variables reports journeyId.
      throw new IllegalStateException("The attribute journeyId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so both variables are
    // written through the full overload.
    if (!(previousModel instanceof PriceTicketBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PriceTicketBindingModel oldModel = (PriceTicketBindingModel) previousModel;
    // Example: an old id "A" and a new id "A" skip the write; an old id "A" and a new null id
    // write null.
    if (journeyId != null ? !journeyId.equals(oldModel.journeyId) : oldModel.journeyId != null) {
      binding.setVariable(7929863, journeyId);
    }
    // onClick is rewritten only when it changes between set and unset; replacing one non-null
    // listener with another leaves the bound one in place.
    if ((onClick == null) != (oldModel.onClick == null)) {
      binding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the listener is notified.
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
    // Comes after the bound listener so that changes it makes to the model are detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder,
      int position) {
    // Detects changes between addTo and the start of bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "PriceTicketBindingModel_{"
        + "journeyId=" + journeyId
        + ", onClick=" + onClick
        + "}" + super.toString();
  }

  @Override
  public PriceTicketBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PriceTicketBindingModel idString(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * The only getter shown; it returns the stored id without copying it.
   */
  public String getJourneyId() {
    return journeyId;
  }

  @Override
  public PriceTicketBindingModel setJourneyId(final String journeyId) {
    // onMutation is called before the field changes so the base class can check the change first.
    this.onMutation();
    this.journeyId = journeyId;
    return this;
  }

  /**
   * A null argument clears the listener. Otherwise the given OnModelClickListener is wrapped in a
   * WrappedEpoxyModelClickListener and stored as the View.OnClickListener the layout receives.
   */
  @Override
  public PriceTicketBindingModel setOnClick(OnModelClickListener<PriceTicketBindingModel, DataBindingHolder> onClick) {
    // Called even when the argument is null, since clearing the listener also changes the model.
    this.onMutation();
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<PriceTicketBindingModel, DataBindingHolder>(onClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_price_ticket;
  }
}
