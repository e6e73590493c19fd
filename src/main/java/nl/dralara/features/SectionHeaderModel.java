/*
 * Binds a single text label into a planner section-header layout through data binding. The label
 * is set through a setter that calls onMutation, and both bind hooks verify that the model was not
 * changed after being added to a controller. On a rebind, the two-argument setDataBindingVariables
 * skips the label when it equals the one from the previously bound model of this class. equals and
 * hashCode use the label's text and whether each listener is set.
 */
package nl.dralara.features;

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

import builders.SectionHeaderModelBuilder;

public class SectionHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SectionHeaderModelBuilder {
  private OnModelVisibilityChangedListener<SectionHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  private OnModelUnboundListener<SectionHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  private OnModelBoundListener<SectionHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelVisibilityStateChangedListener<SectionHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * Compared with String.equals, so a new but equal string neither triggers a rebind nor makes two
   * models unequal.
   */
  private String label;

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_planner_section_header;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws when the layout has no variable with this id, since a false return means the label
    // would never reach the view.
    if (!dataBinding.setVariable(7995394, label)) {
      throw new IllegalStateException("The attribute label was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    // A model of another type shares no state with this one, so every variable is bound.
    if (!(previouslyBoundModel instanceof SectionHeaderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SectionHeaderModel that = (SectionHeaderModel) previouslyBoundModel;
    // Example: a previous label "A" and a current "A" skip the call, while "A" to null or null to
    // "B" rebinds.
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      dataBinding.setVariable(7995394, label);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionHeaderModel)) return false;
    // The base class's own comparison must match before any field of this class is checked.
    if (!super.equals(o)) return false;
    SectionHeaderModel that = (SectionHeaderModel) o;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Five fields fold in with multiplier 31, and listeners add only 1 or 0, so models that are
    // equal under equals always hash alike. With every field null, this is super.hashCode() times
    // 31 to the fifth power.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The unbound listener runs only after super.unbind has returned.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the state check, so any change it makes to the model is caught.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // The check runs before binding and catches a setter call made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "PlannerSectionHeaderBindingModel_{" +
        "label=" + label +
        "}" + super.toString();
  }

  @Override
  public SectionHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderModel setId(CharSequence key) {
    // Sets the model id from a text key through the base class, the same id that id(long) sets
    // from a number.
    super.id(key);
    return this;
  }

  @Override
  public SectionHeaderModel setLabel(String label) {
    // onMutation runs before the field changes, so a change made after addTo can be detected.
    onMutation();
    this.label = label;
    return this;
  }
}
