/*
 * Abstract data-binding base for a calamity row. It holds the row's LinearLayout root and its two
 * text views, plus the click listener and calamity item that a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;

public abstract class CalamityBindingBase extends ViewDataBinding {
  public final LinearLayout root;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Marked bindable and left protected so that a subclass setter can store it and the subclass's
   * bindings can read it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected HomeItem.Calamity mCalamity;

  protected CalamityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
