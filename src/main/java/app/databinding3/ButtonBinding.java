/*
 * Binds a layout made of a single MaterialButton to a click listener. Each setter records its
 * change as a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, and it pushes the listener to the button only when the listener bit
 * or the full-refresh bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonBinding extends AbstractButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialButton button;
    /**
     * Bit 0x2 marks a new listener and 0x4 a full refresh; the field starts with every bit set
     * until invalidateAll in the constructor replaces it.
     */
    private long dirtyFlags = -1;

    public ButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings collects one view from the root, so bindings[0] is the button itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 0
                );

        this.button = (MaterialButton) bindings[0];
        this.button.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (7929869 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (7929863 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929869);
        super.requestRebind();
    }
    // The label variable is accepted but not used by this layout
    public void setLabel(@Nullable java.lang.String Label) {
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;

        // 0x6 covers both the listener bit and the full-refresh bit, so the first pass after
        // construction also sets the listener, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(listener);
        }
    }

}
