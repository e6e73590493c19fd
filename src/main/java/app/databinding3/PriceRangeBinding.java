/*
 * Holds the minimum and maximum text views of a price range row and the summary item a subclass
 * binds into them; both views are fixed at construction and non-null.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.price.PriceItem;

public abstract class PriceRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView minView;

  @NonNull
  public final TextView maxView;

  @Bindable
  protected PriceItem.PriceSummaryItem mPriceRange;

  protected PriceRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView minView, TextView maxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minView = minView;
    this.maxView = maxView;
  }
}
