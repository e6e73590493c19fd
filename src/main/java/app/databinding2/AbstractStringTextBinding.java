/*
 * Abstract data-binding holder for a layout with one TextView and a bindable String; a subclass
 * stores the string and pushes it into that view on rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStringTextBinding extends ViewDataBinding {


    protected AbstractStringTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }


    public final android.widget.TextView textView;
    @Bindable
    protected String text;
}
