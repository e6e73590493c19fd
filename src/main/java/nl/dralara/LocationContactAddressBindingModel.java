/*
 * Epoxy model for one contact-address cell that pushes a LocationListItem.ContactAddressItem and a
 * click listener into the data binding for cell_location_contact_address. Builder-style setters
 * call onMutation before storing a value. addTo registers the model, and the pre-bind and
 * post-bind hooks then check that its state has not changed since it was added. equals and
 * hashCode compare listItem by value but every listener only by whether it is set, and the diffing
 * bind uses the same rule to decide which variables to push again.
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

import builders.LocationContactAddressModelBuilder;
import app.location.list.LocationListItem;

public class LocationContactAddressBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationContactAddressModelBuilder {
  /**
   * The listener fields count in equals and hashCode only as null or non-null, so two models
   * holding different listener objects are still equal.
   */
  private OnModelUnboundListener<LocationContactAddressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LocationContactAddressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocationContactAddressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelBoundListener<LocationContactAddressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

  private LocationListItem.ContactAddressItem listItem;

  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController holder) {
    // super.addTo attaches the model to the controller, and addWithDebugValidation then records it
    // so the later validateStateHasNotChangedSinceAdded calls have a state to compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationContactAddressBindingModel)) return false;
    // The base-class comparison runs first, and any mismatch there ends the check before the
    // fields below are looked at.
    if (!super.equals(o)) return false;
    LocationContactAddressBindingModel that = (LocationContactAddressBindingModel) o;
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
    // Null-safe comparison: two null items are equal, while one null and one set item are not.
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
    // Each listener adds 1 or 0. For example, with super.hashCode() at 0, only onBind set and
    // every other field null, the running value goes 1, 31, 961, 29791, 923521 and ends at
    // 28629151.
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
    // setVariable returns false when the layout declares no variable for that BR id, so a mismatch
    // between model and layout surfaces as IllegalStateException on the first full bind.
    if (!binding.setVariable(BR.listItem, listItem)) {
      throw new IllegalStateException("The attribute listItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // If the previous model is not of this exact class there is nothing to diff against, so the
    // checked full bind pushes every variable.
    if (!(previousModel instanceof LocationContactAddressBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationContactAddressBindingModel that = (LocationContactAddressBindingModel) previousModel;
    // On this path only fields that differ from the previous model are pushed, and the result of
    // setVariable is not checked.
    if (listItem != null ? !listItem.equals(that.listItem) : that.listItem != null) {
      binding.setVariable(BR.listItem, listItem);
    }
    // As in equals, the listener counts as changed only when it switches between null and set.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClick, onClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbind listener is told.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that changes this model makes the check
    // fail with the during-bind message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails if any setter ran after addTo; the check is the same as in handlePostBind but carries
    // a different message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "LocationContactAddressBindingModel_{"
        + "listItem=" + listItem
        + ", onClick=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  public LocationContactAddressBindingModel id(long id) {
    // Overridden only to return this concrete type, so chained builder calls keep access to
    // listItem and onClick.
    super.id(id);
    return this;
  }

  @Override
  public LocationContactAddressBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationContactAddressBindingModel listItem(LocationListItem.ContactAddressItem listItem) {
    // onMutation runs before the field changes, so a change to a model already added to a
    // controller is caught while the old value is still in place.
    onMutation();
    this.listItem = listItem;
    return this;
  }

  @Override
  public LocationContactAddressBindingModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClickListener = onClick;
    return this;
  }

  @Override
  public LocationContactAddressBindingModel onBind(
      OnModelBoundListener<LocationContactAddressBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBind) {
    // A new bind listener alters equals and hashCode only when it switches between null and
    // non-null.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // DataBinderMapperImpl binds this layout with LocationContactAddressBinding, and that layout
    // must declare the listItem and onClick variables set above.
    return R.layout.cell_location_contact_address;
  }
}
