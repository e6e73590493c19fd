/*
 * Holds the views of a vendor consent toggle row (a name label, a Material switch and a separator)
 * plus the row's toggle item and checked-change listener. The subclass applies the item and
 * listener to those views.
 */
package consent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class VendorDetailSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView consentVendorToggleName;

  @NonNull
  public final SwitchMaterial consentVendorToggleButton;

  @NonNull
  public final View consentVendorToggleSeparator;

  @Bindable
  protected nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem mItem;

  @Bindable
  protected android.widget.CompoundButton.OnCheckedChangeListener mOnConsentToggle;

  /**
   * Parameters come in switch, name, separator order, which differs from the field order. The
   * subclass passes array slots 2, 1, 3 to match, so changing this order means changing that call
   * too.
   */
  protected VendorDetailSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial consentVendorToggleButton,
      TextView consentVendorToggleName,
      View consentVendorToggleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentVendorToggleName = consentVendorToggleName;
    this.consentVendorToggleButton = consentVendorToggleButton;
    this.consentVendorToggleSeparator = consentVendorToggleSeparator;
  }
}
