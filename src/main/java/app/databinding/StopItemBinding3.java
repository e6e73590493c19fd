/*
 * Abstract data-binding base for a home stop item. It declares three bindable variables, a stop
 * item plus a primary and a secondary click listener, for a subclass to bind, and it keeps the
 * title, start icon, end icon and stop icon views that the subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.features.ui.home.HomeItem;

public abstract class StopItemBinding3 extends ViewDataBinding {
  // variables
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected HomeItem.StopItem mStop;
  @Bindable
  protected View.OnClickListener mSecondaryClickListener;

  // views
  @NonNull
  public final TextView title;
  @NonNull
  public final ImageView startIcon;
  @NonNull
  public final ImageView endIcon;
  @NonNull
  public final IconView stopIcon;

  protected StopItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , TextView title
      , ImageView startIcon
      , ImageView endIcon
      , IconView stopIcon
      , ImageView trip
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.stopIcon = stopIcon;
  }

}
