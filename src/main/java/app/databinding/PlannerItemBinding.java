/*
 * Binds a PlannerListItem.JourneyItem and a click listener onto a ConstraintLayout row with two
 * TextViews. Setters store a value, set a dirty bit (0x1 for the item, 0x2 for the listener) and
 * request a rebind; invalidateAll sets 0x4 for everything. executeBindings takes and clears the
 * bits under the lock. From the item it sets the texts, the content descriptions and the root's
 * transition name, and it sets the click listener on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.dralara.features.ui.planner.PlannerListItem;

public class PlannerItemBinding extends PlannerItemBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds the row root, which is kept here because the base class holds only the two TextViews.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;

    public PlannerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, and slots 1 and 2 are the primary and secondary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Slot 0 is cast and stored after super, because the base constructor takes only the text
        // views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass fills every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false and changes nothing; a value of another type fails
        // the cast.
        if (7995393 == variableId) {
            setItem((PlannerListItem.JourneyItem) variable);
        }
        else if (7995398 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PlannerListItem.JourneyItem Item) {
        this.mItem = Item;
        // The OR keeps any pending bits from the listener setter or from invalidateAll.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995398);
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
            // Clearing under the same lock the setters use means a change made during this pass
            // sets new bits for the next one.
            mDirtyFlags = 0;
        }
        PlannerListItem.JourneyItem item = mItem;
        java.lang.CharSequence itemDepartureArrivalAccessible = null;
        java.lang.String itemMessage = null;
        java.lang.String itemJourneyId = null;
        java.lang.CharSequence itemDepartureArrival = null;
        @Nullable android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 matches the item bit or the full refresh. A null item leaves all four values null,
        // which clears the texts, the content descriptions and the transition name.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.departureArrivalAccessible
                    itemDepartureArrivalAccessible = item.getDepartureArrivalAccessible();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.journeyId
                    itemJourneyId = item.getJourneyId();
                    // read item.departureArrival
                    itemDepartureArrival = item.getDepartureArrival();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // Accessibility services read the accessible departure-and-arrival form while the
                // view shows the plain one; the secondary text uses the message for both.
                primaryText.setContentDescription(itemDepartureArrivalAccessible);
                secondaryText.setContentDescription(itemMessage);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemDepartureArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemMessage);
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // The journey id becomes the row's transition name, set only from API 21, where
                // View supports it.
                this.mboundView0.setTransitionName(itemJourneyId);
            }
        }
        // For example, if only setClickListener ran, the flags are 0x2. 0x2 & 0x5 is 0, so the
        // texts stay as they are; 0x2 & 0x6 is 2, so the listener is reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
