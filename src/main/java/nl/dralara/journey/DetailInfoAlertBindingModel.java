package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailInfoAlertModelBuilder;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

// @formatter:off
public class DetailInfoAlertBindingModel extends m_2
    implements d0_2<m_2.a_2>,
        DetailInfoAlertModelBuilder {

  private nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem infoAlert;
  private View.OnClickListener onClick;

  private r0_2<DetailInfoAlertBindingModel, m_2.a_2> onBindListener_Epoxy_GeneratedModel;
  private w0_2<DetailInfoAlertBindingModel, m_2.a_2> onVisibilityChangedListener_Epoxy_GeneratedModel;
  private y0_2<DetailInfoAlertBindingModel, m_2.a_2> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private x0_2<DetailInfoAlertBindingModel, m_2.a_2> onUnbindListener_Epoxy_GeneratedModel;

  @Override
  public void C1(s_2 holder) {
    super.C1(holder);
    D1(holder);
  }

  /**
   * infoAlert counts by value, but onClick counts only by whether it is set. A new non-null
   * listener alone does not make the models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailInfoAlertBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailInfoAlertBindingModel that = (DetailInfoAlertBindingModel) o;
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (infoAlert != null ? !infoAlert.equals(that.infoAlert) : that.infoAlert != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * This matches equals: infoAlert adds its hash, and each listener adds 1 or 0. With a parent
   * hash of 0, nothing else set and only onClick present, the result is 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (infoAlert != null ? infoAlert.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  // the numbers are the layout's data binding variable ids
  @Override
  protected void o2(ViewDataBinding dataBinding) {
    // Both variables must exist in the layout. The first missing one throws an
    // IllegalStateException, and the ones after it are not set.
    if (!dataBinding.setVariable(7929860, infoAlert)) {
      throw new IllegalStateException("The attribute infoAlert was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type, or null, gets the full o2 bind.
   */
  @Override
  protected void p2(ViewDataBinding dataBinding, x_2 previousModel) {
    if (!(previousModel instanceof DetailInfoAlertBindingModel)) {
      o2(dataBinding);
      return;
    }
    DetailInfoAlertBindingModel that = (DetailInfoAlertBindingModel) previousModel;
    // infoAlert is pushed only when it differs by equals. onClick is pushed only when it goes from
    // set to unset or back.
    if (infoAlert != null ? !infoAlert.equals(that.infoAlert) : that.infoAlert != null) {
      dataBinding.setVariable(7929860, infoAlert);
    }
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void a2(m_2.a_2 holder) {
    super.a2(holder);
    w0_2<DetailInfoAlertBindingModel, m_2.a_2> l = onVisibilityChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.a(this, holder);
    }
  }

  /**
   * The bind listener runs before the b2 check.
   */
  @Override
  public void B(m_2.a_2 holder, int position) {
    r0_2<DetailInfoAlertBindingModel, m_2.a_2> l = onBindListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.a(this, holder, position);
    }
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 controller, m_2.a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailInfoAlertBindingModel_{" +
        "infoAlert=" + infoAlert +
        ", onClick=" + onClick +
        "}" + super.toString();
  }

  @Override
  public DetailInfoAlertBindingModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public DetailInfoAlertBindingModel id(CharSequence id) {
    super.Q1(id);
    return this;
  }

  @Override
  public DetailInfoAlertBindingModel setInfoAlert(
      nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem infoAlert) {
    V1();
    this.infoAlert = infoAlert;
    return this;
  }

  /**
   * This returns the stored reference as it is, which may be null.
   */
  public nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem getInfoAlert() {
    return infoAlert;
  }

  /**
   * Null clears the listener. Otherwise the listener is wrapped in e1_2 before it is stored.
   */
  @Override
  public DetailInfoAlertBindingModel setOnClick(u0<DetailInfoAlertBindingModel, m_2.a_2> onClick) {
    V1();
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new e1_2<DetailInfoAlertBindingModel, m_2.a_2>(onClick);
    }
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_detail_info_alert;
  }
}
