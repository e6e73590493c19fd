/*
 * Holds the header row's title text view, its ConstraintLayout container and the bindable
 * HeaderItem that HeaderBinding stores and reads. The constructor hands the component, root and
 * observed-field count to ViewDataBinding and stores only the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Bindable
    protected nl.dralara.features.ui.home.HomeItem.HeaderItem headerItem;

    protected HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
    }

}
