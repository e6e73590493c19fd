/*
 * Describes one feedback-request row in an Epoxy list by binding a HomeItem.FeedbackRequestItem
 * and three click handlers (action, not now, dismiss) into the cell_home_feedback_request layout
 * through data binding. Callers chain item, the three click setters, onBind, onUnbind and id, then
 * addTo adds the model to an EpoxyController. The item, listener and click setters each call
 * onMutation before writing. Binding goes through setDataBindingVariables, which either sets all
 * four variables or only those that differ from the previously bound model. handlePreBind and
 * handlePostBind compare the model with its state when added, so equals and hashCode rest on the
 * same fields.
 */
package nl.dralara.features;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cells.FeedbackCellModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import nl.dralara.features.ui.home.HomeItem;

public class HomeFeedbackRequestBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FeedbackCellModel {
  /**
   * The four listener fields count in equals and hashCode only by whether they are set. When
   * non-null, the bound listener is called from handlePostBind and the unbound listener from
   * unbind.
   */
  private OnModelBoundListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  private HomeItem.FeedbackRequestItem item;

  private View.OnClickListener onActionClick;

  private View.OnClickListener onNotNowClick;

  private View.OnClickListener onDismissClick;

  /**
   * Stores the listener that unbind calls after the base class unbinds the holder, and passing
   * null removes it. Going from unset to set changes equals and hashCode.
   */
  @Override
  public HomeFeedbackRequestBindingModel onUnbind(
      OnModelUnboundListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @SuppressWarnings({"unchecked", "VariableNotUsedInsideIf"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeFeedbackRequestBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeFeedbackRequestBindingModel that = (HomeFeedbackRequestBindingModel) o;
    // Listeners are compared by presence, not identity, so replacing one non-null listener with
    // another leaves the models equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // item is the only field compared by value, so its own equals decides whether the row's
    // content changed, and two null items match.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // Each of the three handlers is compared by presence only. A row with action and dismiss set
    // therefore differs from one with only action set, whatever the handlers do.
    if ((onActionClick == null) != (that.onActionClick == null)) {
      return false;
    }
    if ((onNotNowClick == null) != (that.onNotNowClick == null)) {
      return false;
    }
    if ((onDismissClick == null) != (that.onDismissClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Eight steps mirror equals. With super.hashCode() at 0, a null item and no listeners: only
    // onDismissClick set gives 1, only onNotNowClick gives 31, and only onActionClick gives 961.
    // With both onNotNowClick and onDismissClick set, the result is 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onActionClick != null ? 1 : 0);
    result = 31 * result + (onNotNowClick != null ? 1 : 0);
    result = 31 * result + (onDismissClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // The four variables are set in turn, and the first one the layout lacks throws an exception,
    // leaving any later ones unset.
    if (!dataBinding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7995396, onActionClick)) {
      throw new IllegalStateException("The attribute onActionClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7995405, onNotNowClick)) {
      throw new IllegalStateException("The attribute onNotNowClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7995399, onDismissClick)) {
      throw new IllegalStateException("The attribute onDismissClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only variables that differ from the previously bound model are set again.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
    // A previous model of another class, or null, has nothing to diff against, so all four
    // variables go through the full bind.
    if (!(previouslyBoundModel instanceof HomeFeedbackRequestBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HomeFeedbackRequestBindingModel that = (HomeFeedbackRequestBindingModel) previouslyBoundModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      dataBinding.setVariable(7995393, this.item);
    }
    // Each handler is pushed again only when it switches between present and absent, the same rule
    // equals uses.
    if ((onActionClick == null) != (that.onActionClick == null)) {
      dataBinding.setVariable(7995396, onActionClick);
    }
    if ((onNotNowClick == null) != (that.onNotNowClick == null)) {
      dataBinding.setVariable(7995405, onNotNowClick);
    }
    if ((onDismissClick == null) != (that.onDismissClick == null)) {
      dataBinding.setVariable(7995399, onDismissClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that changes the model trips it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // If a hashed field changed after addTo, for example an item whose hash moved, the model fails
    // here before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeFeedbackRequestBindingModel_{"
        + "item=" + item
        + ", onActionClick=" + onActionClick
        + ", onNotNowClick=" + onNotNowClick
        + ", onDismissClick=" + onDismissClick
        + "}"
        + super.toString();
  }

  @Override
  public HomeFeedbackRequestBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeFeedbackRequestBindingModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public HomeFeedbackRequestBindingModel item(HomeItem.FeedbackRequestItem item) {
    // onMutation comes before the write so the base class can refuse a change to a model already
    // added to a controller.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public HomeFeedbackRequestBindingModel onActionClick(
      OnModelClickListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onActionClick) {
    onMutation();
    // Null clears the handler. Otherwise the click listener is wrapped into the
    // View.OnClickListener type that the layout variable takes, and the not-now and dismiss
    // setters do the same.
    if (onActionClick == null) {
      this.onActionClick = null;
    } else {
      this.onActionClick = new WrappedEpoxyModelClickListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder>(onActionClick);
    }
    return this;
  }

  @Override
  public HomeFeedbackRequestBindingModel onBind(
      OnModelBoundListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // handlePostBind invokes this listener with the bound position, and null removes it.
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public HomeFeedbackRequestBindingModel onNotNowClick(
      OnModelClickListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onNotNowClick) {
    onMutation();
    if (onNotNowClick == null) {
      this.onNotNowClick = null;
    } else {
      this.onNotNowClick = new WrappedEpoxyModelClickListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder>(onNotNowClick);
    }
    return this;
  }

  @Override
  public HomeFeedbackRequestBindingModel onDismissClick(
      OnModelClickListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onDismissClick) {
    onMutation();
    if (onDismissClick == null) {
      this.onDismissClick = null;
    } else {
      this.onDismissClick = new WrappedEpoxyModelClickListener<HomeFeedbackRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder>(onDismissClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare all four variables set above, or the full bind throws.
    return R.layout.cell_home_feedback_request;
  }
}
