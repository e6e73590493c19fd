/*
 * Describes one list row with a text label, an icon value and a click listener, all three passed
 * into the cell_rental_facility_link layout through data binding. The setters change the model
 * before the controller takes it with addTo. handlePreBind and handlePostBind then check, with the
 * row position, that it was not changed afterwards. A full bind sets the three variables in order
 * and throws on the first one the layout lacks, while a rebind against a model of this same type
 * pushes only what differs. label and icon are compared by value, the click listener and the
 * lifecycle listeners only by whether they are set.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.RentalFacilityLinkModelBuilder;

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

// @formatter:off
public class RentalFacilityLinkBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        RentalFacilityLinkModelBuilder {

  /**
   * Compared with String.equals, so a new String with the same text does not count as a change and
   * is not pushed again on rebind.
   */
  private String label;
  /**
   * Boxed, so it can be null. Compared with Integer.equals, so equal values in different boxes
   * match, and null hashes to 0.
   */
  private Integer icon;
  /**
   * Set only through setOnClick, which stores a wrapper around the caller's listener, or null.
   */
  private View.OnClickListener onClick;

  /**
   * Optional lifecycle listeners, each compared in equals and hashCode only by whether it is set.
   */
  private OnModelBoundListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController holder) {
    // Adding comes before addWithDebugValidation. The later validateStateHasNotChangedSinceAdded
    // calls check the model against its state from this point.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentalFacilityLinkBindingModel)) {
      return false;
    }
    // The base equals decides the state not held in this class, and a mismatch there returns
    // before label, icon or onClick are read.
    if (!super.equals(o)) {
      return false;
    }
    RentalFacilityLinkBindingModel that = (RentalFacilityLinkBindingModel) o;
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Null labels on both sides count as equal, and otherwise String.equals decides.
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    // Nullness only, so swapping one non-null listener for another keeps the models equal.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With h = super.hashCode(), no lifecycle listeners, label null, icon 5 and onClick set: four
    // zero steps give h*31^4, label gives h*31^5, icon gives h*31^6 + 5, and onClick gives h*31^7
    // + 156, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  // the numbers are the layout's data binding variable ids
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Variables are set in the order label, icon, onClick, and the first one missing from the
    // layout throws. The ones before it have already been set by then, and null values are passed
    // on unchanged.
    if (!dataBinding.setVariable(7929865, label)) {
      throw new IllegalStateException("The attribute label was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929859, icon)) {
      throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Rebinding against a previous model of this same type pushes only the values that differ. Any
   * other previous model, including null, gets the full bind in setDataBindingVariables(binding).
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof RentalFacilityLinkBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RentalFacilityLinkBindingModel that = (RentalFacilityLinkBindingModel) previousModel;
    // label and icon are pushed only when they differ by equals. The boolean from setVariable is
    // ignored on this path, unlike the full bind.
    if (label != null ? !label.equals(that.label) : that.label != null) {
      dataBinding.setVariable(7929865, label);
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      dataBinding.setVariable(7929859, icon);
    }
    // Only a switch between null and non-null pushes the listener, matching how equals treats it.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The field is read once into l, so the null check and the call use the same reference, after
    // the base unbind has run.
    OnModelUnboundListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = onUnbindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  /**
   * The bind listener runs before validateStateHasNotChangedSinceAdded checks the model, so changes
   * it makes are caught there.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = onBindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelBound(this, holder, position);
    }
    // Runs after the bind listener, so a setter called from inside onModelBound is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches a setter called after addTo but before this row is bound, reporting the position
    // being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // Null fields print as "null" through string concatenation, and super.toString() follows the
    // closing brace.
    return "RentalFacilityLinkBindingModel_{" +
        "label=" + label +
        ", icon=" + icon +
        ", onClick=" + onClick +
        "}" + super.toString();
  }

  @Override
  public RentalFacilityLinkBindingModel setIcon(Integer icon) {
    // onMutation runs before the write, so if it throws, the previous icon stays stored.
    onMutation();
    this.icon = icon;
    return this;
  }

  @Override
  public RentalFacilityLinkBindingModel id(long id) {
    // Returns this typed as this class, so a builder chain keeps access to setLabel, setIcon and
    // setOnClick.
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityLinkBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalFacilityLinkBindingModel setLabel(String label) {
    // Goes through onMutation like the other setters, and a null label is stored and later bound
    // as null.
    onMutation();
    this.label = label;
    return this;
  }

  /**
   * A null listener clears onClick. A non-null one is wrapped in a WrappedEpoxyModelClickListener,
   * so the stored object is never the caller's listener itself.
   */
  @Override
  public RentalFacilityLinkBindingModel setOnClick(OnModelClickListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    onMutation();
    // Each non-null call builds a new wrapper, so the stored object changes even when the same
    // listener is passed twice. equals still sees no difference, since it compares only nullness.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<RentalFacilityLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder>(onClick);
    }
    return this;
  }

  /**
   * The layout returned here must declare the variables that setDataBindingVariables(binding) sets,
   * or it throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_rental_facility_link;
  }
}
