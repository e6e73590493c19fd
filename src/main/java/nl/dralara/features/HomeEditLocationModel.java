/*
 * Describes one Epoxy list row that shows a HomeLocationItem.LocationItem through data binding in
 * the cell_home_edit_location layout, together with edit and delete click handlers. Chained
 * setters store the item and listeners, and each calls onMutation first so Epoxy can catch changes
 * made after the model was added to a controller. At bind time the item and the two
 * View.OnClickListener fields are pushed into the binding as layout variables: all of them for a
 * fresh view, or only the changed ones when the previous model was of this class. equals and
 * hashCode drive Epoxy's diffing and treat listeners by presence only, which is the same rule the
 * selective rebind uses.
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
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import builders.HomeEditLocationModelBuilder;
import nl.dralara.features.ui.home.HomeLocationItem;

public class HomeEditLocationModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeEditLocationModelBuilder {
  /**
   * Optional lifecycle callbacks. The bound one runs from handlePostBind and the unbound one from
   * unbind; all four affect equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<HomeEditLocationModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeEditLocationModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeEditLocationModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeEditLocationModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The row's data, bound to the layout variable item. Its own equals decides whether a diff sees
   * this row as changed.
   */
  private HomeLocationItem.LocationItem item;

  /**
   * The edit OnModelClickListener in wrapped form, or null when none was given; it is bound to the
   * layout variable onLocationEditClick.
   */
  private View.OnClickListener onLocationEditClick;

  /**
   * The delete counterpart of onLocationEditClick, bound to onLocationDeleteClick.
   */
  private View.OnClickListener onLocationDeleteClick;


  @Override
  public HomeEditLocationModel onUnbind(
      OnModelUnboundListener<HomeEditLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before every change so that Epoxy can reject edits to a model already added
    // to a controller.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model. addWithDebugValidation then records its hashCode at add time,
    // and validateStateHasNotChangedSinceAdded later compares against that value.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public HomeEditLocationModelBuilder setId(long id) {
    // Satisfies the builder interface by delegating to id, which returns this same instance.
    return id(id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeEditLocationModel)) return false;
    // super.equals covers what the base model compares, such as the id and layout.
    if (!super.equals(o)) return false;
    HomeEditLocationModel that = (HomeEditLocationModel) o;
    // Listeners are compared only by whether they are set.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe item comparison: two null items are equal, but a null item never equals a non-null
    // one.
    if (item != null ? !item.equals(that.item) : that.item != null) return false;
    // Example: two models with the same item and different non-null edit listeners are equal, so a
    // diff treats the row as unchanged.
    if ((onLocationEditClick == null) != (that.onLocationEditClick == null)) return false;
    if ((onLocationDeleteClick == null) != (that.onLocationDeleteClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step computes result = 31 * result + term. With a super hash of 7, a set bound listener
    // gives 31*7+1 = 218 and an absent one gives 217. Listener terms are only 1 or 0, which keeps
    // the hash consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onLocationEditClick != null ? 1 : 0);
    result = 31 * result + (onLocationDeleteClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. A layout
    // missing item, onLocationEditClick or onLocationDeleteClick therefore fails on its first bind
    // with IllegalStateException.
    if (!binding.setVariable(nl.dralara.features.BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(nl.dralara.features.BR.onLocationEditClick, onLocationEditClick)) {
      throw new IllegalStateException("The attribute onLocationEditClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(nl.dralara.features.BR.onLocationDeleteClick, onLocationDeleteClick)) {
      throw new IllegalStateException("The attribute onLocationDeleteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null previous model, or one of another class, fails instanceof, so the row is bound in
    // full.
    if (!(previousModel instanceof HomeEditLocationModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // Only rebind the variables that differ from the previously bound model.
    HomeEditLocationModel that = (HomeEditLocationModel) previousModel;
    // This uses the same null-safe test as equals: item is set again when the two items differ or
    // exactly one of them is null.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(nl.dralara.features.BR.item, item);
    }
    // A click variable is rebound only when it goes from null to set, or back. A swap between two
    // non-null listeners leaves the earlier one bound, in line with equals.
    if ((onLocationEditClick == null) != (that.onLocationEditClick == null)) {
      binding.setVariable(nl.dralara.features.BR.onLocationEditClick, onLocationEditClick);
    }
    if ((onLocationDeleteClick == null) != (that.onLocationDeleteClick == null)) {
      binding.setVariable(nl.dralara.features.BR.onLocationDeleteClick, onLocationDeleteClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the unbound listener is the last step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the check on the next line, so if the listener changes this
    // model, that check reports it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // This runs before binding, so a change made after addTo but before the row is drawn is
    // reported with this position.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeEditLocationBindingModel_{"
        + "item=" + item
        + ", onLocationEditClick=" + onLocationEditClick
        + ", onLocationDeleteClick=" + onLocationDeleteClick
        + "}"
        + super.toString();
  }

  @Override
  public HomeEditLocationModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeEditLocationModel location(HomeLocationItem.LocationItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * This getter does not call onMutation because it changes no state.
   */
  public HomeLocationItem.LocationItem location() {
    return item;
  }

  @Override
  public HomeEditLocationModel onBind(
      OnModelBoundListener<HomeEditLocationModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HomeEditLocationModel onLocationDeleteClick(
      OnModelClickListener<HomeEditLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Null clears the handler, and the layout then receives null. Otherwise the model-level
    // listener is wrapped as a View.OnClickListener, which passes a view click on to it along with
    // this model.
    if (listener == null) {
      onLocationDeleteClick = null;
    } else {
      onLocationDeleteClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HomeEditLocationModel onLocationEditClick(
      OnModelClickListener<HomeEditLocationModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Same null-or-wrap rule as the delete handler, here feeding onLocationEditClick.
    if (listener == null) {
      onLocationEditClick = null;
    } else {
      onLocationEditClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare all three variables that setDataBindingVariables sets, or the first
    // bind throws.
    return R.layout.cell_home_edit_location;
  }
}
