/*
 * Binds an opening-summary row: the address, label and location of the summary fill three text
 * views, with the label colored by the color token of the summary. The views for the address and
 * the location are hidden when those values are null. setDetailState stores the summary, sets bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the bits and rewrites all three
 * views when the summary bit or the full-refresh bit 0x2 is set.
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

public class RentalFacilityDetailBinding extends AbstractRentalFacilityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new summary and 0x2 a full refresh.
     */
    private long dirtyFlags = -1;

    public RentalFacilityDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Four views: [0] the root layout, [1] the description, [2] the title, [3] the subtitle,
        // matching the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }
    private RentalFacilityDetailBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 0
                 , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit alone passes the 0x3 mask, so the first pass fills every view.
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
        if (7929862 == variableId) {
            setDetailState((RentalFacilityItem.OpeningSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailState(@Nullable RentalFacilityItem.OpeningSummary DetailState) {
        this.detailState = DetailState;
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
            // The bits are copied and cleared under the lock, so a setter that races this pass
            // marks the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String detailStateTitle = null;
        app.model.ColorToken detailStateLabelColor = null;
        boolean detailStateTitleIsNull = false;
        java.lang.String detailStateLabel = null;
        nl.dralara.journey.ui.rental_facility.RentalFacilityItem.OpeningSummary detailState = this.detailState;
        java.lang.String detailStateText = null;
        boolean detailStateTextIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only for a non-null summary; a null summary leaves all four
                // values null, which hides the title and description views.
                if (detailState != null) {
                    // read detailState.label
                    detailStateTitle = detailState.getLabel();
                    // read detailState.address
                    detailStateText = detailState.getAddress();
                    // read detailState.labelColor
                    detailStateLabelColor = detailState.getLabelColor();
                    // read detailState.location
                    detailStateLabel = detailState.getLocation();
                }


                // read detailState.address == null
                detailStateTitleIsNull = (detailStateText) == (null);


                // read detailState.location == null
                detailStateTextIsNull = (detailStateLabel) == (null);
        }
        // The values map as read: the address goes to titleText, which is hidden when the address
        // is null; the label goes to subtitleText with its color; the location goes to
        // descriptionText, which is hidden when the location is null. Example: a null address with
        // a location set gives a gone titleText and a visible descriptionText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailStateText);
            nl.dralara.commons.ui.ViewBindingUtils.setGone(this.titleText, detailStateTitleIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailStateTitle);
            // The color token is null when the summary is null, and it is passed to
            // setColoredTypeText as is.
            nl.dralara.commons.ui.ViewBindingUtils.setColoredTypeText(this.subtitleText, detailStateLabelColor, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, detailStateLabel);
            nl.dralara.commons.ui.ViewBindingUtils.setGone(this.descriptionText, detailStateTextIsNull);
        }
    }

}
