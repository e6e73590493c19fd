/*
 * Holds the two public text views and the two bindable variables that DisturbanceItemBinding fills
 * in its constructor and setters and reads in executeBindings.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.disturbances.ui.disturbances.SearchResultItem;

public abstract class DisturbanceItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * Stays null until setClickListener runs, and binding then applies null to the card.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SearchResultItem.DisturbanceItem mItem;

  protected DisturbanceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.summaryText = summaryText;
  }
}
