/*
 * Abstract base for a data-bound saved-location row. It exposes the name, two image views and a
 * transport icon, and holds a location and two click listeners. A subclass such as
 * HomeLocationItemBindingImpl writes these into the views when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.features.ui.home.HomeLocationItem;

public abstract class HomeLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final IconView transportIcon;

  @Bindable
  protected View.OnClickListener primaryClickListener;

  @Bindable
  protected HomeLocationItem.LocationItem location;

  @Bindable
  protected View.OnClickListener secondaryClickListener;

  /**
   * Field names differ from parameter names: iconAction is stored as actionIcon and iconTransport
   * as transportIcon.
   */
  protected HomeLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView icon, ImageView iconAction, IconView iconTransport,
      ImageView home) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.icon = icon;
    this.actionIcon = iconAction;
    this.transportIcon = iconTransport;
  }
}
