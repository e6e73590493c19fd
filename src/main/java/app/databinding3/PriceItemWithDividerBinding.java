/*
 * Binds a price tariff item to a row with a title, a subtitle and a divider. setItem stores the
 * item, marks bit 0 under the lock and requests a rebind. executeBindings clears the flags, sets
 * the title from the description and the subtitle from the price, and passes the negated separator
 * visibility to the shared setGone helper for the divider.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PriceItemWithDividerBinding extends AbstractPriceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: bit 0 = item changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PriceItemWithDividerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped entries: the root at 0, the title at 1, the subtitle at 2 and the divider at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PriceItemWithDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 1 and requests the first pass, so all three views are bound at least once.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a concurrent setItem set bit 0 again instead of
            // having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.journey.ui.price.PriceItem.PriceTariffItem item = this.mItem;
        java.lang.String itemTitle = null;
        boolean dividerGone = false;
        java.lang.String itemSubtitle = null;
        boolean itemHasDivider = false;

        // Mask 0x3 fires for bit 0 (setItem) or bit 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getDescription()
                    itemTitle = item.getDescription();
                    // read item.isSeparatorVisible()
                    itemHasDivider = item.isSeparatorVisible();
                    // read item.getPrice()
                    itemSubtitle = item.getPrice();
                }


                // read !item.isSeparatorVisible()
                dividerGone = !itemHasDivider;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            // setGone runs on every pass with the current value, so a row bound to a new item gets
            // that item's divider state.
            nl.dralara.commons.ui.ViewBindingUtils.setGone(this.divider, dividerGone);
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
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; other ids return false and leave mItem as it is.
        if (7929862 == variableId) {
            setItem((nl.dralara.journey.ui.price.PriceItem.PriceTariffItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable nl.dralara.journey.ui.price.PriceItem.PriceTariffItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929862);
        super.requestRebind();
    }
}
