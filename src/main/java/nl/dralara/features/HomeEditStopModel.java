/*
 * Describes one Epoxy list row that shows a HomeItem.StopItem in the cell_home_edit_stop layout
 * via data binding, with edit and delete click handlers. Each chained setter calls onMutation
 * before writing, which lets Epoxy detect edits after the model has been added to a controller.
 * Binding sets all three layout variables on a fresh view, but sets only the changed ones when the
 * previous model was also a HomeEditStopModel. Epoxy's diff relies on equals and hashCode, which
 * compare the stop by value and every listener only by presence, the same test the selective
 * rebind applies.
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

import builders.HomeEditStopModelBuilder;
import nl.dralara.features.ui.home.HomeItem;

public class HomeEditStopModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeEditStopModelBuilder {
  /**
   * Optional lifecycle callbacks. handlePostBind calls the bound one and unbind calls the unbound
   * one; all four enter equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<HomeEditStopModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeEditStopModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeEditStopModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeEditStopModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The stop the row displays; it is bound to the layout variable item and compared with its own
   * equals.
   */
  private HomeItem.StopItem item;

  /**
   * Edit handler in wrapped form, or null; bound to onStopEditClick.
   */
  private View.OnClickListener onStopEditClick;

  /**
   * Delete handler in wrapped form, or null; bound to onStopDeleteClick.
   */
  private View.OnClickListener onStopDeleteClick;


  @Override
  public HomeEditStopModel onUnbind(
      OnModelUnboundListener<HomeEditStopModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Calling onMutation first lets Epoxy flag a change to a model that is already added.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base add and keeps the hashCode from that moment, for
    // later validation during binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public HomeEditStopModelBuilder setId(long id) {
    // Forwards to id so the builder interface gets this same instance back.
    return id(id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeEditStopModel)) return false;
    // Defers first to the base comparison, which includes the id and layout.
    if (!super.equals(o)) return false;
    HomeEditStopModel that = (HomeEditStopModel) o;
    // Listeners are compared only by whether they are set.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null stops are equal only to null stops; otherwise stop.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) return false;
    // Only whether a handler is set matters here: two different non-null edit handlers compare
    // equal.
    if ((onStopEditClick == null) != (that.onStopEditClick == null)) return false;
    if ((onStopDeleteClick == null) != (that.onStopDeleteClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines terms as result = 31 * result + term. With a base hash of 1, a set bound listener
    // yields 32 and an unset one yields 31. Listeners add only 0 or 1, mirroring equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onStopEditClick != null ? 1 : 0);
    result = 31 * result + (onStopDeleteClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // When the layout lacks any of the three variables, setVariable returns false and the bind
    // throws IllegalStateException.
    if (!binding.setVariable(nl.dralara.features.BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(nl.dralara.features.BR.onStopEditClick, onStopEditClick)) {
      throw new IllegalStateException("The attribute onStopEditClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(nl.dralara.features.BR.onStopDeleteClick, onStopDeleteClick)) {
      throw new IllegalStateException("The attribute onStopDeleteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // With no previous HomeEditStopModel, for example null or another row type, all variables are
    // set.
    if (!(previousModel instanceof HomeEditStopModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // Only rebind the variables that differ from the previously bound model.
    HomeEditStopModel that = (HomeEditStopModel) previousModel;
    // The stop is written again when it differs from the previous one under the null-safe equals
    // test.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(nl.dralara.features.BR.item, item);
    }
    // A handler is written again only when it changes between null and set, consistent with
    // equals.
    if ((onStopEditClick == null) != (that.onStopEditClick == null)) {
      binding.setVariable(nl.dralara.features.BR.onStopEditClick, onStopEditClick);
    }
    if ((onStopDeleteClick == null) != (that.onStopDeleteClick == null)) {
      binding.setVariable(nl.dralara.features.BR.onStopDeleteClick, onStopDeleteClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind comes first, and the unbound listener is invoked after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check below, so a listener that mutates this model causes that
    // check to report it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Reports any change made after addTo and before binding starts.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeEditStopBindingModel_{"
        + "item=" + item
        + ", onStopEditClick=" + onStopEditClick
        + ", onStopDeleteClick=" + onStopDeleteClick
        + "}"
        + super.toString();
  }

  @Override
  public HomeEditStopModel id(long id) {
    // Keeps the concrete return type so chained stop and click setters stay available.
    super.id(id);
    return this;
  }

  @Override
  public HomeEditStopModel stop(HomeItem.StopItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Returns the stored stop without calling onMutation.
   */
  public HomeItem.StopItem stop() {
    return item;
  }

  @Override
  public HomeEditStopModel onBind(
      OnModelBoundListener<HomeEditStopModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HomeEditStopModel onStopDeleteClick(
      OnModelClickListener<HomeEditStopModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the delete handler. Otherwise it is wrapped as a View.OnClickListener
    // that passes clicks on with this model.
    if (listener == null) {
      onStopDeleteClick = null;
    } else {
      onStopDeleteClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HomeEditStopModel onStopEditClick(
      OnModelClickListener<HomeEditStopModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // The edit handler follows the same rule: null clears it, and any other listener is wrapped.
    if (listener == null) {
      onStopEditClick = null;
    } else {
      onStopEditClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // cell_home_edit_stop must declare item, onStopEditClick and onStopDeleteClick for binding to
    // succeed.
    return R.layout.cell_home_edit_stop;
  }
}
