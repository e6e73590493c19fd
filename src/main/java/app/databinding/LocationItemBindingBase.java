/*
 * Holds the views of a location list item, the title and subtitle text views, an ImageView and an
 * IconView, plus two bindable protected fields, a click listener and a
 * HomeLocationItem.LocationItem, that extending bindings set and read. The constructor hands the
 * component, root and observed-field count to ViewDataBinding and keeps the four views in final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LocationItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final nl.dralara.commons.ui.components.IconView iconView;
    @NonNull
    public final android.widget.TextView subtitleText;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected nl.dralara.features.ui.home.HomeLocationItem.LocationItem mLocationItem;

    protected LocationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView iconImage
        , nl.dralara.commons.ui.components.IconView iconView
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

}
