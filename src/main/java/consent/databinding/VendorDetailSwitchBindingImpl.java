/*
 * Binds a vendor toggle row: the item supplies the title text and the switch's checked state, and
 * a checked-change listener is attached to the switch. Setters record a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose inputs changed. invalidateAll in the constructor forces a full first pass.
 */
package consent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VendorDetailSwitchBindingImpl extends VendorDetailSwitchBinding {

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

    public VendorDetailSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array holds the root layout at 0, the name at 1, the switch at 2 and the
        // separator at 3. The casts below must follow that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VendorDetailSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.consentVendorToggleName.setTag(null);
        this.consentVendorToggleButton.setTag(null);
        this.consentVendorToggleSeparator.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings, so the text, the checked state and the
                // listener are all rebound.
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
        // Only the item id and the toggle-listener id are accepted. Any other id returns false and
        // changes nothing.
        if (8192000 == variableId) {
            setItem((nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem) variable);
        }
        else if (8192002 == variableId) {
            setOnConsentToggle((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }
    public void setOnConsentToggle(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnConsentToggle) {
        this.mOnConsentToggle = OnConsentToggle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192002);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a setter that races
            // this pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem item = mItem;
        android.widget.CompoundButton.OnCheckedChangeListener onConsentToggle = mOnConsentToggle;
        java.lang.String itemTitle = null;
        boolean itemConsentActive = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // Without an item, the title stays null and the checked state stays false, so an
                // empty row gets null text and an unchecked switch.
                if (item != null) {
                    // read item.getTitle
                    itemTitle = item.getTitle();
                    // read item.isConsentActive
                    itemConsentActive = item.isConsentActive();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentVendorToggleName, itemTitle);
            // Within one pass, the checked state is applied before the listener. On the first pass
            // (bits 0x4), no listener is attached yet when the state is set. When only the item
            // bit is set, the listener already attached stays in place during setChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.consentVendorToggleButton, itemConsentActive);
        }
        // Example: setOnConsentToggle alone gives bits 0x2. Because 0x2 & 0x5 is 0 and 0x2 & 0x6
        // is 0x2, only the listener is replaced and the text and switch state are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.consentVendorToggleButton, (android.widget.CompoundButton.OnCheckedChangeListener)onConsentToggle, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onConsentToggle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
