/*
 * Binds one MaterialButton to a click listener stored in the inherited mClickListener field.
 * setListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock and assigns the listener to the button when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class RentalFacilityButtonBinding extends AbstractRentalFacilityButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialButton button;
    private long dirtyFlags = -1;

    public RentalFacilityButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // One view is collected, so bindings[0] is the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }
    private RentalFacilityButtonBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 0
                );

        this.button = (MaterialButton) bindings[0];
        this.button.setTag(null);

        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the listener, even a null one,
        // before any setter runs.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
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
        // Only the listener id is accepted; other ids return false and leave the state unchanged.
        if (7929870 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mClickListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929870);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a bit set by a concurrent setListener for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.mClickListener;

        // 0x3 matches either a new listener or a full refresh; passing null removes the click
        // listener from the button.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(listener);
        }
    }

}
