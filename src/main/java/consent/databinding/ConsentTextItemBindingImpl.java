/*
 * Shows a copyable item's text in userId and attaches the click listener to that TextView rather
 * than to the root. Each setter stores its variable, ORs its bit (0x1 item, 0x2 listener) under
 * the object's lock, notifies property listeners and requests a rebind. executeBindings takes and
 * clears the bits under the same lock and updates the text and the listener separately by mask.
 * invalidateAll replaces all bits with 0x4, which matches both masks.
 */
package consent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConsentTextItemBindingImpl extends ConsentTextItemBinding {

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

    public ConsentTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's two views: the root LinearLayout at index 0 and userId at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConsentTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userId.setTag(null);
        // Links this binding to root. invalidateAll runs after it, so the first pass sets both
        // text and listener, and the all-ones starting flags become 0x4.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id 8192000 routes to setItem and 8192006 to setOnUserIdClick. Any other id returns
        // false, and a wrongly typed value for a known id throws ClassCastException.
        if (8192000 == variableId) {
            setItem((nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.CopyableText) variable);
        }
        else if (8192006 == variableId) {
            setOnUserIdClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.CopyableText Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }
    public void setOnUserIdClick(@Nullable android.view.View.OnClickListener OnUserIdClick) {
        this.mOnUserIdClick = OnUserIdClick;
        synchronized(this) {
            // The bit is ORed in, so calling setItem then setOnUserIdClick before a rebind leaves
            // 0x3, and both are applied together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192006);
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
            dirtyFlags = mDirtyFlags;
            // Because the snapshot and the clear share the lock, a setter that runs during this
            // pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.CopyableText item = mItem;
        android.view.View.OnClickListener onUserIdClick = mOnUserIdClick;
        java.lang.String itemText = null;

        // 0x5 matches the item bit or the invalidate bit; after setItem the flags are 0x1 and 0x1
        // & 0x5 is nonzero. A null item gives null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getText
                    itemText = item.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, itemText);
        }
        // 0x6 matches the listener bit or the invalidate bit. After setOnUserIdClick the flags are
        // 0x2, which matches, so userId receives the listener, while 0x2 & 0x5 is zero and the
        // text is untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.userId.setOnClickListener(onUserIdClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onUserIdClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
