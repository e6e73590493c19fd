/*
 * Holds the single text view of a settings summary row and the bindable summary item that a
 * subclass assigns and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.settings.SettingsItem;

public abstract class SettingsSummaryBinding extends ViewDataBinding {
  public final TextView summaryText;

  @Bindable
  protected SettingsItem.SettingsSummary mSettingsSummary;

  protected SettingsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
  }
}
