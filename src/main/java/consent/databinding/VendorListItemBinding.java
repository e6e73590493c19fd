/*
 * Holds the views of a vendor list row, an icon and a name label, plus the row's vendor item and
 * click listener. The subclass sets the name from the item and puts the listener on the row's
 * root.
 */
package consent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VendorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consentVendorIc;

  @NonNull
  public final TextView consentVendorName;

  @Bindable
  protected nl.dralara.consent.ui.vendorlist.VendorListItem.Vendor mItem;

  @Bindable
  protected android.view.View.OnClickListener mOnVendorClick;

  protected VendorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consentVendorIc,
      TextView consentVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentVendorIc = consentVendorIc;
    this.consentVendorName = consentVendorName;
  }
}
