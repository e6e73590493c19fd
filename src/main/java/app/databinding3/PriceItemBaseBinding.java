/*
 * Base for a price row. It stores an image view and title and subtitle TextViews from a subclass,
 * and holds a bindable click listener and a price bottom item. The constructor takes title, image
 * and subtitle in that order, unlike the field order, so callers must pass views by parameter
 * position.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PriceItemBaseBinding extends ViewDataBinding {

    // Field definitions.
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected nl.dralara.journey.ui.price.PriceItem.PriceBottomItem priceItem;

    protected PriceItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , ImageView image
        , TextView subtitle
     ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }



}
