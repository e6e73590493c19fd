/*
 * Renders an unavailable ticket option on a card: title, icon, a disabled-reason text and the
 * card's content description. setItem stores the item, marks bit 0 dirty under the instance lock
 * and requests a rebind. executeBindings snapshots and clears the flags, reads the item's values
 * and writes all four targets together. A null item leaves every target receiving null.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.ticketing.ui.ticketselect.TicketOption;

public class TicketSelectCardBindingImpl extends TicketSelectCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView disabledReasonText;

    public TicketSelectCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come from the layout tags: 0 the card, 1 the icon, 2 the title and 3 the
        // disabled-reason text; no view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TicketSelectCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (nl.dralara.commons.ui.components.IconView) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each mapped view has its lookup tag cleared; setRootTag below then stores this binding
        // on the root view.
        this.cardView.setTag(null);
        this.disabledReasonText = (android.widget.TextView) bindings[3];
        this.disabledReasonText.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; because the 0x3 mask covers it, the first
                // executeBindings writes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the item id; other ids leave the binding untouched.
        if (7667712 == variableId) {
            setItem((TicketOption.UnavailableTicketOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TicketOption.UnavailableTicketOption Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667712);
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
        TicketOption.UnavailableTicketOption item = this.item;
        java.lang.CharSequence itemTitle = null;
        java.lang.String itemDisabledReason = null;
        java.lang.String itemContentDescription = null;
        java.lang.String itemModality = null;

        // Example: setItem gives flags 0x1, and 0x1 & 0x3 is nonzero, so all four values are read
        // again and rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    itemTitle = item.getTitle();
                    itemDisabledReason = item.getDisabledReason();
                    itemContentDescription = item.getContentDescription();
                    itemModality = item.getModality();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when the build SDK check passes; the texts and
            // icon are written regardless.
            if (getBuildSdkInt() >= 4) {
                this.cardView.setContentDescription(itemContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabledReasonText, itemDisabledReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // The modality string is passed as is, including null when no item is set.
            this.icon.setIcon(itemModality);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
