/*
 * Declares the binding for a copyable-text row. It exposes the userId TextView and holds the text
 * item and the click listener, which ConsentTextItemBindingImpl applies to that same TextView.
 */
package consent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userId;

  @Bindable
  protected nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.CopyableText mItem;

  @Bindable
  protected android.view.View.OnClickListener mOnUserIdClick;

  /**
   * The subclass passes the TextView it has already located. localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ConsentTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userId = userId;
  }
}
