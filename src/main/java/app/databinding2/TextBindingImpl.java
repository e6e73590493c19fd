/*
 * Shows a location-list section header in a single TextView within a FrameLayout root. setItem, or
 * setVariable with id 1, stores the header, marks bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then copies the header's label into the text and its
 * content description onto the same view. Bit 0x2 forces this update on the first pass after
 * construction, even before any item is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.list.LocationListItem;

public class TextBindingImpl extends AbstractTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public TextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the FrameLayout root at 0 and the TextView at 1; there are no
        // includes or ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding markers mapBindings read from each view's tag, then ties the root to
        // this binding and schedules a full first pass.
        this.textView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, including the initial -1, with just the full-refresh bit;
                // the 0x3 tests in executeBindings include it, so the next pass rewrites the view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, whether it comes from setItem or from
        // invalidateAll.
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
        // An unrecognised id returns false and changes nothing, while a value that is not a
        // SectionHeader for id 1 throws ClassCastException.
        if (1 == variableId) {
            setItem((LocationListItem.SectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored and its bit set before requestRebind, so the scheduled pass reads the
     * new item.
     */
    public void setItem(@Nullable LocationListItem.SectionHeader Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so a setItem call during the pass is kept for
        // the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentDescription = null;
        java.lang.String itemLabel = null;
        LocationListItem.SectionHeader item = this.item;

        // Both fields depend only on item, so they are read together. A null item leaves label and
        // description null, and null is then passed to both setters.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set before the text and only under this SDK check; the
            // label is written whatever the SDK value.
            if(getBuildSdkInt() >= 4) {
                this.textView.setContentDescription(itemContentDescription);
            }
            // The view's text is the header's label; with flags 0x1 or 0x2 the text is rewritten,
            // and with 0 this block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
