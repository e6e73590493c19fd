/*
 * Holds the single label view of a price section and the section item whose title a subclass
 * writes into it; the view is fixed at construction.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.price.PriceItem;

public abstract class PriceLabelBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @Bindable
  protected PriceItem.PriceSectionItem mPriceItem;

  protected PriceLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }
}
