/*
 * Binds a header row to a HomeItem.HeaderItem: the item's title becomes the text of titleText and
 * its titleAccessible becomes the content description. setHeaderItem marks bit 0x1 and requests a
 * rebind, and invalidateAll uses bit 0x2. executeBindings writes the views whenever either bit is
 * pending, reading both values from the item as it is at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;

public class HeaderBinding extends HeaderBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * viewIds is null, so no views are mapped by id; the constructor reads slot 1 as the title
     * text and slot 0 as the container from the 2-slot array.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    // pending binding flags, all set until the first rebind
    private long dirtyFlags = -1L;

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only the header item id is handled; any other id changes nothing and returns false.
        if (7995393 == variableId) {
            setHeaderItem((HomeItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItem(@Nullable HomeItem.HeaderItem HeaderItem) {
        this.headerItem = HeaderItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setHeaderItem call during this pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        nl.dralara.features.ui.home.HomeItem.HeaderItem headerItem = this.headerItem;
        java.lang.String headerItemTitle = null;
        java.lang.String headerItemTitleAccessible = null;

        // 0x3 covers the item bit 0x1 and the full-rebind bit 0x2. A null item leaves both strings
        // null, so the text and the content description are both set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (headerItem != null) {
                    // read headerItem.title
                    headerItemTitle = headerItem.getTitle();
                    // read headerItem.titleAccessible
                    headerItemTitleAccessible = headerItem.getTitleAccessible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerItemTitle);
            // The content description is written only when getBuildSdkInt reports a level of at
            // least 4; the text is set regardless.
            if(getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(headerItemTitleAccessible);
            }
        }
    }

}
