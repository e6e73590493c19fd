package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.y0_2;

import modelbuilders.RentalFacilityPriceModelBuilder;
import nl.dralara.journey.ui.rental_facility.Price;

/**
 * Epoxy data-binding model for one rental price cell; the layout must declare an "item" variable.
 */
public class RentalFacilityPriceModel extends com.airbnb.epoxy.m_2 implements com.airbnb.epoxy.d0_2<com.airbnb.epoxy.m_2.a_2>, RentalFacilityPriceModelBuilder {

  private r0_2<RentalFacilityPriceModel, com.airbnb.epoxy.m_2.a_2> boundListener;
  private w0_2<RentalFacilityPriceModel, com.airbnb.epoxy.m_2.a_2> unboundListener;
  private x0_2<RentalFacilityPriceModel, com.airbnb.epoxy.m_2.a_2> visibilityStateChangedListener;
  private y0_2<RentalFacilityPriceModel, com.airbnb.epoxy.m_2.a_2> visibilityChangedListener;
  private Price item;

  @Override
  public void C1(com.airbnb.epoxy.s_2 controller) {
    super.C1(controller);
    D1(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RentalFacilityPriceModel)) return false;
    // Base fields such as id and layout are compared before the item, so the same price under a
    // different id is a different model.
    if (!super.equals(o)) return false;
    RentalFacilityPriceModel that = (RentalFacilityPriceModel) o;
    // Listeners count only by presence, so a fresh listener instance alone does not mark the model
    // changed.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence-only terms for the listeners match equals and keep hashCode consistent with it.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void o2(final ViewDataBinding binding) {
    // A false result means the layout has no such variable, so it fails loudly rather than leaving
    // the cell blank.
    if(!binding.setVariable(7929862, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void p2(final ViewDataBinding binding, final com.airbnb.epoxy.x_2 previousModel) {
    if (!(previousModel instanceof RentalFacilityPriceModel)) {
      o2(binding);
      return;
    }
    RentalFacilityPriceModel that = (RentalFacilityPriceModel) previousModel;
    // With an equal item the binding is left untouched, which avoids needless view updates.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7929862, item);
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
    // Runs after the bound listener so changes that listener makes to the model are caught.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(com.airbnb.epoxy.c0_2 controller, com.airbnb.epoxy.m_2.a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "RentalFacilityPriceBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public RentalFacilityPriceModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public RentalFacilityPriceModel setStringId(CharSequence id) {
    super.Q1(id);
    return this;
  }

  @Override
  public RentalFacilityPriceModel setItem(Price item) {
    // Guards against changing a model after it has been added to a controller.
    V1();
    this.item = item;
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_rental_facility_price;
  }
}
