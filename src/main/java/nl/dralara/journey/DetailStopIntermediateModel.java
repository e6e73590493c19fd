package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailStopIntermediateModelBuilder;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

import nl.dralara.journey.ui.detail.JourneyDetailItem.StopIntermediateItem;

/**
 * Data-binding row model for one intermediate stop. Equality covers the stop and whether each
 * listener is set, so the diff rebinds a row only when these change.
 */
public class DetailStopIntermediateModel extends m_2
    implements d0_2<m_2.a_2>, DetailStopIntermediateModelBuilder {
  private r0_2<DetailStopIntermediateModel, a_2> boundListener;

  private w0_2<DetailStopIntermediateModel, a_2> unboundListener;

  private y0_2<DetailStopIntermediateModel, a_2> visibilityStateChangedListener;

  private x0_2<DetailStopIntermediateModel, a_2> visibilityChangedListener;

  private StopIntermediateItem stop;

  private View.OnClickListener onClick;

  @Override
  public void C1(s_2 controller) {
    // The superclass call comes first and the model is then passed to D1 with the same controller.
    super.C1(controller);
    D1(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailStopIntermediateModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailStopIntermediateModel that = (DetailStopIntermediateModel) o;
    // Listeners are compared only by whether they are set
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The stop is the only field compared by value, so a changed item triggers a rebind while a
    // new listener instance alone does not.
    if (stop != null ? !stop.equals(that.stop) : that.stop != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: listeners add 1 or 0 by presence only, so models that are equal also hash
    // equal.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (stop != null ? stop.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void o2(ViewDataBinding dataBinding) {
    // Binding variable ids of the layout: 7929873 = stop, 7929869 = onClick
    if (!dataBinding.setVariable(7929873, stop)) {
      throw new IllegalStateException("The attribute stop was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void p2(ViewDataBinding dataBinding, x_2 previousModel) {
    // With no previous model of this type there is nothing to diff against, so every variable is
    // set in full.
    if (!(previousModel instanceof DetailStopIntermediateModel)) {
      o2(dataBinding);
      return;
    }
    DetailStopIntermediateModel that = (DetailStopIntermediateModel) previousModel;
    // Only the variables that differ are pushed to the binding. An onClick swapped for another
    // non-null listener is not re-sent.
    if (stop != null ? !stop.equals(that.stop) : that.stop != null) {
      dataBinding.setVariable(7929873, stop);
    }
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void a2(a_2 holder) {
    super.a2(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  public void B(a_2 holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    // Runs after the bound listener so that a change made inside that callback is still caught.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 viewHolder, a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailStopIntermediateBindingModel_{"
        + "stop=" + stop
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public DetailStopIntermediateModel id(
      long id) {
    super.P1(id);
    return this;
  }

  @Override
  public DetailStopIntermediateModel id(
      CharSequence key) {
    super.Q1(key);
    return this;
  }

  @Override
  public DetailStopIntermediateModel stop(
      StopIntermediateItem stop) {
    // V1 is called before the field is written, so the model is checked for mutation before its
    // state changes.
    V1();
    this.stop = stop;
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_detail_stop_intermediate;
  }
}
