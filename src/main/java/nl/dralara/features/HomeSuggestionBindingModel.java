/*
 * Describes one home-screen suggestion row for an Epoxy list. It holds a HomeItem.SuggestionItem
 * and a dismiss handler, and writes both into the data-binding layout cell_home_suggestion when
 * the row is bound. Setters call onMutation and return the model, so a controller can chain them
 * before addTo registers it. equals and hashCode decide whether a row changed between builds: item
 * is compared by value, but each listener only by whether it is set. On a rebind from an earlier
 * model of this class, only the variables that differ are written again, and bind-time checks
 * reject edits made after the model was added.
 */
package nl.dralara.features;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.HomeSuggestionBindingModelBuilder;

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

import nl.dralara.features.ui.home.HomeItem;

public class HomeSuggestionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>,
        HomeSuggestionBindingModelBuilder {
  private OnModelBoundListener<HomeSuggestionBindingModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<HomeSuggestionBindingModel, DataBindingHolder> unboundListener;

  private OnModelVisibilityChangedListener<HomeSuggestionBindingModel, DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<HomeSuggestionBindingModel, DataBindingHolder> visibilityStateChangedListener;

  private HomeItem.SuggestionItem item;

  /**
   * Stores the dismiss handler in its wrapped form, so it can go straight to the binding; null
   * means no handler.
   */
  private View.OnClickListener onDismissClick;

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
    if (!(o instanceof HomeSuggestionBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeSuggestionBindingModel that = (HomeSuggestionBindingModel) o;
    // Listeners only count by whether they are set.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onDismissClick == null) != (that.onDismissClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not. For example, with super hash h, only
    // onDismissClick set and item null, the result is h*31^6 + 1 = h*887503681 + 1, wrapping on
    // int overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onDismissClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for this id. That case is
    // thrown as IllegalStateException, so a mismatched layout fails on the first full bind.
    if (!binding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7995399, onDismissClick)) {
      throw new IllegalStateException("The attribute onDismissClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another class, or a null one, since instanceof is false for null, gets a
    // full bind with every variable set.
    if (!(previouslyBoundModel instanceof HomeSuggestionBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HomeSuggestionBindingModel that = (HomeSuggestionBindingModel) previouslyBoundModel;
    // item is rewritten only when it differs by equals from the earlier model's item, so an
    // unchanged suggestion is not pushed again.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7995393, item);
    }
    // The dismiss handler is rewritten only when it goes from set to unset or back, the same
    // presence test that equals uses.
    if ((onDismissClick == null) != (that.onDismissClick == null)) {
      binding.setVariable(7995399, onDismissClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<HomeSuggestionBindingModel, DataBindingHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    OnModelBoundListener<HomeSuggestionBindingModel, DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that edits this model during binding fails this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeSuggestionBindingModel_{"
        + "item=" + item
        + ", onDismissClick=" + onDismissClick
        + "}"
        + super.toString();
  }

  @Override
  public HomeSuggestionBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSuggestionBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSuggestionBindingModel item(HomeItem.SuggestionItem item) {
    // onMutation is called before the field changes so the base model sees every edit; the state
    // checks in handlePreBind and handlePostBind depend on edits taking this path.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public HomeSuggestionBindingModel onDismissClick(OnModelClickListener<HomeSuggestionBindingModel,
      DataBindingHolder> onDismissClick) {
    onMutation();
    // A null listener clears the handler; any other is wrapped in WrappedEpoxyModelClickListener,
    // the View.OnClickListener form kept in the field.
    if (onDismissClick == null) {
      this.onDismissClick = null;
    } else {
      this.onDismissClick = new WrappedEpoxyModelClickListener<HomeSuggestionBindingModel, DataBindingHolder>(onDismissClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_home_suggestion;
  }
}
