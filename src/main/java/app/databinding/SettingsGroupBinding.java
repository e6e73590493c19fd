/*
 * Abstract base for a settings group row. It holds the icon and title views plus the group item
 * and click listener, which a concrete binding sets and later reads when binding. The constructor
 * passes the binding component, root and observable-field count to ViewDataBinding and stores the
 * views once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.settings.SettingsItem;

public abstract class SettingsGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected SettingsItem.SettingsGroup settingsGroup;

  @Bindable
  protected View.OnClickListener clickListener;

  protected SettingsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView iconView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = iconView;
    this.title = title;
  }
}
