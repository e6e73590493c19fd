/*
 * Abstract binding base for a stop row that keeps the icon and label views passed to its
 * constructor and declares two bindable variables, the stop item and a click listener, for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.features.ui.home.HomeItem;

public abstract class StopItemBinding extends ViewDataBinding {
  @NonNull
  public final IconView icon;

  @NonNull
  public final TextView label;

  @Bindable
  protected HomeItem.StopItem mStopItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected StopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
