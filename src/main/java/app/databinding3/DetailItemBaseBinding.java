/*
 * Holds the title, subtitle and leg icon views of a detail row, and the leg icons item a subclass
 * binds into them; the views are fixed at construction and only the item changes.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegIcons;
import nl.dralara.journey.ui.detail.JourneyDetailItem;

public abstract class DetailItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LegIcons legIcons;

  @Bindable
  protected JourneyDetailItem.LegIconsItem mDetailItem;

  /**
   * Receives views the subclass has already located; the base only stores them.
   */
  protected DetailItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, LegIcons legIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.legIcons = legIcons;
  }
}
