/*
 * Describes the bottom row of a price list for Epoxy, binding a PriceBottomItem and an optional
 * click handler into the cell_price_bottom data-binding layout. Callers build the model through
 * the chained item, onClick and id setters and then call addTo. The library calls handlePreBind,
 * sets the layout variables, calls handlePostBind, and calls unbind when the row is released.
 * equals and hashCode compare item by content and treat every listener and onClick only as set or
 * unset. Those same tests decide what the diffing version of setDataBindingVariables sets again.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.PriceBottomModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.price.PriceItem.PriceBottomItem;

public class PriceBottomModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PriceBottomModelBuilder {
  /**
   * Bound and unbound listeners, compared and hashed only by presence.
   */
  private OnModelBoundListener<PriceBottomModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<PriceBottomModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Visibility listeners; like the others, only their presence takes part in equality.
   */
  private OnModelVisibilityChangedListener<PriceBottomModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  private OnModelVisibilityStateChangedListener<PriceBottomModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  /**
   * The price content bound to the layout's item variable; it is the one field compared by value.
   */
  private PriceBottomItem item;

  /**
   * Holds the wrapper from onClick(...), or null when no handler is set.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class has added the model, so later checks compare against this state.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PriceBottomModel)) {
      return false;
    }
    // After the type test, the base class must also report equality before the item and listeners
    // are compared.
    if (!super.equals(o)) {
      return false;
    }
    PriceBottomModel that = (PriceBottomModel) o;
    // Listeners are compared only by whether they are set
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
    // Items compare with PriceBottomItem.equals, and null matches only null.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with item null and only visibilityChangedListener set, the result is
    // super.hashCode() times 31^6 plus 31^3 (29791), since that flag is multiplied three more
    // times.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Binding variable ids of the layout: 7929862 = item, 7929869 = onClick
    if (!dataBinding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no previous PriceBottomModel there is nothing to compare against, so both variables are
    // set through the checked full method.
    if (!(previousModel instanceof PriceBottomModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    PriceBottomModel that = (PriceBottomModel) previousModel;
    // Only a changed item is set again; this path does not check the result of setVariable.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      dataBinding.setVariable(7929862, item);
    }
    // onClick is set again only when it switches between null and non-null, the same rule equals
    // follows.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is notified only after the base class has unbound the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Calling the listener first means that any change it makes to the model shows up in the check
    // below.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before binding, so changes made after addTo are reported before they reach the views.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "PriceBottomBindingModel_{"
        + "item=" + item
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public PriceBottomModel id(long id) {
    // Keeps the concrete type so setter calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public PriceBottomModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PriceBottomModel item(PriceBottomItem item) {
    // Tells the base class about the change before the new item is stored.
    onMutation();
    this.item = item;
    return this;
  }

  public PriceBottomItem getItem() {
    return item;
  }

  @Override
  public PriceBottomModel onClick(OnModelClickListener<PriceBottomModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    // Reported before the branch, so both clearing and replacing the handler count as a change.
    onMutation();
    // Null removes the handler. Otherwise the model-aware callback is wrapped in a
    // WrappedEpoxyModelClickListener to act as a View.OnClickListener.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<PriceBottomModel, DataBindingEpoxyModel.DataBindingHolder>(onClick);
    }
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout's binding has to declare item and onClick, or the full bind throws.
    return R.layout.cell_price_bottom;
  }
}
