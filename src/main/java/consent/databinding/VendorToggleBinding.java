/*
 * Abstract data binding for a vendor toggle row. It holds the row's title, description, switch and
 * button views, and two bindable variables that a concrete subclass reads when it binds: the
 * VendorToggle item and the switch's OnCheckedChangeListener.
 */
package consent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class VendorToggleBinding extends ViewDataBinding {
  @NonNull
  public final TextView functionalInformationTitle;

  @NonNull
  public final TextView functionalInformationDescription;

  @NonNull
  public final SwitchMaterial functionalInformationSwitch;

  @NonNull
  public final MaterialButton functionalInformationButton;

  /**
   * VendorToggleBindingImpl reads this to set the switch's checked state; a null item leaves the
   * switch unchecked.
   */
  @Bindable
  protected nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorToggle mItem;

  @Bindable
  protected android.widget.CompoundButton.OnCheckedChangeListener mOnVendorToggle;

  /**
   * The views arrive in the order button, description, switch, title, which differs from the field
   * order, so subclasses must pass them in this order.
   */
  protected VendorToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton functionalInformationButton,
      TextView functionalInformationDescription,
      SwitchMaterial functionalInformationSwitch,
      TextView functionalInformationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionalInformationTitle = functionalInformationTitle;
    this.functionalInformationDescription = functionalInformationDescription;
    this.functionalInformationSwitch = functionalInformationSwitch;
    this.functionalInformationButton = functionalInformationButton;
  }
}
