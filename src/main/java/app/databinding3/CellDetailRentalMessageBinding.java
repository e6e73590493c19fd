/*
 * Binds a rental message item to a row with a leg line and a label; this binding has no click
 * listener. setItem marks bit 0x1 and requests a rebind, and invalidateAll uses 0x2. Either bit
 * makes executeBindings read the item and push its line and label into the views. A null item
 * clears both.
 */
package app.databinding3;

import android.view.View;

public class CellDetailRentalMessageBinding extends LegSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellDetailRentalMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 is the label and 2 is the leg line; slots 2 and 1
        // go to the parent in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellDetailRentalMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.dralara.commons.ui.components.LegLineView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.legLine.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass reads the item even before setItem is called, binding null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable, 0x2 is the full-rebind bit here, where the two-variable
                // bindings use 0x4.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7929862 == variableId) {
            setItem((nl.dralara.journey.ui.detail.JourneyDetailItem.RentalMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 under the lock before requesting the rebind; null is accepted and clears both views
     * on the next pass.
     */
    public void setItem(nl.dralara.journey.ui.detail.JourneyDetailItem.RentalMessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929862);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setItem during the pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.journey.ui.detail.JourneyDetailItem.RentalMessageItem item = mItem;
        app.model.IconStyle itemLine = null;
        java.lang.String itemLabel = null;

        // 0x3 covers both bits this binding uses, so every pass that has any bit set reads the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.line
                    itemLine = item.getLine();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // Uses the same mask as the read, so the line and label are always updated together.
        if ((dirtyFlags & 0x3L) != 0) {

                this.legLine.setLine(itemLine);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
