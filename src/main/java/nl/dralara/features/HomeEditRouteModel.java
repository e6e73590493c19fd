/*
 * Describes one Epoxy list row that binds a HomeItem.RouteItem and edit and delete click handlers
 * into the cell_home_edit_route layout through data binding. Setters return the model for
 * chaining, and each calls onMutation before storing, so changes after the model joins a
 * controller can be caught. When bound, the row gets every layout variable on a fresh view, or
 * only the changed ones when the previous model was a HomeEditRouteModel. equals and hashCode,
 * used by Epoxy's diff, compare the route by value and listeners only by whether they are set, as
 * the selective rebind does.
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

import builders.HomeEditRouteModelBuilder;
import nl.dralara.features.ui.home.HomeItem;

public class HomeEditRouteModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeEditRouteModelBuilder {
  /**
   * Optional lifecycle callbacks. The bound one runs from handlePostBind and the unbound one from
   * unbind; each counts in equals and hashCode only as null or non-null.
   */
  private OnModelBoundListener<HomeEditRouteModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeEditRouteModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeEditRouteModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeEditRouteModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The route shown in the row, bound to the layout variable item and compared by value in equals.
   */
  private HomeItem.RouteItem item;

  /**
   * The wrapped edit listener, null when cleared; bound to onRouteEditClick.
   */
  private View.OnClickListener onRouteEditClick;

  /**
   * The wrapped delete listener, null when cleared; bound to onRouteDeleteClick.
   */
  private View.OnClickListener onRouteDeleteClick;


  @Override
  public HomeEditRouteModel onUnbind(
      OnModelUnboundListener<HomeEditRouteModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field is written, so Epoxy can refuse a change to a model already
    // in a controller.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, addWithDebugValidation stores the current hashCode. The two
    // validateStateHasNotChangedSinceAdded calls check against that value.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public HomeEditRouteModelBuilder setId(long id) {
    // Builder entry point that simply forwards to id and returns this model.
    return id(id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeEditRouteModel)) return false;
    // The base class compares its own state, such as the id and layout, before the fields here are
    // checked.
    if (!super.equals(o)) return false;
    HomeEditRouteModel that = (HomeEditRouteModel) o;
    // Listeners are compared only by whether they are set.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Equal when both routes are null or route.equals holds; a null route against a non-null one
    // is unequal.
    if (item != null ? !item.equals(that.item) : that.item != null) return false;
    // Two models with equal routes, each holding some non-null edit listener, count as equal even
    // when the listeners differ.
    if ((onRouteEditClick == null) != (that.onRouteEditClick == null)) return false;
    if ((onRouteDeleteClick == null) != (that.onRouteDeleteClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields as result = 31 * result + term. For example, a base hash of 2 with no bound
    // listener gives 62, and with one set gives 63. Listener terms stay 0 or 1 so that equal
    // models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onRouteEditClick != null ? 1 : 0);
    result = 31 * result + (onRouteDeleteClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no such variable. Binding then stops with
    // IllegalStateException instead of leaving the row partly filled.
    if (!binding.setVariable(nl.dralara.features.BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(nl.dralara.features.BR.onRouteEditClick, onRouteEditClick)) {
      throw new IllegalStateException("The attribute onRouteEditClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(nl.dralara.features.BR.onRouteDeleteClick, onRouteDeleteClick)) {
      throw new IllegalStateException("The attribute onRouteDeleteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Any previous model that is not a HomeEditRouteModel, including null, gets a full bind.
    if (!(previousModel instanceof HomeEditRouteModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // Only rebind the variables that differ from the previously bound model.
    HomeEditRouteModel that = (HomeEditRouteModel) previousModel;
    // item is written again only when the routes differ by the same null-safe test that equals
    // uses.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(nl.dralara.features.BR.item, item);
    }
    // Handlers are written again only when their null state flips, which matches how equals treats
    // them.
    if ((onRouteEditClick == null) != (that.onRouteEditClick == null)) {
      binding.setVariable(nl.dralara.features.BR.onRouteEditClick, onRouteEditClick);
    }
    if ((onRouteDeleteClick == null) != (that.onRouteDeleteClick == null)) {
      binding.setVariable(nl.dralara.features.BR.onRouteDeleteClick, onRouteDeleteClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, then the unbound listener runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before validation, so a model change made inside it is reported by the
    // next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // This catches changes made between addTo and binding, before any variable is set.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeEditRouteBindingModel_{"
        + "item=" + item
        + ", onRouteEditClick=" + onRouteEditClick
        + ", onRouteDeleteClick=" + onRouteDeleteClick
        + "}"
        + super.toString();
  }

  @Override
  public HomeEditRouteModel id(long id) {
    // Returns this model, not the builder interface, so chaining keeps its concrete type.
    super.id(id);
    return this;
  }

  @Override
  public HomeEditRouteModel route(HomeItem.RouteItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Read-only access; there is no onMutation because nothing changes.
   */
  public HomeItem.RouteItem route() {
    return item;
  }

  @Override
  public HomeEditRouteModel onBind(
      OnModelBoundListener<HomeEditRouteModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HomeEditRouteModel onRouteDeleteClick(
      OnModelClickListener<HomeEditRouteModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Passing null removes the delete handler from the next bind. Any other listener is wrapped as
    // a View.OnClickListener that forwards clicks with this model.
    if (listener == null) {
      onRouteDeleteClick = null;
    } else {
      onRouteDeleteClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HomeEditRouteModel onRouteEditClick(
      OnModelClickListener<HomeEditRouteModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Same rule for the edit handler: null clears it, and any other listener is wrapped.
    if (listener == null) {
      onRouteEditClick = null;
    } else {
      onRouteEditClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // cell_home_edit_route must declare item, onRouteEditClick and onRouteDeleteClick.
    return R.layout.cell_home_edit_route;
  }
}
