/*
 * Holds the text view of a vendor detail description row and the description item bound to it. The
 * subclass copies the item's text into the view.
 */
package consent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VendorDetailTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentDescription mItem;

  protected VendorDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
  }
}
