/*
 * Declares the binding for a clickable privacy-link row. It exposes the icon and label views and
 * holds the link item and the click listener, which ConsentButtonBindingImpl sets and applies.
 */
package consent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView linkText;

  @Bindable
  protected nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorPrivacyLink mItem;

  @Bindable
  protected android.view.View.OnClickListener mOnPrivacyClick;

  /**
   * The subclass passes the icon and label views it has already located. localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ConsentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linkIcon,
      TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkIcon = linkIcon;
    this.linkText = linkText;
  }
}
