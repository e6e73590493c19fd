package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.y0_2;

import modelbuilders.DetailInfoFenviNiaModelBuilder;
import nl.dralara.journey.ui.detail.InfoAlertItem;

/**
 * Epoxy data-binding model for a detail info alert cell with a click action; the layout must
 * declare "infoAlert" and "onClick" variables.
 */
public class DetailInfoFenviNiaModel extends com.airbnb.epoxy.m_2 implements com.airbnb.epoxy.d0_2<com.airbnb.epoxy.m_2.a_2>, DetailInfoFenviNiaModelBuilder {

  private r0_2<DetailInfoFenviNiaModel, com.airbnb.epoxy.m_2.a_2> boundListener;
  private w0_2<DetailInfoFenviNiaModel, com.airbnb.epoxy.m_2.a_2> unboundListener;
  private x0_2<DetailInfoFenviNiaModel, com.airbnb.epoxy.m_2.a_2> visibilityStateChangedListener;
  private y0_2<DetailInfoFenviNiaModel, com.airbnb.epoxy.m_2.a_2> visibilityChangedListener;
  private InfoAlertItem infoAlert;

  private View.OnClickListener onClick;

  @Override
  public void C1(com.airbnb.epoxy.s_2 controller) {
    super.C1(controller);
    D1(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailInfoFenviNiaModel)) return false;
    // Base fields such as id and layout are compared first, so models with the same content but
    // different ids are never equal.
    if (!super.equals(o)) return false;
    DetailInfoFenviNiaModel that = (DetailInfoFenviNiaModel) o;
    // Listeners and onClick are compared only by whether they are set, so a new lambda on every
    // build does not count as a model change.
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
    if (infoAlert != null ? !infoAlert.equals(that.infoAlert) : that.infoAlert != null) {
      return false;
    }
    // Only null versus non-null matters for onClick, consistent with the hashCode term below.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence-only terms for listeners and onClick keep hashCode consistent with equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (infoAlert != null ? infoAlert.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void o2(final ViewDataBinding binding) {
    // A false result means the layout lacks this variable; both variables must exist or binding
    // fails at once.
    if(!binding.setVariable(7929860, infoAlert)) {
      throw new IllegalStateException("The attribute infoAlert was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(7929869, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void p2(final ViewDataBinding binding, final com.airbnb.epoxy.x_2 previousModel) {
    // Without a previous model of the same type, both variables are bound in full.
    if (!(previousModel instanceof DetailInfoFenviNiaModel)) {
      o2(binding);
      return;
    }
    DetailInfoFenviNiaModel that = (DetailInfoFenviNiaModel) previousModel;
    if (infoAlert != null ? !infoAlert.equals(that.infoAlert) : that.infoAlert != null) {
      binding.setVariable(7929860, infoAlert);
    }
    // onClick is rebound only when it flips between null and set; a replaced non-null listener
    // keeps the old wrapper on the view.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(7929869, onClick);
    }
  }

  @Override
  public void a2(com.airbnb.epoxy.m_2.a_2 holder) {
    super.a2(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  public void B(final com.airbnb.epoxy.m_2.a_2 holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    // Checked after the bound listener, so mutations made by that listener are reported.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(com.airbnb.epoxy.c0_2 controller, com.airbnb.epoxy.m_2.a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DetailInfoFenviNiaBindingModel_{"
        + "infoAlert=" + infoAlert
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public DetailInfoFenviNiaModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public DetailInfoFenviNiaModel setStringId(CharSequence id) {
    super.Q1(id);
    return this;
  }

  @Override
  public DetailInfoFenviNiaModel setInfoAlert(InfoAlertItem infoAlert) {
    V1();
    this.infoAlert = infoAlert;
    return this;
  }

  public InfoAlertItem getInfoAlert() {
    return infoAlert;
  }

  @Override
  public DetailInfoFenviNiaModel setOnBindListener(
      r0_2<DetailInfoFenviNiaModel, com.airbnb.epoxy.m_2.a_2> onModelBoundListener) {
    V1();
    this.boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public DetailInfoFenviNiaModel setOnClickListener(
      u0<DetailInfoFenviNiaModel, com.airbnb.epoxy.m_2.a_2> onClick) {
    // Rejects the change if the model is already added to a controller, before any field is
    // touched.
    V1();
    if (onClick == null) {
      this.onClick = null;
    } else {
      // The Epoxy listener is wrapped as a View.OnClickListener so the layout can bind it
      // directly; null clears the click action.
      this.onClick = new e1_2<DetailInfoFenviNiaModel, com.airbnb.epoxy.m_2.a_2>(onClick);
    }
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_detail_info_flex_ov;
  }
}
