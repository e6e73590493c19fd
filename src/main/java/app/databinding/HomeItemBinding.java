/*
 * Abstract base for the data-bound home list row. It exposes the icon, logo, title, subtitle and
 * divider views and declares three bindable variables, two click listeners and a route item, which
 * a subclass writes into those views when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;

public abstract class HomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @Bindable
  protected View.OnClickListener primaryClickListener;

  @Bindable
  protected View.OnClickListener secondaryClickListener;

  @Bindable
  protected HomeItem.RouteItem routeItem;

  /**
   * Passes the binding component, root and count of observed fields up to ViewDataBinding, then
   * keeps the row's views as fields.
   */
  protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeItemIcon, ImageView homeItemLogo, TextView homeItemTitle,
      TextView homeItemSubtitle, ImageView homeItemActionIcon, ImageView homeItemActionTwo,
      View homeItemDivider, ImageView homeItemActionLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = homeItemIcon;
    this.logo = homeItemLogo;
    this.title = homeItemTitle;
    this.subtitle = homeItemSubtitle;
    this.divider = homeItemDivider;
  }
}
