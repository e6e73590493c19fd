/*
 * Abstract base for a binding that keeps one bindable click listener, which a subclass stores
 * through its setter and applies to its views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRentalFacilityButtonBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  protected AbstractRentalFacilityButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
