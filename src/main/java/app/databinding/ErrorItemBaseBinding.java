/*
 * Abstract base for the error list item data binding. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the four views it receives in
 * public final fields. The two @Bindable fields hold the error item and the retry listener, which
 * a subclass assigns and then applies to those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;

public abstract class ErrorItemBaseBinding extends ViewDataBinding {

  @Bindable protected HomeItem.ErrorItem mErrorItem;
  @Bindable protected android.view.View.OnClickListener mClickListener;
  @NonNull public final android.widget.ImageView iconView;
  @NonNull public final android.widget.TextView messageView;
  @NonNull public final android.widget.Button retryButton;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected ErrorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconView, android.widget.TextView messageView,
      android.widget.Button retryButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageView = messageView;
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
  }
}
