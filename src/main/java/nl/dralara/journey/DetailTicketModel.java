/*
 * Describes a ticket row for an Epoxy list, binding a journey id string and a click handler into
 * the cell_detail_ticket data-binding layout. Callers set journeyId and onClick through the
 * chained setters, then addTo places the model in a controller. The library then calls
 * handlePreBind, sets the layout variables, calls handlePostBind, and calls unbind when the row is
 * released. equals and hashCode compare journeyId by its characters and the listeners and onClick
 * only by whether they are set, and this is what decides whether the diffing bind sets anything
 * again. Each setter reports the mutation to the base class before it changes a field.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailTicketModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

public class DetailTicketModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailTicketModelBuilder {
  /**
   * Lifecycle and visibility listeners; in equals and hashCode each one counts only as set or
   * unset.
   */
  private OnModelBoundListener<DetailTicketModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<DetailTicketModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityChangedListener<DetailTicketModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<DetailTicketModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * Compared with String.equals, so two separate strings with the same characters count as equal.
   */
  private String journeyId;

  /**
   * Either null or the wrapper built by onClick(...), and it is bound directly as the layout's
   * onClick variable.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base class has added the model, so that handlePreBind and handlePostBind
    // compare against the state at adding time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailTicketModel)) {
      return false;
    }
    // The instanceof test above makes the cast safe to perform, and the base-class fields must
    // also agree.
    if (!super.equals(o)) {
      return false;
    }
    DetailTicketModel that = (DetailTicketModel) o;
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
    // A null journeyId matches only another null; "abc" matches a different String holding "abc".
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
    // Example: with journeyId "a" (hash 97) and nothing else set, the result is super.hashCode()
    // times 31^6 plus 97 times 31, that is plus 3007, because journeyId is hashed one step before
    // the end.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (journeyId != null ? journeyId.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Binding variable ids of the layout: 7929863 = journeyId, 7929869 = onClick
    if (!dataBinding.setVariable(7929863, journeyId)) {
      throw new IllegalStateException("The attribute journeyId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // When the previous model is of another type or null, nothing can be diffed, so both variables
    // are set in full.
    if (!(previousModel instanceof DetailTicketModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DetailTicketModel that = (DetailTicketModel) previousModel;
    // journeyId is set again only if it differs by equals, and here a false return from
    // setVariable is ignored.
    if (journeyId != null ? !journeyId.equals(that.journeyId) : that.journeyId != null) {
      dataBinding.setVariable(7929863, journeyId);
    }
    // onClick is set again only when its presence changes, which matches how equals compares it.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener is called after the base unbind has finished.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Listener first, check second, so edits made by the listener are reported as changes during
    // the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Checks before binding, so edits made after addTo surface here rather than as a wrong row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailTicketBindingModel_{"
        + "journeyId=" + journeyId
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public DetailTicketModel id(long id) {
    // Narrows the return type so chained setter calls keep the ticket model type.
    super.id(id);
    return this;
  }

  @Override
  public DetailTicketModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public String getJourneyId() {
    return journeyId;
  }

  @Override
  public DetailTicketModel journeyId(String journeyId) {
    // Reports the mutation before the field changes, as the onClick setter also does.
    onMutation();
    this.journeyId = journeyId;
    return this;
  }

  @Override
  public DetailTicketModel onClick(OnModelClickListener<DetailTicketModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    // Reported before either branch below, so clearing the handler also counts as a change.
    onMutation();
    // Null clears the click handler. Otherwise the model-aware callback is wrapped in a
    // WrappedEpoxyModelClickListener so it can be bound as a plain View.OnClickListener.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<DetailTicketModel, DataBindingEpoxyModel.DataBindingHolder>(onClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout's binding must declare both journeyId and onClick, because
    // setDataBindingVariables throws for any missing variable.
    return R.layout.cell_detail_ticket;
  }
}
