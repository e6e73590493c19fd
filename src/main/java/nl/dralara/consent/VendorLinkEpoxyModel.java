package nl.dralara.consent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.VendorLinkModelBuilder;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorPrivacyLink;

/**
 * Epoxy data-binding model for a vendor privacy link row. Equality compares the item by value but
 * the click listener and other listeners only by presence.
 */
public class VendorLinkEpoxyModel extends com.airbnb.epoxy.m_2 implements d0_2<com.airbnb.epoxy.m_2.a_2>, VendorLinkModelBuilder {
  private r0_2<VendorLinkEpoxyModel, com.airbnb.epoxy.m_2.a_2> boundListener;

  private w0_2<VendorLinkEpoxyModel, com.airbnb.epoxy.m_2.a_2> visibilityStateListener;

  private y0_2<VendorLinkEpoxyModel, com.airbnb.epoxy.m_2.a_2> visibilityChangedListener;

  private x0_2<VendorLinkEpoxyModel, com.airbnb.epoxy.m_2.a_2> detachedListener;

  private nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorPrivacyLink item;

  private View.OnClickListener onPrivacyClick;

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
    if (!(o instanceof VendorLinkEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    VendorLinkEpoxyModel that = (VendorLinkEpoxyModel) o;
    // Listeners are compared by nullness only, so rebuilt lambdas do not trigger a diff.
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
    // A different non-null click listener still counts as equal, so the earlier bound one may
    // remain on the view.
    if ((onPrivacyClick == null) != (that.onPrivacyClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // Each listener adds 1 or 0, matching the presence-only equality.
    result = 31 * result + (onPrivacyClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void o2(ViewDataBinding binding) {
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Both variables must exist in the layout, and the first one missing throws.
    if (!binding.setVariable(8192004, onPrivacyClick)) {
      throw new IllegalStateException("The attribute onPrivacyClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Only the variables that changed are set again. A model of another type gets the full bind.
   */
  @Override
  protected void p2(ViewDataBinding binding, x_2 previousModel) {
    if (!(previousModel instanceof VendorLinkEpoxyModel)) {
      o2(binding);
      return;
    }
    VendorLinkEpoxyModel that = (VendorLinkEpoxyModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(8192000, item);
    }
    // Rebound only when the listener flips between set and unset, not when it is replaced by
    // another non-null one.
    if ((onPrivacyClick == null) != (that.onPrivacyClick == null)) {
      binding.setVariable(8192004, onPrivacyClick);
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
    // Checked after the bound listener so that its changes to the model are also caught.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 diffInfo, com.airbnb.epoxy.m_2.a_2 holder, int position) {
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailLinkBindingModel_{"
        + "item=" + item
        + ", onPrivacyClick=" + onPrivacyClick
        + "}"
        + super.toString();
  }

  @Override
  public VendorLinkEpoxyModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public VendorLinkEpoxyModel id(CharSequence key) {
    super.Q1(key);
    return this;
  }

  @Override
  public VendorLinkEpoxyModel item(VendorPrivacyLink item) {
    V1();
    this.item = item;
    return this;
  }

  public VendorPrivacyLink getItem() {
    return this.item;
  }

  @Override
  public VendorLinkEpoxyModel onPrivacyClick(
      u0<VendorLinkEpoxyModel, com.airbnb.epoxy.m_2.a_2> listener) {
    // Null clears the click handler. Otherwise the Epoxy listener is wrapped as a
    // View.OnClickListener for the layout.
    V1();
    if (listener == null) {
      this.onPrivacyClick = null;
    } else {
      this.onPrivacyClick = new e1_2<>(listener);
    }
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_consent_vendor_detail_link;
  }
}
