/*
 * Describes one disturbance row in an Epoxy list and binds a SearchResultItem.DisturbanceItem and
 * a click listener into the row layout's two data-binding variables. It serves as a
 * DisturbanceListItemBuilder, whose setters record the mutation and return the model for chaining.
 * addTo records the model's hash, and the pre- and post-bind checks compare against it. Rebinding
 * against a previous model of this class pushes only the variables that changed: the item is
 * compared by equals, and the click listener only by whether it is set.
 */
package nl.dralara.disturbances;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import evrovio.DisturbanceListItemBuilder;

import nl.dralara.disturbances.ui.disturbances.SearchResultItem;

/**
 * equals and hashCode include the item's value but only the presence of each listener and of the
 * click listener. These same rules decide both Epoxy's diffing and the mutation checks.
 */
public class DisturbancesItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DisturbanceListItemBuilder
     {

  /**
   * Called in handlePostBind after every bind. No setter for it appears in this class.
   */
  private OnModelBoundListener<DisturbancesItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<DisturbancesItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<DisturbancesItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<DisturbancesItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Row data bound to the layout's item variable. It may be null.
   */
  private SearchResultItem.DisturbanceItem item_DisturbanceItem;
  /**
   * Click listener bound to the layout's onClick variable. Only whether it is null matters to
   * equals, hashCode and diff binding.
   */
  private View.OnClickListener onClick_View;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash at add time for validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
  }

  @Override
  public DisturbancesItemBindingModel setOnItemAction(SearchResultItem.DisturbanceItem item) {
    onMutation();
    this.item_DisturbanceItem = item;
    return this;
  }

  @Override
  public DisturbancesItemBindingModel setOnClickListener(android.view.View.OnClickListener onClickListener) {
    // Calls onMutation before assigning so that a change after the model was added is reported.
    onMutation();
    this.onClick_View = onClickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_disturbances_item;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Checked after the bound listener, so a listener that mutates the model triggers the
    // exception.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DisturbancesItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof DisturbancesItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    DisturbancesItemBindingModel that = (DisturbancesItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (item_DisturbanceItem != null ? !item_DisturbanceItem.equals(that.item_DisturbanceItem) : that.item_DisturbanceItem != null) {
      return false;
    }
    // A different non-null click listener still counts as equal here.
    if ((onClick_View == null) != (that.onClick_View == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (item_DisturbanceItem != null ? item_DisturbanceItem.hashCode() : 0);
    // Adds 1 when a click listener is set and 0 otherwise. Two distinct listeners therefore hash
    // the same.
    _result = 31 * _result + (onClick_View != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 8060929 and 8060930 are the layout's "item" and "onClick" variable ids
    if (!binding.setVariable(8060929, item_DisturbanceItem)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Fails fast when the layout lacks an onClick variable, just as the item check does.
    if (!binding.setVariable(8060930, onClick_View)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // With a first bind or a previous model of another type, both variables are set in full.
    if (!(previousModel instanceof DisturbancesItemBindingModel)) {
      setDataBindingVariables(binding);
      return ;
    }
    DisturbancesItemBindingModel that = (DisturbancesItemBindingModel) previousModel;
    if (item_DisturbanceItem != null ? !item_DisturbanceItem.equals(that.item_DisturbanceItem) : that.item_DisturbanceItem != null) {
      binding.setVariable(8060929, item_DisturbanceItem);
    }
    // Sets the listener again only when it changes between null and non-null. Replacing one
    // non-null listener with another is not pushed to the binding on this path.
    if ((onClick_View == null) != (that.onClick_View == null)) {
      binding.setVariable(8060930, onClick_View);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener runs after the superclass unbind.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public String toString() {
    return "DisturbancesItemBindingModel_{"
            + "item=" + item_DisturbanceItem
            + ", onClick=" + onClick_View
            + "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // Runs before binding and compares the current hash with the one stored in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DisturbancesItemBindingModel setDescription(CharSequence description) {
    // Turns the description into the model id through Epoxy's CharSequence id overload, so rows
    // with the same description share an id. No bound variable is set.
    super.id(description);
    return this;
  }

}
