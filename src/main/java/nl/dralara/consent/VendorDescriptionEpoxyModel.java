package nl.dralara.consent;

import androidx.databinding.ViewDataBinding;

import builders.VendorDescriptionModelBuilder;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentDescription;

/**
 * Epoxy data-binding model for a vendor description row. The item is compared by value, while
 * listeners are compared only on whether they are set.
 */
public class VendorDescriptionEpoxyModel extends com.airbnb.epoxy.m_2 implements d0_2<com.airbnb.epoxy.m_2.a_2>, VendorDescriptionModelBuilder {
  private r0_2<VendorDescriptionEpoxyModel, com.airbnb.epoxy.m_2.a_2> boundListener;

  private w0_2<VendorDescriptionEpoxyModel, com.airbnb.epoxy.m_2.a_2> visibilityStateListener;

  private y0_2<VendorDescriptionEpoxyModel, com.airbnb.epoxy.m_2.a_2> visibilityChangedListener;

  private x0_2<VendorDescriptionEpoxyModel, com.airbnb.epoxy.m_2.a_2> detachedListener;

  private nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentDescription item;

  /**
   * After the base step, this hands the same holder on to D1.
   */
  @Override
  public void C1(s_2 holder) {
    super.C1(holder);
    D1(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VendorDescriptionEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    VendorDescriptionEpoxyModel that = (VendorDescriptionEpoxyModel) o;
    // Listeners count only by presence, so new listener instances on each build do not make the
    // model differ.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((detachedListener == null) != (that.detachedListener == null)) {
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
    // Each listener adds 1 or 0, in step with the presence-only check in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void o2(ViewDataBinding binding) {
    // A false return means the layout has no such variable, so this fails fast.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Rebinds the item only when it differs from the previous model's. A previous model of another
   * type gets the full bind.
   */
  @Override
  protected void p2(ViewDataBinding binding, x_2 previousModel) {
    if (!(previousModel instanceof VendorDescriptionEpoxyModel)) {
      o2(binding);
      return;
    }
    VendorDescriptionEpoxyModel that = (VendorDescriptionEpoxyModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(8192000, item);
    }
  }

  @Override
  public void a2(com.airbnb.epoxy.m_2.a_2 holder) {
    super.a2(holder);
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, holder);
    }
  }

  @Override
  public void B(com.airbnb.epoxy.m_2.a_2 holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    // Placed after the bound listener so that changes that listener makes to the model are also
    // detected.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 diffInfo, com.airbnb.epoxy.m_2.a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailDescriptionBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public VendorDescriptionEpoxyModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public VendorDescriptionEpoxyModel id(CharSequence key) {
    super.Q1(key);
    return this;
  }

  @Override
  public VendorDescriptionEpoxyModel item(ConsentDescription item) {
    // Checked before assigning so that changing a model which may no longer change fails first.
    V1();
    this.item = item;
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_consent_vendor_detail_description;
  }
}
