/*
 * Shows the additional-information block of a rental facility screen as a data-bound list cell
 * that holds one AdditionalInformation value for the layout's item variable. The class also
 * implements RentalFacilityAdditionalInformationModelBuilder, so id and item return this model and
 * calls can be chained. Callers set id and item and then call addTo. After that, onMutation and
 * the bind-time checks report any change. A rebind against an earlier model of this class sets the
 * item again only when it differs. equals and hashCode combine the item with which listeners are
 * set, and the controller relies on them to spot changed rows.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import builders.RentalFacilityAdditionalInformationModelBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem.AdditionalInformation;

public class RentalFacilityAdditionalInformationModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        RentalFacilityAdditionalInformationModelBuilder {
  /**
   * Null is a valid value and is passed to the layout unchanged.
   */
  private AdditionalInformation item;

  private OnModelBoundListener<RentalFacilityAdditionalInformationModel, DataBindingHolder> onBoundListener;

  private OnModelUnboundListener<RentalFacilityAdditionalInformationModel, DataBindingHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<RentalFacilityAdditionalInformationModel, DataBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RentalFacilityAdditionalInformationModel, DataBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the model's state once it is in the controller, so a later setter call can be
    // detected at bind time.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentalFacilityAdditionalInformationModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RentalFacilityAdditionalInformationModel that = (RentalFacilityAdditionalInformationModel) o;
    // Only whether a listener is present counts, so two models holding different non-null
    // listeners compare equal.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    // Uses the item's own equals; a null item equals only another null item.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence flags of 1 or 0 keep the hash consistent with equals, which ignores listener
    // identity.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 7929862 is the data binding id of the layout's "item" variable
    boolean result = binding.setVariable(7929862, item);
    // Thrown when the inflated layout lacks a variable with this id, because the cell could never
    // show its item.
    if (!result) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A model of another class, or none, gives nothing to diff against, so every variable is set
    // and checked.
    if (!(previousModel instanceof RentalFacilityAdditionalInformationModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RentalFacilityAdditionalInformationModel that = (RentalFacilityAdditionalInformationModel) previousModel;
    // Example: an unchanged item makes the condition false and the binding is left alone, while a
    // replaced or cleared item is set again.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    // Runs after the base unbind, so the listener sees the holder after Epoxy's own cleanup.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The check after the listener catches a change made inside the listener itself.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int i) {
    // Catches a setter called after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public String toString() {
    return "RentalFacilityAdditionalInformationBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public RentalFacilityAdditionalInformationModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityAdditionalInformationModel id(CharSequence key) {
    // Implements the builder's text-key id and returns this model so chained calls keep the
    // concrete type.
    super.id(key);
    return this;
  }

  @Override
  public RentalFacilityAdditionalInformationModel item(AdditionalInformation item) {
    // Runs before the field changes, so a model already added to a controller cannot be altered
    // silently.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used unless another is set; it must declare the item variable bound above.
    return R.layout.cell_rental_facility_additional_information;
  }
}
