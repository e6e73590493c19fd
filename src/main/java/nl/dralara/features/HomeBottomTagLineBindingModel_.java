/*
 * Builds the bottom tagline row of the home list for an Epoxy controller and binds its one item
 * variable into the row's data-binding layout. Callers set item and an id, then add the model;
 * onMutation and the pre- and post-bind checks report any change made after that. equals and
 * hashCode compare the item by value but the lifecycle listeners only by presence. A rebind
 * against a previous model of this class sets the item only when it changed.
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

import nl.dralara.features.ui.home.HomeItem;

/**
 * Epoxy row model for the tagline at the bottom of home, bound into the cell_home_bottom_tagline layout through data binding.
 */
public class HomeBottomTagLineBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called from handlePostBind after every bind with the holder and position; null means no call.
   */
  private OnModelBoundListener<HomeBottomTagLineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<HomeBottomTagLineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<HomeBottomTagLineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeBottomTagLineBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  /**
   * The tagline data handed to the layout's item variable; two models with equal items and the
   * same listener presence compare equal.
   */
  private HomeItem.BottomTagLineItem item;


  @Override
  public void addTo(EpoxyController holder) {
    // The model is registered with the controller first, then addWithDebugValidation records the
    // state that handlePreBind and handlePostBind check against.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @SuppressWarnings({"unchecked", "VariableNotUsedInsideIf"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeBottomTagLineBindingModel_)) {
      return false;
    }
    // Base fields such as the id must match before this class's own fields are looked at.
    if (!super.equals(o)) {
      return false;
    }
    HomeBottomTagLineBindingModel_ that = (HomeBottomTagLineBindingModel_) o;
    // Listeners count only by presence, never by identity, so rebuilding the model with fresh
    // lambdas on each pass still compares equal and the row is not redrawn.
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
    // Two null items are equal, a null and a non-null item are not; otherwise the item's own
    // equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash, since equals also requires the base fields to match.
    int result = super.hashCode();
    // Each listener adds just 1 or 0 so that hashCode agrees with equals, which ignores listener
    // identity.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Example: with no listeners and a null item, each step only multiplies by 31, giving the base
    // hash times 31 to the fifth, wrapping on int overflow.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each setVariable returns false when the layout declares no variable with that id, so a
    // layout missing "item" fails here at bind time instead of showing an empty
    // cell.
    if (!dataBinding.setVariable(7995393, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only variables that differ from the previously bound model are set again.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
    // A previous model of another type says nothing about the binding's current variables, so
    // every variable is set in full.
    if (!(previouslyBoundModel instanceof HomeBottomTagLineBindingModel_)) {
      // The full bind also runs the missing-variable check.
      setDataBindingVariables(dataBinding);
      return;
    }
    HomeBottomTagLineBindingModel_ that = (HomeBottomTagLineBindingModel_) previouslyBoundModel;
    // An item equal to the one already bound is not set again.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      dataBinding.setVariable(7995393, this.item);
    }
    // Click handlers are compared only by null or non-null, the same as in equals, so a new
    // non-null listener replacing an old one is not pushed to the view; the previously bound
    // wrapper stays in place.
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener runs only after the base unbind has finished.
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
    // Runs after the bound listener so that a change made inside that listener is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before binding, so a model changed after being added fails before its state reaches the
    // view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeBottomTagLineBindingModel__{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public HomeBottomTagLineBindingModel_ id(long id) {
    // Returns this type so the id call can be chained with item.
    super.id(id);
    return this;
  }

  @Override
  public HomeBottomTagLineBindingModel_ id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  /**
   * Builder-style setter: returns this model for chaining and must run before the model is added,
   * since later changes fail the bind checks.
   */
  public HomeBottomTagLineBindingModel_ item(HomeItem.BottomTagLineItem item) {
    // V1 is called before every mutation so that changes to a model already added to a controller
    // can be detected.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout that must declare the item variable, or the full bind throws.
    return R.layout.cell_home_bottom_tagline;
  }
}
