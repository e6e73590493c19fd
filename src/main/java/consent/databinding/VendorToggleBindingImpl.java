/*
 * Concrete binding for the vendor toggle row. Each setter stores its variable, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the parts of the switch whose inputs changed. Bit 0x1 tracks the item, 0x2 the
 * listener, and 0x4 forces a full bind, which invalidateAll sets.
 */
package consent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VendorToggleBindingImpl extends VendorToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VendorToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array: the root at index 0, then the
        // title, description, switch and button at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VendorToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.functionalInformationTitle.setTag(null);
        this.functionalInformationDescription.setTag(null);
        this.functionalInformationSwitch.setTag(null);
        this.functionalInformationButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. 0x4 alone matches both masks in
                // executeBindings, so the next pass sets both the checked state and the listener.
                mDirtyFlags = 0x4L;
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
        // 8192000 is the id that setItem passes to notifyPropertyChanged, and 8192008 is the one
        // setOnVendorToggle passes; any other id leaves the binding unchanged and returns false.
        if (8192000 == variableId) {
            setItem((nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorToggle) variable);
        }
        else if (8192008 == variableId) {
            setOnVendorToggle((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorToggle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so a pass caused by a new item alone reapplies the checked
            // state without reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }
    public void setOnVendorToggle(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnVendorToggle) {
        this.mOnVendorToggle = OnVendorToggle;
        synchronized(this) {
            // Bit 0x2 makes the next pass reattach the listener while leaving the checked state as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192008);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during the pass
            // requests a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorToggle item = mItem;
        android.widget.CompoundButton.OnCheckedChangeListener onVendorToggle = mOnVendorToggle;
        boolean itemVendorActive = false;

        // Mask 0x5 covers a new item or a full bind. For example, after setItem(null) dirtyFlags
        // is 0x1, item is null, itemVendorActive stays false and the switch ends up unchecked.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isVendorActive
                    itemVendorActive = item.isVendorActive();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.functionalInformationSwitch, itemVendorActive);
        }
        // Mask 0x6 covers a new listener or a full bind. With a null inverse listener, checked
        // changes reach only onVendorToggle and nothing is written back into mItem. On a full pass
        // setChecked runs first, so the initial state is applied before the listener is attached.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.functionalInformationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)onVendorToggle, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onVendorToggle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
