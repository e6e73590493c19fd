/*
 * Exposes the tagline's root LinearLayout and static entry points for binding an existing view.
 * bind uses the default component from DataBindingUtil. bindWithComponent asks
 * ViewDataBinding.bind to build the binding for the view_home_bottom_tagline layout and casts the
 * result, which throws ClassCastException if that binding is not a TaglineBindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TaglineBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    protected TaglineBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static TaglineBindingBase bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view of the bottom tagline layout with the given data binding component.
     */
    @Deprecated
    @NonNull
    public static TaglineBindingBase bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (TaglineBindingBase)bind(bindingComponent, view, nl.dralara.features.R.layout.view_home_bottom_tagline);
    }

}
