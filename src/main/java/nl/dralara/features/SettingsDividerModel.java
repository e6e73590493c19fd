package nl.dralara.features;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

import model.SettingsDividerModelBuilder;

/**
 * Data binding model for the simple divider cell; it binds no variables.
 */
public class SettingsDividerModel extends m_2
    implements d0_2<m_2.a_2>, SettingsDividerModelBuilder {

  private r0_2<SettingsDividerModel, m_2.a_2> onModelBoundListener_epoxyGeneratedModel;
  private w0_2<SettingsDividerModel, m_2.a_2> onModelUnboundListener_epoxyGeneratedModel;
  private y0_2<SettingsDividerModel, m_2.a_2> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private x0_2<SettingsDividerModel, m_2.a_2> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The call to super runs before D1, so D1 sees whatever state the parent sets up.
   */
  @Override
  public void C1(s_2 controller) {
    super.C1(controller);
    D1(controller);
  }

  /**
   * Left empty because the divider layout has no variables to set.
   */
  @Override
  protected void o2(ViewDataBinding binding) {

  }

  /**
   * When the previous model is a different type, a full bind through o2 runs, which does nothing
   * here. When the previous model is also a divider, there are no fields to compare, so nothing
   * happens either way.
   */
  @Override
  protected void p2(ViewDataBinding binding, x_2 previousModel) {
    if (!(previousModel instanceof SettingsDividerModel)) {
      o2(binding);
      return;
    }
    SettingsDividerModel that = (SettingsDividerModel) previousModel;
  }

  @Override
  public SettingsDividerModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public SettingsDividerModel id(CharSequence key) {
    super.Q1(key);
    return this;
  }

  /**
   * Parent unbinding runs first. The unbound listener is called only if one was set, and it
   * receives the holder after the parent has handled it.
   */
  @Override
  public void a2(m_2.a_2 holder) {
    super.a2(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  protected int I1() {
    return R.layout.cell_simple_divider;
  }

  @Override
  public void r1(c0_2 viewHolder, m_2.a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener, if set, runs before b2.
   */
  @Override
  public void B(m_2.a_2 holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, holder, position);
    }
    b2("The model was changed during the bind call.", position);
  }

  /**
   * Listeners are compared only by presence, not identity. Two dividers that each have a different
   * bound listener are still equal. Keep this in step with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SettingsDividerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingsDividerModel that = (SettingsDividerModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each listener adds 1 or 0, mirroring the presence check in equals. With all four null and
   * super.hashCode() equal to 1, the result is 31^4 = 923521.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleDividerBindingModel_{"
        + "}"
        + super.toString();
  }
}
