/*
 * Abstract base for a single-text binding. It passes its setup to ViewDataBinding and keeps the
 * text view, while the @Bindable string waits for a subclass to set and bind it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

  @Bindable protected String mText;
  @NonNull public final android.widget.TextView textView;

  protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
