/*
 * Describes a list row that binds a single OpeningSummary value named item into the
 * cell_rental_facility_opening_summary layout. It has no click handling. After construction,
 * setItem fills it and addTo hands it to an EpoxyController. After that, the bind hooks verify
 * that the model was not changed. The two setDataBindingVariables overloads either set item
 * outright or set it only when it differs from the previous model of this class.
 */
package nl.dralara.journey;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import modelbuilders.RentalFacilityOpeningSummaryModelBuilder;
import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningSummary;
/**
 * Two instances are equal when the base model is equal, the same listener slots are filled, and
 * the items are equal.
 */
public class RentalFacilityOpeningSummaryModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RentalFacilityOpeningSummaryModelBuilder {

  /**
   * Only the presence of each listener, not its identity, affects equals and hashCode.
   */
  private OnModelBoundListener<RentalFacilityOpeningSummaryModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<RentalFacilityOpeningSummaryModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<RentalFacilityOpeningSummaryModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RentalFacilityOpeningSummaryModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The only data field, compared by value in equals, hashCode and the incremental bind.
   */
  private OpeningSummary item;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and sets up the validation that handlePreBind and handlePostBind
    // perform later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RentalFacilityOpeningSummaryModel)) return false;
    if (!super.equals(o)) return false;
    RentalFacilityOpeningSummaryModel that = (RentalFacilityOpeningSummaryModel) o;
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
    // Null-safe: two null items are equal, and a null item never equals a non-null one.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With a super hash of 1, no listeners and an item hashing to 4, the steps give 31, 961,
    // 29791, 923521, then 28629155.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Throws when the layout has no variable with this id, so a wrong layout fails on the first
    // full bind.
    if(!binding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final com.airbnb.epoxy.EpoxyModel previousModel) {
    // Any previous model of another class forces the full bind with its variable check.
    if (!(previousModel instanceof RentalFacilityOpeningSummaryModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RentalFacilityOpeningSummaryModel that = (RentalFacilityOpeningSummaryModel) previousModel;
    // Skips the write when the item is unchanged. The result of setVariable is not checked here.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      // Called before the validation so that any change the listener makes is detected.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Detects setter calls that happened after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "RentalFacilityOpeningSummaryBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public RentalFacilityOpeningSummaryModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityOpeningSummaryModel setStringId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityOpeningSummaryModel setItem(OpeningSummary item) {
    // onMutation() guards the write so a model that was already added can refuse changes.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare the item variable, or the full bind throws.
    return R.layout.cell_rental_facility_opening_summary;
  }
}
