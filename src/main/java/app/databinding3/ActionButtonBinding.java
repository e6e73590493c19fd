/*
 * Abstract base for a button binding with three bindable inputs: a color resource, a click
 * listener and text, which a subclass applies to its views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @Bindable
  protected Integer mColorRes;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mText;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
