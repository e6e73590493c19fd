/*
 * Describes one list row for the cell_detail_checkout_missed layout, whose only bound value is a
 * click listener passed in through data binding. setOnClickCheckout sets the listener before a
 * controller takes the model with addTo; handlePreBind and handlePostBind later check it against
 * its state when added, using the row position. A full bind pushes the listener and throws if the
 * layout lacks the variable. A rebind against a previous model of this same type pushes it only
 * when it switched between set and unset. equals and hashCode treat every listener field only as
 * set or unset.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailCheckoutMissedModelBuilder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

// @formatter:off
public class DetailCheckoutMissedBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        DetailCheckoutMissedModelBuilder {

  /**
   * Click handler passed to the layout. equals, hashCode and the partial rebind look only at
   * whether it is null, never at which listener it is.
   */
  private View.OnClickListener onClickCheckout;

  /**
   * Optional lifecycle listeners. A null one is skipped where it would be called, and equals and
   * hashCode use only whether each one is set.
   */
  private OnModelBoundListener<DetailCheckoutMissedBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<DetailCheckoutMissedBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<DetailCheckoutMissedBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailCheckoutMissedBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController holder) {
    // The model is added before addWithDebugValidation is called, and the
    // validateStateHasNotChangedSinceAdded calls in handlePreBind and handlePostBind later compare
    // the model against its state from this point.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailCheckoutMissedBindingModel)) {
      return false;
    }
    // The base equals decides the state not held in this class, and a mismatch there ends the
    // check before any field below is read.
    if (!super.equals(o)) {
      return false;
    }
    DetailCheckoutMissedBindingModel that = (DetailCheckoutMissedBindingModel) o;
    // Listeners count as equal when both are set or both are null, so two models holding different
    // non-null listeners still compare equal.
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
    if ((onClickCheckout == null) != (that.onClickCheckout == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds a 1 or 0 digit in base 31 on top of h = super.hashCode(). With only
    // onClickCheckout set, the result is h*31^5 + 1, that is h*28629151 + 1, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickCheckout != null ? 1 : 0);
    return result;
  }

  // the number is the layout's data binding variable id
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no variable with this id, and that is turned
    // into an exception. A layout without it therefore fails on its first full bind, even when
    // onClickCheckout is null.
    if (!dataBinding.setVariable(7929870, onClickCheckout)) {
      throw new IllegalStateException("The attribute onClickCheckout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type, or null, fails instanceof and gets the full bind in
   * setDataBindingVariables(binding).
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof DetailCheckoutMissedBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DetailCheckoutMissedBindingModel that = (DetailCheckoutMissedBindingModel) previousModel;
    // Only a switch between null and non-null calls setVariable, matching equals, so replacing one
    // non-null listener with another pushes nothing here. The boolean from setVariable is not
    // checked on this path.
    if ((onClickCheckout == null) != (that.onClickCheckout == null)) {
      dataBinding.setVariable(7929870, onClickCheckout);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The field is read once into l, so the null check and the call use the same listener
    // reference. The base unbind has already run when it is called.
    OnModelUnboundListener<DetailCheckoutMissedBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = onUnbindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  /**
   * The bind listener runs first, then validateStateHasNotChangedSinceAdded checks the model with
   * the position.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<DetailCheckoutMissedBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = onBindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelBound(this, holder, position);
    }
    // The check comes after the listener, so a setter called from inside onModelBound is reported
    // with this message and position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before binding, so a setter called after addTo but before the row is bound is reported
    // here rather than during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // A null listener prints as "null" through string concatenation, and super.toString() follows
    // the closing brace.
    return "DetailCheckoutMissedBindingModel_{" +
        "onClickCheckout=" + onClickCheckout +
        "}" + super.toString();
  }

  @Override
  public DetailCheckoutMissedBindingModel id(long id) {
    // Returns this typed as this class, so a builder chain can still call setOnClickCheckout
    // afterwards.
    super.id(id);
    return this;
  }

  @Override
  public DetailCheckoutMissedBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailCheckoutMissedBindingModel setOnClickCheckout(View.OnClickListener onClickCheckout) {
    // onMutation runs before the write, so if it throws, the stored listener is left unchanged.
    onMutation();
    this.onClickCheckout = onClickCheckout;
    return this;
  }

  /**
   * This layout must declare the onClickCheckout variable, or setDataBindingVariables(binding)
   * throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_detail_checkout_missed;
  }
}
