/*
 * Binds a SavedJourney and a click listener onto a saved-journey card. Each setter stores its
 * value, sets a dirty bit in mDirtyFlags under a lock and requests a rebind. executeBindings later
 * takes and clears the bits, derives texts, elevation and stroke color from the inputs that
 * changed, and writes only the affected views. Bit 0x1 marks the journey, 0x2 the listener and 0x4
 * a full invalidation; bits 0x8 to 0x40 are set only inside executeBindings, to choose which card
 * resources to load.
 */
package ralvolor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.saved_journeys.R;

public class SavedJourneyItemBindingImpl extends SavedJourneyItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saved_journey_title_ic, 4);
        sViewsWithIds.put(R.id.saved_journey_separator, 5);
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SavedJourneyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SavedJourneyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the card, 1 the detail text, 2 the title text, 3 the time text, 4 the
        // title icon and 5 the separator.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.savedJourneyDetail.setTag(null);
        this.savedJourneyTime.setTag(null);
        this.savedJourneyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, and 0x4 alone satisfies both the 0x5
                // and the 0x6 checks in executeBindings, so every view is written.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The two ids are the values that setJourney and setClickListener pass to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (7798784 == variableId) {
            setJourney((nl.dralara.saved_journeys.ui.SavedJourney) variable);
        }
        else if (7798785 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJourney(nl.dralara.saved_journeys.ui.SavedJourney Journey) {
        this.mJourney = Journey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7798785);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.saved_journeys.ui.SavedJourney journey = mJourney;
        java.lang.String journeyTo = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String dateTimeTitle = null;
        boolean selected = false;
        java.lang.String journeyFrom = null;


        if ((dirtyFlags & 0x5L) != 0) {



                // A null journey leaves the texts null and selected false, so the card takes the
                // unselected resources.
                if (journey != null) {
                    journeyTo = journey.getJourneyTo();
                    dateTimeTitle = journey.getDateTimeTitle();
                    selected = journey.isSelected();
                    journeyFrom = journey.getJourneyFrom();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Only the two resources for the current state are flagged. For example,
                // setJourney with a selected journey gives 0x1, which widens to 0x51; 0x51 & 0x78
                // is non-zero, so selectedElevation and checkedStrokeColor are read while the
                // other two stay 0.
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        android.view.View.OnClickListener journeyClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {

                journeyClickListener = clickListener;
        }

        float journeyCardElevation = 0;
        int journeyCardStrokeColor = 0;
        int uncheckedStrokeColor;
        float selectedElevation;
        float defaultElevation;
        int checkedStrokeColor;
        // 0x78 covers the four resource bits; if only the listener changed, none of them is set
        // and no resources are read.
        if ((dirtyFlags & 0x78L) != 0) {
            android.content.res.Resources resources = (getRoot().getContext()).getResources();

            uncheckedStrokeColor = ((dirtyFlags & 0x20L) != 0 && resources != null) ? resources.getColor(nl.dralara.R.color.cardUncheckedStroke) : 0;
            selectedElevation = ((dirtyFlags & 0x10L) != 0 && resources != null) ? resources.getDimension(nl.dralara.R.dimen.saved_journey_elevation_selected) : 0.0F;
            defaultElevation = ((dirtyFlags & 0x8L) != 0 && resources != null) ? resources.getDimension(nl.dralara.R.dimen.saved_journey_elevation) : 0.0F;
            checkedStrokeColor = ((dirtyFlags & 0x40L) != 0 && resources != null) ? resources.getColor(nl.dralara.R.color.cardCheckedStroke) : 0;
        }
        else {
            checkedStrokeColor = 0;
            uncheckedStrokeColor = 0;
            defaultElevation = 0.0F;
            selectedElevation = 0.0F;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            journeyCardElevation = ((selected) ? (selectedElevation) : (defaultElevation));
            journeyCardStrokeColor = ((selected) ? (checkedStrokeColor) : (uncheckedStrokeColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(journeyClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setCardElevation(journeyCardElevation);
            this.mboundView0.setStrokeColor(journeyCardStrokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedJourneyDetail, dateTimeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedJourneyTime, journeyTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedJourneyTitle, journeyFrom);
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
