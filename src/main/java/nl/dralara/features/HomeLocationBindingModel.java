/*
 * Describes one location row in an Epoxy list by binding a HomeLocationItem.LocationItem and a
 * location click handler into the cell_home_location layout through data binding. It implements
 * only GeneratedModel, so item and onLocationClick are plain chainable setters, and item() reads
 * the stored item back. Both setters call onMutation before writing. Once addTo has added the
 * model to an EpoxyController, handlePreBind and handlePostBind check it against its state at add
 * time. setDataBindingVariables sets both variables, or only those that changed since the
 * previously bound model.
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

import nl.dralara.features.ui.home.HomeLocationItem;

public class HomeLocationBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The listener fields take part in equals and hashCode only by whether they are set. When
   * non-null, the bound listener runs from handlePostBind and the unbound listener from unbind.
   */
  private OnModelBoundListener<HomeLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<HomeLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<HomeLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  private HomeLocationItem.LocationItem item;

  /**
   * Holds the click handler already wrapped as a View.OnClickListener, or null, and this is the
   * value the layout variable receives.
   */
  private View.OnClickListener onLocationClick;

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
    if (!(o instanceof HomeLocationBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeLocationBindingModel that = (HomeLocationBindingModel) o;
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
    // item is compared by value, so its equals decides whether the row's content changed, and two
    // null items match.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // The click handler counts only by presence, so two models with different non-null handlers
    // are equal.
    if ((onLocationClick == null) != (that.onLocationClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Steps run in the same order as equals. With super.hashCode() at 0 and a null item, setting
    // only onLocationClick gives 1, while setting only onModelUnboundListener gives 31^4 = 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onLocationClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout lacks a variable for that id, and the bind then
    // throws an exception instead of leaving the cell without its data.
    if (!dataBinding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7995402, onLocationClick)) {
      throw new IllegalStateException("The attribute onLocationClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only variables that differ from the previously bound model are set again.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
    // A previous model of another class, or null, offers nothing to compare, so both variables go
    // through the full bind.
    if (!(previouslyBoundModel instanceof HomeLocationBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HomeLocationBindingModel that = (HomeLocationBindingModel) previouslyBoundModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      dataBinding.setVariable(7995393, this.item);
    }
    // The handler is pushed again only when it switches between present and absent, matching
    // equals.
    if ((onLocationClick == null) != (that.onLocationClick == null)) {
      dataBinding.setVariable(7995402, onLocationClick);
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
    // This check runs after the bound listener, so a listener that changes the model fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // If a hashed field such as the item's hash changed after addTo, the model fails here before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeLocationBindingModel_{"
        + "item=" + item
        + ", onLocationClick=" + onLocationClick
        + "}"
        + super.toString();
  }

  @Override
  public HomeLocationBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public HomeLocationBindingModel item(HomeLocationItem.LocationItem item) {
    // onMutation comes before the write so the base class can refuse a change once the model is
    // added to a controller.
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Reads the field without calling onMutation, so it can still be used after the model has been
   * added.
   */
  public HomeLocationItem.LocationItem item() {
    return item;
  }

  public HomeLocationBindingModel onLocationClick(
      OnModelClickListener<HomeLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> onLocationClick) {
    onMutation();
    // Null clears the handler. Otherwise the click listener is wrapped into the
    // View.OnClickListener type the layout variable takes.
    if (onLocationClick == null) {
      this.onLocationClick = null;
    } else {
      this.onLocationClick = new WrappedEpoxyModelClickListener<HomeLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder>(onLocationClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare the item and onLocationClick variables, or the full bind throws.
    return R.layout.cell_home_location;
  }
}
