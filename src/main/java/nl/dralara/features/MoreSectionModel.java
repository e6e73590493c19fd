/*
 * Binds a planner header row: it passes a header item and an optional click callback into the
 * variables of a data-binding layout. Setters call onMutation before they write. The pre-bind and
 * post-bind hooks check that nothing changed after the model was added to a controller, so every
 * value must be set before addTo. On a rebind, the two-argument setDataBindingVariables pushes
 * only the values that differ from the previously bound model of this class. equals and hashCode
 * compare the item by value but each listener only by whether it is set.
 */
package nl.dralara.features;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import builders.MoreSectionModelBuilder;

import nl.dralara.features.ui.planner.PlannerListItem;

public class MoreSectionModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MoreSectionModelBuilder {
  private OnModelVisibilityChangedListener<MoreSectionModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  private OnModelUnboundListener<MoreSectionModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  private OnModelBoundListener<MoreSectionModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelVisibilityStateChangedListener<MoreSectionModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * The item is compared with its own equals, so that method decides both whether a rebind pushes
   * it again and whether two models count as equal.
   */
  private PlannerListItem.MoreSectionHeaderItem item;

  /**
   * Holds the wrapped callback built in setOnClickListener, not the argument itself; null leaves
   * the layout with no click handler.
   */
  private View.OnClickListener onClickListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_planner_more_section_header;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id, and that
    // mismatch throws at once instead of leaving the row unbound.
    if (!dataBinding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7995398, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    // A model of another type shares no state with this one, so every variable is bound.
    if (!(previouslyBoundModel instanceof MoreSectionModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    MoreSectionModel that = (MoreSectionModel) previouslyBoundModel;
    // Null-aware check: null against null skips the call, null against a value rebinds, and two
    // non-null items are rebound only when equals returns false.
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      dataBinding.setVariable(7995393, item);
    }
    // Only a change between set and unset is pushed, so a new non-null listener that replaces an
    // older non-null one is not rebound here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      dataBinding.setVariable(7995398, onClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoreSectionModel)) return false;
    if (!super.equals(o)) return false;
    MoreSectionModel that = (MoreSectionModel) o;
    // Listeners count only by presence, which keeps equals in step with hashCode; two models that
    // differ only in their non-null callbacks compare equal.
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Six fields fold into a running hash with multiplier 31, and each listener adds 1 when set
    // and 0 when not. With every field null, the result is super.hashCode() times 31 to the sixth
    // power, in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener runs only after super.unbind has returned.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes this model makes the check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "PlannerMoreSectionHeaderBindingModel_{" +
        "item=" + item +
        ", onClick=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  public MoreSectionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoreSectionModel setId(CharSequence key) {
    // Sets the model id through the base class from a text key, just as id(long) does from a
    // number.
    super.id(key);
    return this;
  }

  @Override
  public MoreSectionModel setItem(PlannerListItem.MoreSectionHeaderItem item) {
    // onMutation runs before the write so the base class can detect a change made after the model
    // was added to a controller.
    onMutation();
    this.item = item;
    return this;
  }

  public PlannerListItem.MoreSectionHeaderItem getItem() {
    return this.item;
  }

  @Override
  public MoreSectionModel setOnClickListener(
      OnModelClickListener<MoreSectionModel, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // Null clears the click handler; otherwise the callback is wrapped into the
    // View.OnClickListener that the layout receives.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<MoreSectionModel, DataBindingEpoxyModel.DataBindingHolder>(onClickListener);
    }
    return this;
  }
}
