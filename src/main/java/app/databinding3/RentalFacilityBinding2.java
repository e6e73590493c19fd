/*
 * Binds a price row for a rental facility: the label of the item goes to the title view and its
 * price to the subtitle. setItemState stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites both texts when the item
 * bit or the full-refresh bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem;

public class RentalFacilityBinding2 extends AbstractRentalFacilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; the field starts with all bits set until
     * invalidateAll in the constructor sets it to 2.
     */
    private long dirtyFlags = -1;

    public RentalFacilityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Three views: [0] the root layout, [1] the title, [2] the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    private RentalFacilityBinding2(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 0
                 , (TextView) bindings[1], (TextView) bindings[2]
        );

        // Clears the binding tag of each mapped view once it is held in a field.
        this.title.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set, which still matches the 0x3 mask in
            // executeBindings, so every view is rewritten.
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
        // Returns false for any id other than the item id.
        if (7929862 == variableId) {
            setItemState((RentalFacilityItem.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemState(@Nullable RentalFacilityItem.Price ItemState) {
        this.itemState = ItemState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemStateLabel = null;
        java.lang.String itemStatePrice = null;
        nl.dralara.journey.ui.rental_facility.RentalFacilityItem.Price itemState = this.itemState;

        // Example: after setItemState(null) the flags are 0x1, the 0x3 test passes and both
        // getters are skipped, so both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemState != null) {
                    // read itemState.label
                    itemStateLabel = itemState.getLabel();
                    // read itemState.price
                    itemStatePrice = itemState.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemStateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemStatePrice);
        }
    }

}
