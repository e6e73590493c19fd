/*
 * Binds a price summary item to a constraint layout with two text views. setPriceSummary stores
 * the item in the inherited mPriceRange field, marks bit 0 and requests a rebind. executeBindings
 * clears the flags under the lock, then writes the item's description into minView and its price
 * into maxView.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PriceItemBinding extends PriceRangeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: bit 0 = price summary changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PriceItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped entries are the root at index 0, minView at 1 and maxView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.minView.setTag(null);
        this.maxView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set in place of the all-ones start value and schedules the first pass.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized step keeps any bits a setter sets
            // during a pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.journey.ui.price.PriceItem.PriceSummaryItem priceSummary = this.mPriceRange;
        java.lang.String priceSummaryMinPrice = null;
        java.lang.String priceSummaryMaxPrice = null;

        // Mask 0x3 matches bit 0 from setPriceSummary or bit 1 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null summary leaves both strings null, so both text views are given null text
                // and end up empty.
                if (priceSummary != null) {
                    // read priceSummary.getDescription()
                    priceSummaryMinPrice = priceSummary.getDescription();
                    // read priceSummary.getPrice()
                    priceSummaryMaxPrice = priceSummary.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minView, priceSummaryMinPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxView, priceSummaryMaxPrice);
        }
    }
    @Override
    public void invalidateAll() 
    {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; the same id value is routed to setItem in
        // PriceItemWithDividerBinding.
        if (7929862 == variableId) {
            setPriceSummary((nl.dralara.journey.ui.price.PriceItem.PriceSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriceSummary(@Nullable nl.dralara.journey.ui.price.PriceItem.PriceSummaryItem priceSummary) {
        this.mPriceRange = priceSummary;
        // hasPendingBindings reports true from here until the next executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929862);
        super.requestRebind();
    }
}
