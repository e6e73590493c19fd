/*
 * Abstract data-binding holder for a layout with one TextView bound to a location-list section
 * header item; a subclass stores the item and copies its fields into that view on rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location.list.LocationListItem;

public abstract class AbstractTextBinding extends ViewDataBinding {


    protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }


    public final android.widget.TextView textView;
    @Bindable
    protected LocationListItem.SectionHeader item;
}
