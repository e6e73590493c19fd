/*
 * Declares the binding for a detail header row. It exposes the name TextView and holds the header
 * item whose text ConsentDetailBodyBindingImpl writes into that view.
 */
package consent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentDetailBodyBinding extends ViewDataBinding {
  @NonNull
  public final TextView consentDetailName;

  @Bindable
  protected nl.dralara.consent.ui.consentdetail.ConsentDetailItem.Header mItem;

  protected ConsentDetailBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consentDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentDetailName = consentDetailName;
  }
}
