/*
 * Binds one advertisement value onto a layout whose only view is its AdvertisementView root.
 * setAdvertisement stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * replaces the flags with 0x2. executeBindings later takes and clears the flags under the object
 * lock and hands the value to the view when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.ui.components.AdvertisementView;

@SuppressWarnings("unchecked")
public class AdvertisementBindingImpl2 extends AdvertisementBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AdvertisementView advertisementView;

    public AdvertisementBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 fills a one-slot array whose slot 0 is the root view; both
        // lookup tables are null, so there are no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdvertisementBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.advertisementView = (AdvertisementView) bindings[0];
        this.advertisementView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the constructor's call replaces the all-ones
                // starting value with just the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (7995392 == variableId) {
            setAdvertisement((app.ads.AdvertisementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvertisement(@Nullable app.ads.AdvertisementData Advertisement) {
        this.mAdvertisement = Advertisement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995392);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter that runs during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ads.AdvertisementData advertisement = mAdvertisement;

        // 0x3 is the advertisement bit plus the full-refresh bit, so a null advertisement is also
        // passed on to the view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.advertisementView.setAdvertisement(advertisement);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertisement
        flag 1 (0x2L): null
    flag mapping end*/
}
