/*
 * Binds a remark item's description to the text view and the click listener to the root layout.
 * Each setter stores its value, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose bits
 * are set. The constructor finds views by slot, clears their tags and requests a full first bind.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.ticketing.R;
import nl.dralara.ticketing.ui.ticketselect.TicketOption;

public class InfoRemarkBindingImpl extends InfoRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the untagged read-more icon slot 2 of the three slots mapBindings fills; slot 0 is
        // the root layout and slot 1 the remark text.
        sViewsWithIds.put(R.id.info_remark_read_more_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InfoRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the lookup tag the layout placed on this view, now that the view has been mapped.
        this.remarkText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, so the first executeBindings updates both the
                // text (mask 0x5) and the listener (mask 0x6).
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids handled here; any other id leaves the binding
        // unchanged and yields false.
        if (7667712 == variableId) {
            setItem((TicketOption.Remark) variable);
        }
        else if (7667714 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TicketOption.Remark Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7667714);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TicketOption.Remark item = this.item;
        java.lang.String itemDescription = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after only setItem the flags are 0x1, so 0x1 & 0x5 is nonzero and the text is
        // rebound, while 0x1 & 0x6 is zero and the listener is left as is. A null item gives a
        // null description.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, itemDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // bit 0: item changed, bit 1: click listener changed, bit 2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
