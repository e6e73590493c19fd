/*
 * Describes one header row in an Epoxy list by binding a HomeItem.HeaderItem into the
 * cell_home_header layout through data binding. A caller sets item and id, then addTo adds the
 * model to an EpoxyController, and item calls onMutation before writing. setDataBindingVariables
 * sets the single variable in full, or, given a previous model of this class, sets it only when
 * the item differs. handlePreBind and handlePostBind compare the model with its state at add time,
 * while equals and hashCode rest on item plus whether each listener is set.
 */
package nl.dralara.features;

import androidx.databinding.ViewDataBinding;

import cells.HeaderCellModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dralara.features.ui.home.HomeItem;

public class HomeHeaderBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderCellModel {
  /**
   * The listener fields count in equals and hashCode only by presence. When non-null, the bound
   * listener runs from handlePostBind and the unbound listener from unbind.
   */
  private OnModelBoundListener<HomeHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<HomeHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<HomeHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  private HomeItem.HeaderItem item;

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
    if (!(o instanceof HomeHeaderBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeHeaderBindingModel that = (HomeHeaderBindingModel) o;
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
    // The item's own equals decides whether this header changed, and a null item matches only a
    // null item.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With super.hashCode() at 0 and no listeners, the result is item.hashCode(), or 0 for a null
    // item. With only onModelBoundListener set, it is 31^4 = 923521 plus that value.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no variable for that id, and the bind then
    // throws instead of showing an empty header.
    if (!dataBinding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only variables that differ from the previously bound model are set again.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
    // A previous model of another class, or null, gives nothing to diff against, so the full bind
    // runs.
    if (!(previouslyBoundModel instanceof HomeHeaderBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HomeHeaderBindingModel that = (HomeHeaderBindingModel) previouslyBoundModel;
    // The item is pushed again only when it differs by equals, so an equal item leaves the binding
    // untouched.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      dataBinding.setVariable(7995393, this.item);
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
    // This check runs after the bound listener, so a listener that mutates the model fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // A change to the item's hash after addTo is caught here, before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeHeaderBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public HomeHeaderBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeHeaderBindingModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public HomeHeaderBindingModel item(HomeItem.HeaderItem item) {
    // onMutation runs before the write so a model already added to a controller is refused before
    // its state changes.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare the item variable, or setDataBindingVariables throws.
    return R.layout.cell_home_header;
  }
}
