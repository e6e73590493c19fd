/*
 * Binds a consent setting row. Each setter stores the item or a listener, sets that value's bit in
 * mDirtyFlags and requests a rebind, and executeBindings later pushes onto the views only the
 * groups whose bits are set. The item fills the title, description, button content description,
 * and toggle state and visibility; the click listener goes to the action button and the
 * checked-change listener to the toggle. Bit 3 stands for a full invalidation and is part of every
 * mask, so invalidateAll refreshes all three groups.
 */
package consent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConsentSettingItemBindingImpl extends ConsentSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: no other layouts are included, and no view needs an id-to-slot
        // entry for mapBindings to place it.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ConsentSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsentSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 title, 2 description, 3 toggle, 4 action button and 0 container, while
        // the base constructor takes them in the order button, description, toggle, title.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once its reference is held.
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the row shows its values even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8); every mask in executeBindings includes it, so the next
                // pass rewrites all views and listeners.
                mDirtyFlags = 0x8L;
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

    // variable ids: 8192000 item, 8192002 checked change listener, 8192003 click listener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (8192000 == variableId) {
            setItem((nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem) variable);
        }
        else if (8192002 == variableId) {
            setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (8192003 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, calling setItem after a finished pass leaves mDirtyFlags at 0x1. In
     * executeBindings 0x1 & 0x9 is non-zero, so the item views update, while 0x1 & 0xc and 0x1 &
     * 0xa are zero, so neither listener is reapplied.
     */
    public void setItem(@Nullable nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }
    public void setCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192002);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8192003);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one synchronized block means a setter that runs while
        // views are being updated sets a fresh bit and triggers another pass, so its change is
        // kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives one consistent set of values for the whole pass, even
        // if a setter replaces a field meanwhile.
        nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem item = mItem;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;
        android.view.View.OnClickListener clickListener = mClickListener;

        // These defaults apply when item is null: both texts and the content description become
        // null, the toggle is unchecked, and setGone receives false.
        boolean itemToggleHidden = false;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        java.lang.String itemMoreInfoA11y = null;
        boolean itemConsentGiven = false;

        // Mask 0x9 is the item bit plus the full-invalidation bit; the same mask guards the view
        // updates below, which use the values read here.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.toggleHidden
                    itemToggleHidden = item.isToggleHidden();
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.moreInfoA11y
                    itemMoreInfoA11y = item.getMoreInfoA11y();
                    // read item.consentGiven
                    itemConsentGiven = item.isConsentGiven();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The content description is set only when getBuildSdkInt reports an SDK level of at
            // least 4.
            if (getBuildSdkInt() >= 4) {
                this.actionButton.setContentDescription(itemMoreInfoA11y);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, itemConsentGiven);
            nl.dralara.commons.ui.ViewBindingUtils.setGone(this.toggle, itemToggleHidden);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
        }
        // Mask 0xc is the click-listener bit plus the full-invalidation bit, so a null listener is
        // also applied when it is set or when everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        // Mask 0xa is the checked-change bit plus the full-invalidation bit; setListeners gets
        // null as its inverse-binding listener, so only the checked-change callback is wired and
        // no two-way update of the checked state is set up.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, checkedChangeListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): checkedChangeListener
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
