package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import builders.RentalFacilityOpeningHoursModelBuilder;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

// @formatter:off
public class RentalFacilityOpeningHoursBindingModel extends m_2
    implements d0_2<m_2.a_2>,
        RentalFacilityOpeningHoursModelBuilder {

  private nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningHours item;

  private r0_2<RentalFacilityOpeningHoursBindingModel, m_2.a_2> onBindListener_Epoxy_GeneratedModel;
  private w0_2<RentalFacilityOpeningHoursBindingModel, m_2.a_2> onVisibilityChangedListener_Epoxy_GeneratedModel;
  private y0_2<RentalFacilityOpeningHoursBindingModel, m_2.a_2> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private x0_2<RentalFacilityOpeningHoursBindingModel, m_2.a_2> onUnbindListener_Epoxy_GeneratedModel;

  @Override
  public void C1(s_2 holder) {
    super.C1(holder);
    D1(holder);
  }

  /**
   * The item is compared by its own equals. Only null-ness is compared for listeners.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentalFacilityOpeningHoursBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RentalFacilityOpeningHoursBindingModel that = (RentalFacilityOpeningHoursBindingModel) o;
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
    // Two null items count as equal. Otherwise the result depends on the item's equals, which p2
    // also relies on to skip rebinding.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  /**
   * The item's hashCode must agree with its equals to keep this method consistent with equals
   * here. With a parent hash of 0, no listeners and a null item, the result is 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  // the number is the layout's data binding variable id
  @Override
  protected void o2(ViewDataBinding dataBinding) {
    // A layout without this variable id makes setVariable return false, and binding throws.
    if (!dataBinding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * When the item is unchanged by equals, the binding is left alone. An item that has changed
   * internally but still compares equal is not pushed.
   */
  @Override
  protected void p2(ViewDataBinding dataBinding, x_2 previousModel) {
    if (!(previousModel instanceof RentalFacilityOpeningHoursBindingModel)) {
      o2(dataBinding);
      return;
    }
    RentalFacilityOpeningHoursBindingModel that = (RentalFacilityOpeningHoursBindingModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      dataBinding.setVariable(7929862, item);
    }
  }

  @Override
  public void a2(m_2.a_2 holder) {
    super.a2(holder);
    w0_2<RentalFacilityOpeningHoursBindingModel, m_2.a_2> l = onVisibilityChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.a(this, holder);
    }
  }

  /**
   * The bind listener runs before b2 validates the model.
   */
  @Override
  public void B(m_2.a_2 holder, int position) {
    r0_2<RentalFacilityOpeningHoursBindingModel, m_2.a_2> l = onBindListener_Epoxy_GeneratedModel;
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
    return "RentalFacilityOpeningHoursBindingModel_{" +
        "item=" + item +
        "}" + super.toString();
  }

  @Override
  public RentalFacilityOpeningHoursBindingModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public RentalFacilityOpeningHoursBindingModel id(CharSequence id) {
    super.Q1(id);
    return this;
  }

  /**
   * The item is stored by reference, after V1 is called.
   */
  @Override
  public RentalFacilityOpeningHoursBindingModel setItem(nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningHours item) {
    V1();
    this.item = item;
    return this;
  }

  /**
   * This layout must declare the item variable used in o2.
   */
  @Override
  protected int I1() {
    return R.layout.cell_rental_facility_opening_hours;
  }
}
