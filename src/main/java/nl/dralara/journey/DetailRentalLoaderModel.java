/*
 * Builds the list row for a rental loader entry of the journey detail, binding one item into
 * cell_detail_rental_loader. The controller sets item and an id, adds the model, and the list
 * binds it in full or, against an earlier model of this class, only when the item changed. equals
 * and hashCode compare the item by value and the four lifecycle listeners by presence, and those
 * two methods feed both the list diff and the state checks run before and after binding. setItem
 * goes through onMutation and belongs before addTo.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.detail.JourneyDetailItem;
import builders.DetailRentalLoaderModelBuilder;

public class DetailRentalLoaderModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        DetailRentalLoaderModelBuilder {
  /**
   * Optional lifecycle callbacks, judged in equals and hashCode only by whether each is set.
   */
  private OnModelBoundListener<DetailRentalLoaderModel, DataBindingHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailRentalLoaderModel, DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailRentalLoaderModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailRentalLoaderModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private JourneyDetailItem.RentalLoaderItem item;

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Records the model with the controller for later mutation and state checks, which is why
    // setItem must come first.
    this.addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailRentalLoaderModel)) return false;
    if (!super.equals(o)) return false;
    DetailRentalLoaderModel that = (DetailRentalLoaderModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two null items count as equal; otherwise item's own equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starting from a super hash of 2 with every field null, five multiply-by-31 steps give 2 *
    // 31^5 = 57258302.
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The layout must declare the item variable; a false return from setVariable becomes an
    // exception.
    if (!binding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to compare, so the full bind runs.
    if (!(previousModel instanceof DetailRentalLoaderModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DetailRentalLoaderModel that = (DetailRentalLoaderModel) previousModel;
    // The item is re-sent only when it differs from the previous one, keeping unchanged rows
    // untouched.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder );
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound callback runs before the post-bind check, so any change it makes to the model is
    // reported.
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder boundState,
      int position) {
    // Reports changes made after addTo but before this bind.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailRentalLoaderBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public DetailRentalLoaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailRentalLoaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailRentalLoaderModel setItem(
      JourneyDetailItem.RentalLoaderItem item) {
    // onMutation precedes the assignment so a change after addTo is reported before it happens.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_detail_rental_loader;
  }
}
