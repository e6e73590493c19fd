/*
 * Binds the current-location row: executeBindings writes the item's location label to the text
 * view and installs onClick on the root ConstraintLayout. setListItem and setOnClick only store a
 * value, set bit 0x1 or 0x2 under the monitor and request a rebind. As a result, several setter
 * calls before the next pass collapse into one view update. invalidateAll sets 0x4, which both
 * update masks include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.list.LocationListItem;

/**
 * Binding of cell_location_current: the row's current location label in the text view and the click listener on the row.
 */
public class LocationCurrentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by binding tag, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView label;

    // variables
    @Nullable
    protected LocationListItem.CurrentLocation mListItem;
    @Nullable
    protected View.OnClickListener mOnClick;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public LocationCurrentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: the root at index 0, the text view (tag binding_1) at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LocationCurrentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts assume the layout keeps a ConstraintLayout root and a TextView at binding
        // index 1; anything else throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies whatever variables are set by the time it runs.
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
            // Bits stay set from the moment a setter runs until executeBindings copies and zeroes
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches generic variable ids to the typed setters; an unknown id yields false.
        if (2 == variableId) {
            setListItem((LocationListItem.CurrentLocation) variable);
        }
        else if (4 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItem(@Nullable LocationListItem.CurrentLocation ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 belongs to the listener and triggers only the 0x6 branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copying and zeroing the mask in one locked step hands any later setter bits to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemLabel = null;
        LocationListItem.CurrentLocation listItem = mListItem;
        View.OnClickListener onClick = mOnClick;

        // 0x5 catches the item bit and the full-refresh bit; the label is recomputed only then.
        if ((dirtyFlags & 0x5L) != 0) {
                // A missing item gives a null label, which empties the text view.
                if (listItem != null) {
                    // read listItem.location.label
                    listItemLabel = listItem.getLocation().getLabel();
                }
        }
        // Example: with only setListItem called, dirty is 0x1. Since 0x1 & 0x6 = 0, the existing
        // listener stays untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, listItemLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
