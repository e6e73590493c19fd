/*
 * Declares the views and bindable variables of a location suggestion row, leaving the setters
 * abstract so a subclass decides how each change is marked and rebound. The constructor hands the
 * binding component, root and field count to ViewDataBinding and stores seven child views, which
 * are final for the binding's lifetime. The getters read the protected fields directly, so they
 * reflect a value only after a subclass setter has written that field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location.list.LocationListItem;

/**
 * Base for a location suggestion row (layout cell_location_normal): the views that
 * LocationSuggestionBindingImpl binds and the variables it reads.
 */
public abstract class AbstractLocationSuggestionBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it goes straight
     * to the ViewDataBinding constructor.
     */
    protected AbstractLocationSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar progressBar,
        android.widget.ImageView saveIconView,
        android.widget.TextView categoryView,
        nl.dralara.commons.ui.components.IconView iconView,
        android.widget.TextView labelView,
        android.widget.TextView placeView,
        android.view.View locationSuggestionSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.saveIconView = saveIconView;
        this.categoryView = categoryView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.placeView = placeView;
        this.locationSuggestionSeparator = locationSuggestionSeparator;
    }

    /**
     * Public and final, so holders of the binding can reach the views directly without repeated
     * lookups.
     */
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView saveIconView;
    public final android.widget.TextView categoryView;
    public final nl.dralara.commons.ui.components.IconView iconView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView placeView;
    public final android.view.View locationSuggestionSeparator;
    @Bindable
    protected LocationListItem.NormalLocation suggestion;
    @Bindable
    protected android.view.View.OnClickListener iconClickListener;
    /**
     * Boxed Boolean, so null is a third state distinct from false; getSelected may return null.
     */
    @Bindable
    protected java.lang.Boolean selected;
    @Bindable
    protected android.view.View.OnClickListener itemClickListener;

    /**
     * Accepts null; how an empty row is shown is left to the subclass.
     */
    public abstract void setSuggestion(@Nullable LocationListItem.NormalLocation suggestion);

    @Nullable
    public LocationListItem.NormalLocation getSuggestion() {
        return suggestion;
    }

    /**
     * One of two listeners: this one is separate from itemClickListener, so a tap on the icon and
     * a tap on the row can do different things.
     */
    public abstract void setIconClickListener(@Nullable android.view.View.OnClickListener iconClickListener);

    @Nullable
    public android.view.View.OnClickListener getIconClickListener() {
        return iconClickListener;
    }

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return selected;
    }

    public abstract void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener);

    @Nullable
    public android.view.View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }
}
