/*
 * Abstract base for the home bottom binding; it declares no views or variables and only forwards
 * its construction arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBottomBindingBase extends ViewDataBinding {
  protected HomeBottomBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
