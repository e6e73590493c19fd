/*
 * Binds a leg-icons detail item to a linear layout with a title, a subtitle and a row of leg
 * icons. setLegDetail stores the item, sets bit 0 under the lock and requests a rebind.
 * executeBindings takes and clears the flags, reads transfers, icons, emission and content
 * description, and pushes them to the views. The title shows the emission text, and the shared
 * setGone helper receives true when emission is null.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LegInfoBinding extends DetailItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags: bit 0 = detail item changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LegInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four entries: the root layout at index 0, the icons at 1, the
        // subtitle at 2 and the title at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LegInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (nl.dralara.commons.ui.components.LegIcons) bindings[1]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.legIcons.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 only, replacing the all-ones start value, so the first pass binds every view.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setLegDetail call during the
            // pass sets bit 0 again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.journey.ui.detail.JourneyDetailItem.LegIconsItem detailItem = this.mDetailItem;
        java.lang.String stringValueOfDetailItemTransfers = null;
        java.lang.String detailItemEmissionOrNull = null;
        boolean detailItemEmissionOrNullBoolean = false;
        java.util.List<java.lang.String> detailItemIcons = null;
        java.lang.String detailItemContentDescription = null;

        // Mask 0x3 takes either bit: 0x1 after setLegDetail, 0x2 after invalidateAll. Both paths
        // refresh all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detailItem != null) {
                    // read detailItem.transfers
                    stringValueOfDetailItemTransfers = detailItem.getTransfers();
                    // read detailItem.icons
                    detailItemIcons = detailItem.getIcons();
                    // read detailItem.emission
                    detailItemEmissionOrNull = detailItem.getEmission();
                    // read detailItem.contentDescription
                    detailItemContentDescription = detailItem.getContentDescription();
                }
                // read detailItem.emission == null
                detailItemEmissionOrNullBoolean = detailItemEmissionOrNull == null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detailItemEmissionOrNull);
            nl.dralara.commons.ui.ViewBindingUtils.setGone(this.titleView, detailItemEmissionOrNullBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stringValueOfDetailItemTransfers);
            this.legIcons.setIcons(detailItemIcons);
            // The content description is written only when getBuildSdkInt reports at least 4, and
            // it goes on the subtitle, not the row.
            if(getBuildSdkInt() >= 4) {
                this.subtitleView.setContentDescription(detailItemContentDescription);
            }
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
        // No observable fields are tracked, so this always reports no change.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other returns false with no state change.
        if (7929866 == variableId) {
            setLegDetail((nl.dralara.journey.ui.detail.JourneyDetailItem.LegIconsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLegDetail(@Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.LegIconsItem legDetail) {
        this.mDetailItem = legDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929866);
        super.requestRebind();
    }
}
