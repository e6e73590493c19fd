/*
 * Holds the title text view of a vendor detail title row and the title item bound to it. The
 * subclass writes the item's title into that view.
 */
package consent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VendorDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentTitle mItem;

  protected VendorDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
