package nl.dralara.consent;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import builders.ConsentToggleModelBuilder;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.d1_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.t0_2;
import com.airbnb.epoxy.w0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y0_2;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem;

/**
 * Epoxy data-binding model for one vendor consent toggle row. Equality covers the item by value
 * but listeners only by presence, so swapping one non-null listener for another does not count as
 * a change.
 */
public class ConsentToggleEpoxyModel extends com.airbnb.epoxy.m_2 implements d0_2<com.airbnb.epoxy.m_2.a_2>, ConsentToggleModelBuilder {
  private r0_2<ConsentToggleEpoxyModel, com.airbnb.epoxy.m_2.a_2> boundListener;

  private w0_2<ConsentToggleEpoxyModel, com.airbnb.epoxy.m_2.a_2> visibilityStateListener;

  private y0_2<ConsentToggleEpoxyModel, com.airbnb.epoxy.m_2.a_2> visibilityChangedListener;

  private x0_2<ConsentToggleEpoxyModel, com.airbnb.epoxy.m_2.a_2> detachedListener;

  private nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem item;

  private CompoundButton.OnCheckedChangeListener onConsentToggle;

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
    if (!(o instanceof ConsentToggleEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ConsentToggleEpoxyModel that = (ConsentToggleEpoxyModel) o;
    // Listeners are compared only on whether they are set, never by identity, so a fresh lambda on
    // each build does not force a rebind.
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
    // A new toggle listener object with the same nullness is treated as equal, so the old one can
    // stay bound to the view.
    if ((onConsentToggle == null) != (that.onConsentToggle == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which mirrors equals comparing presence only and keeps equal
    // models hashing equal.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onConsentToggle != null ? 1 : 0);
    return result;
  }

  @Override
  protected void o2(ViewDataBinding binding) {
    // setVariable returns false when the layout lacks this variable, and that is raised at once
    // instead of leaving the row silently unbound.
    if (!binding.setVariable(8192000, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8192002, onConsentToggle)) {
      throw new IllegalStateException("The attribute onConsentToggle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind that writes only what differs from the previous model. A model of another type
   * gets the full bind.
   */
  @Override
  protected void p2(ViewDataBinding binding, x_2 previousModel) {
    if (!(previousModel instanceof ConsentToggleEpoxyModel)) {
      o2(binding);
      return;
    }
    ConsentToggleEpoxyModel that = (ConsentToggleEpoxyModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(8192000, item);
    }
    // The variable is rewritten only when nullness flips, so a replaced non-null listener keeps
    // the previously bound instance on the view.
    if ((onConsentToggle == null) != (that.onConsentToggle == null)) {
      binding.setVariable(8192002, onConsentToggle);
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
    // Runs after the bound listener so that a change that listener makes to the model is also
    // caught.
    b2("The model was changed during the bind call.", position);
  }

  @Override
  public void r1(c0_2 diffInfo, com.airbnb.epoxy.m_2.a_2 holder, int position) {
    // Fails if the model was changed after being added to the controller.
    b2("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ConsentVendorDetailConsentToggleBindingModel_{"
        + "item=" + item
        + ", onConsentToggle=" + onConsentToggle
        + "}"
        + super.toString();
  }

  @Override
  public ConsentToggleEpoxyModel P1(long id) {
    super.P1(id);
    return this;
  }

  @Override
  public ConsentToggleEpoxyModel id(CharSequence key) {
    super.Q1(key);
    return this;
  }

  @Override
  public ConsentToggleEpoxyModel item(VendorConsentToggleItem item) {
    // V1 runs before the assignment so that a model which may no longer change is caught before it
    // is altered.
    V1();
    this.item = item;
    return this;
  }

  public VendorConsentToggleItem getItem() {
    return this.item;
  }

  @Override
  public ConsentToggleEpoxyModel onConsentToggle(
      t0_2<ConsentToggleEpoxyModel, com.airbnb.epoxy.m_2.a_2> listener) {
    // Null clears the listener. Otherwise the Epoxy listener is wrapped so that it can be set as
    // the view's OnCheckedChangeListener.
    V1();
    if (listener == null) {
      this.onConsentToggle = null;
    } else {
      this.onConsentToggle = new d1_2<>(listener);
    }
    return this;
  }

  @Override
  protected int I1() {
    return R.layout.cell_consent_vendor_detail_consent_toggle;
  }
}
