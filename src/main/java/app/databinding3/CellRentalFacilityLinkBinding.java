/*
 * Binds text, an optional color resource and a click listener onto a single button, which is also
 * the root view. Each setter marks its own bit in mDirtyFlags: 0x1 for text, 0x2 for color and 0x4
 * for the listener; invalidateAll uses 0x8. executeBindings applies each input only when its own
 * bit or the full-rebind bit is set. Changing one input therefore touches only one property of the
 * button.
 */
package app.databinding3;

import android.view.View;

public class CellRentalFacilityLinkBinding extends ActionButtonBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final com.google.android.material.button.MaterialButton mboundView0;

    public CellRentalFacilityLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, holding the button that is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellRentalFacilityLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, part of all three masks in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7929865 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (7929859 == variableId) {
            setColorRes((java.lang.Integer) variable);
        }
        else if (7929869 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and is forwarded to setDrawableEnd unchanged on the next pass.
     */
    public void setColorRes(java.lang.Integer ColorRes) {
        this.mColorRes = ColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929859);
        super.requestRebind();
    }
    /**
     * Sets 0x1, so the next pass updates only the button text unless other bits are also set.
     */
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929865);
        super.requestRebind();
    }
    /**
     * Sets 0x4; a null listener removes the button's click handler on the next pass.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7929869);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps any bits set during the pass for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Integer colorRes = mColorRes;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0xc is listener or full rebind; for example, after setText alone the flags are 0x1, so
        // 0x1 & 0xc and 0x1 & 0xa are zero and only the 0x9 text block runs.
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // 0xa is color or full rebind; colorRes goes to setDrawableEnd as given, with null
                // as its third argument.
                nl.dralara.commons.ui.ViewBindingUtils.setDrawableEnd(this.mboundView0, colorRes, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
