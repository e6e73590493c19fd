/*
 * Abstract base for a bound layout with one material action button and a bindable click listener;
 * the constructor passes the binding component, root and local field count up to ViewDataBinding
 * and keeps the button.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractMapButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @Bindable
    protected android.view.View.OnClickListener mClickHandler;

    protected AbstractMapButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
