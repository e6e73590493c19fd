/*
 * Abstract base for a price tariff row binding: it keeps the title, subtitle and divider views
 * that a subclass constructor hands in, plus a bindable tariff item that the subclass's
 * executeBindings reads.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPriceItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * Stays null until a subclass setter assigns it.
     */
    @Bindable
    protected nl.dralara.journey.ui.price.PriceItem.PriceTariffItem mItem;

    protected AbstractPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
