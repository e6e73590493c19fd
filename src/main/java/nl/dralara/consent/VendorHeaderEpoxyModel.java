package nl.dralara.consent;

import androidx.databinding.ViewDataBinding;

import builders.VendorHeaderModelBuilder;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentTitle;

/**
 * Epoxy data-binding model for the vendor header row. The item is compared by value, while
 * listeners are compared only on whether they are set.
 */
public class VendorHeaderEpoxyModel extends com.airbnb.epoxy.m_2 implements d0_2<com.airbnb.epoxy.m_2.a_2>, VendorHeaderModelBuilder {
  private r0_2<VendorHeaderEpoxyModel, com.airbnb.epoxy.m_2.a_2> boundListener;

  private w0_2<VendorHeaderEpoxyModel, com.airbnb.epoxy.m_2.a_2> visibilityStateListener;

  private y0_2<VendorHeaderEpoxyModel, com.airbnb.epoxy.m_2.a_2> visibilityChangedListener;

  private x0_2<VendorHeaderEpoxyModel, com.airbnb.epoxy.m_2.a_2> detachedListener;

  private nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentTitle item;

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
    if (!(o instanceof VendorHeaderEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    VendorHeaderEpoxyModel that = (VendorHeaderEpoxyModel) o;
    // Listener identity is ignored here, and only nullness matters for equality.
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
    // Listener presence adds 1 or 0 to keep the hash consistent with equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void o2(ViewDataBinding binding) {
    // The layout must declare this variable, and a missing one throws instead of being skipped.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * The item is set again only if it changed. An unrelated previous model gets the full bind.
   */
  @Override
  protected void p2(ViewDataBinding binding, x_2 previousModel) {
    if (!(previousModel instanceof VendorHeaderEpoxyModel)) {
      o2(binding);
      return;
    }
    VendorHeaderEpoxyModel that = (VendorHeaderEpoxyModel) previousModel;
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
    // Runs after the bound listener so that its changes to the model are caught too.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 diffInfo, com.airbnb.epoxy.m_2.a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailHeaderBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public VendorHeaderEpoxyModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public VendorHeaderEpoxyModel id(CharSequence key) {
    super.Q1(key);
    return this;
  }

  @Override
  public VendorHeaderEpoxyModel item(ConsentTitle item) {
    // The check runs before the field changes.
    V1();
    this.item = item;
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_consent_vendor_detail_header;
  }
}
