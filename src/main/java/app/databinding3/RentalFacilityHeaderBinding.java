/*
 * Binds an opening-hours header inside a LinearLayout: the label of the item goes to the title
 * view and its value to the subtitle. setItem stores the item in the inherited mItem field, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and
 * rewrites both texts when the item bit or the full-refresh bit 0x2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RentalFacilityHeaderBinding extends AbstractRentalFacilityHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RentalFacilityHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Three views: [0] the root LinearLayout, [1] the title, [2] the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    private RentalFacilityHeaderBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 0
                 , (TextView) bindings[1], (TextView) bindings[2]);

        // Clears the tags mapBindings used to locate each view.
        this.title.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which matches the 0x3 mask, so the first pass writes
            // both texts.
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
        // Only the item id is handled; other ids return false.
        if (7929862 == variableId) {
            setItem((nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningHours) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningHours Item) {
        this.mItem = Item;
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
        // Snapshot and clear under the lock so that a bit set by a concurrent setItem is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningHours item = this.mItem;
        java.lang.String itemLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves label and value null, which clears both texts in this pass.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // Both texts are written together, so each rebind overwrites the title and the subtitle
        // even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemValue);
        }
    }

}
