/*
 * Epoxy model for the current-location cell that binds a LocationListItem.CurrentLocation and a
 * click listener into cell_location_current. Values arrive through chained setters, each guarded
 * by onMutation. Once addTo has run, the bind hooks check that nothing changed since the model was
 * added. equals and hashCode weigh listItem by value and listeners only by presence, and the
 * diffing setDataBindingVariables decides what to re-push by the same rule.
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

import builders.LocationCurrentModelBuilder;
import app.location.list.LocationListItem;

public class LocationCurrentBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationCurrentModelBuilder {
  /**
   * Listeners take part in equality only as null or non-null, never by which object they are.
   */
  private OnModelUnboundListener<LocationCurrentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LocationCurrentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocationCurrentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelBoundListener<LocationCurrentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

  private LocationListItem.CurrentLocation listItem;

  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController holder) {
    // Attaches the model to the controller, then records it for the debug checks made at pre-bind
    // and post-bind.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationCurrentBindingModel)) return false;
    // The superclass comparison goes first, and only a match there lets the fields of this class
    // decide.
    if (!super.equals(o)) return false;
    LocationCurrentBindingModel that = (LocationCurrentBindingModel) o;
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
    // Two null items are equal, while a null against a set item is not.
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
    // For example, with super.hashCode() at 1 and every field here null, the value is multiplied
    // by 31 six times with nothing added: 31, 961, 29791, 923521, 28629151, 887503681.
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
    // setVariable answers false if the layout lacks this variable, which turns a layout that does
    // not match the model into an IllegalStateException.
    if (!binding.setVariable(BR.listItem, listItem)) {
      throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of any other class gives nothing to diff, so all variables are set through
    // the checked full bind.
    if (!(previousModel instanceof LocationCurrentBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationCurrentBindingModel that = (LocationCurrentBindingModel) previousModel;
    // The item is re-pushed only when it is unequal to the previous one, and the setVariable
    // result is not checked here.
    if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
      binding.setVariable(BR.listItem, listItem);
    }
    // The listener is re-pushed only when it switches between null and set.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClick, onClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbind listener hears about the unbind after the base class has finished it.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Calling the listener before the check means a listener that changes the model makes the bind
    // fail.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Catches setter calls made after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "LocationCurrentBindingModel_{"
        + "listItem=" + listItem
        + ", onClick=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  public LocationCurrentBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationCurrentBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationCurrentBindingModel listItem(LocationListItem.CurrentLocation listItem) {
    // onMutation precedes the assignment, so a change to an already added model is caught before
    // the value moves.
    onMutation();
    this.listItem = listItem;
    return this;
  }

  @Override
  public LocationCurrentBindingModel onClick(View.OnClickListener onClick) {
    // Replacing one set listener with another leaves equals and hashCode unchanged.
    onMutation();
    this.onClickListener = onClick;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // DataBinderMapperImpl turns this layout into LocationCurrentBinding, which must declare the
    // listItem and onClick variables.
    return R.layout.cell_location_current;
  }
}
