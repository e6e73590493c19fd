/*
 * Epoxy model for one contact cell that pushes a LocationListItem.ContactLocation and a click
 * listener into the cell_location_contact data binding. The setters call onMutation and then store
 * the value. After addTo, handlePreBind and handlePostBind check that the model's state still
 * matches what was recorded when it was added. Equality treats listItem by value and every
 * listener only by presence, and the diffing bind re-pushes a variable under the same rule.
 */
package nl.dralara;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import builders.LocationContactModelBuilder;
import app.location.list.LocationListItem;

public class LocationContactBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationContactModelBuilder {
  /**
   * These listeners are compared only as set or unset, so swapping one listener object for another
   * does not make the model unequal.
   */
  private OnModelUnboundListener<LocationContactBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LocationContactBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocationContactBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelBoundListener<LocationContactBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

  private LocationListItem.ContactLocation listItem;

  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Records the model at the point it is added, which the two
    // validateStateHasNotChangedSinceAdded calls later compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationContactBindingModel)) return false;
    // Base-class state is compared before any field of this class.
    if (!super.equals(o)) return false;
    LocationContactBindingModel that = (LocationContactBindingModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Delegates to ContactLocation.equals when listItem is set; when it is null, the other item
    // must also be null.
    if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with super.hashCode() at 0, no listeners, a listItem hashing to 5 and onClick
    // set, the value stays 0 through the four listener steps, becomes 5, and ends at 5 * 31 + 1 =
    // 156.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listItem != null ? listItem.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false result means the layout has no variable for that BR id, and the full bind stops with
    // IllegalStateException.
    if (!binding.setVariable(BR.listItem, listItem)) {
      throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Any other previous model type gets a full bind through setDataBindingVariables(binding).
    if (!(previousModel instanceof LocationContactBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationContactBindingModel that = (LocationContactBindingModel) previousModel;
    // The item is re-pushed only when it differs from the previous model's, and the setVariable
    // result is ignored.
    if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
      binding.setVariable(BR.listItem, listItem);
    }
    // Only a switch between null and set counts, matching equals.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClick, onClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first, then the unbind listener, if one is set.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Because the listener is called before validation, any change it makes to this model trips
    // the check below.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Guards the window between addTo and binding: a setter called in that window makes the check
    // fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "LocationContactBindingModel_{"
        + "listItem=" + listItem
        + ", onClick=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  public LocationContactBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationContactBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationContactBindingModel listItem(LocationListItem.ContactLocation listItem) {
    // onMutation comes first so that editing a model already added to a controller is detected
    // before the field is overwritten.
    onMutation();
    this.listItem = listItem;
    return this;
  }

  @Override
  public LocationContactBindingModel onClick(View.OnClickListener onClick) {
    // A new listener object counts as a change to equals and hashCode only if the previous one was
    // null.
    onMutation();
    this.onClickListener = onClick;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // DataBinderMapperImpl pairs this layout with LocationContactBinding, whose layout must
    // declare the listItem and onClick variables.
    return R.layout.cell_location_contact;
  }
}
