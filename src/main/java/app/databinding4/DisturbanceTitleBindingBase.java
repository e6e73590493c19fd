/*
 * Declares the public title text view and the TitleItem variable that DisturbanceTitleBinding sets
 * through its constructor and setItem and reads when binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.disturbances.ui.disturbancedetail.DetailItem;

public abstract class DisturbanceTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Stays null until setItem runs, and binding then writes null text.
   */
  @Bindable
  protected DetailItem.TitleItem mItem;

  protected DisturbanceTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
