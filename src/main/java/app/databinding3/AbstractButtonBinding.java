/*
 * Base for a button layout binding: it holds the bindable click listener that a subclass applies
 * to its view, and passes construction straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener listener;

    protected AbstractButtonBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
