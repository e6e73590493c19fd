/*
 * Declares the abstract data-binding base for the consent header layout; it only passes the
 * binding component, root view and local field count to ViewDataBinding.
 */
package consent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConsentHeaderBinding extends ViewDataBinding {
  protected ConsentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consentDescriptionTv, TextView consentTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
