/*
 * Builds the list row for a journey detail message, binding the message item and an optional click
 * handler into cell_detail_message. setOnClick takes a listener that expects the model and holder
 * and stores it wrapped as a plain View.OnClickListener, which is what the layout receives. equals
 * and hashCode compare the message by value but the click handler and the four lifecycle listeners
 * only by presence, so the diff treats a row as changed when its message changes or a handler
 * appears or disappears. Setters go through onMutation and must run before addTo.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.detail.JourneyDetailItem;
import builders.DetailMessageModelBuilder;

public class DetailMessageModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        DetailMessageModelBuilder {
  private OnModelBoundListener<DetailMessageModel, DataBindingHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailMessageModel, DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailMessageModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailMessageModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private JourneyDetailItem.MessageItem message;

  /**
   * Holds the wrapped listener built by setOnClick, not the object passed in; null means no click
   * handling.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Registers the model for the add-time state checks that handlePreBind and handlePostBind rely
    // on.
    this.addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailMessageModel)) return false;
    if (!super.equals(o)) return false;
    DetailMessageModel that = (DetailMessageModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe value comparison of the message item.
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    // The handler counts only by presence, so a new listener instance on each rebuild does not
    // mark the row as changed.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a super hash of 0, every listener null, message hash m and onClick set, the result is
    // 31 * m + 1.
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (message != null ? message.hashCode() : 0);
    _result = 31 * _result + (onClick != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Both variables must exist in the layout; the first missing one throws before the second is
    // set.
    if (!binding.setVariable(7929868, message)) {
      throw new IllegalStateException("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof DetailMessageModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailMessageModel that = (DetailMessageModel) previousModel;
    // Re-sends the message only when it differs from the previous model's value.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      binding.setVariable(7929868, message);
    }
    // onClick is re-sent only when it switches between set and null; replacing one non-null
    // handler with another leaves the earlier one in the binding.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder );
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // Runs the bound callback first, then verifies that binding did not alter the model.
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder boundState,
      int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailMessageBindingModel_{"
        + "message=" + message
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public DetailMessageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailMessageModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailMessageModel setMessage(JourneyDetailItem.MessageItem message) {
    onMutation();
    this.message = message;
    return this;
  }

  public JourneyDetailItem.MessageItem getMessage() {
    return message;
  }

  @Override
  public DetailMessageModel setOnClick(OnModelClickListener<DetailMessageModel, DataBindingHolder> onClick) {
    onMutation();
    // A null argument clears the handler; otherwise the wrapper, on a click, passes this model,
    // its holder, the clicked view and the position to the given listener.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<DetailMessageModel, DataBindingHolder>(onClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_detail_message;
  }
}
