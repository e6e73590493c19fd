/*
 * Declares the binding for a URL-link row in the settings list. It exposes the link icon and name
 * views and holds the link item and the click listener, which ConsentSettingsItemBindingImpl
 * applies: the name goes to the TextView and the listener to the row's root.
 */
package consent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consentLinkIc;

  @NonNull
  public final TextView consentLinkName;

  @Bindable
  protected nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.UrlLink mItem;

  @Bindable
  protected android.view.View.OnClickListener mOnPrivacyClick;

  /**
   * The subclass passes the icon and name views it has already located. localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ConsentSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consentLinkIc,
      TextView consentLinkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentLinkIc = consentLinkIc;
    this.consentLinkName = consentLinkName;
  }
}
