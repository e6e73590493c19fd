/*
 * Binds an intermediate-stop row from a stop item: the leg line, the stop label, the planned time,
 * and a delay text that is hidden when there is no delay and carries its own accessible
 * description. setStopState marks bit 0x1 and requests a rebind. executeBindings walks item, time
 * and delay one step at a time, treating any null link as absent, then writes every view in one
 * block.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.R;

public class DetailStopBinding extends AbstractDetailLegBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // detail_icon_stop is registered by its id here so that mapBindings places it at index 5
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_icon_stop, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new stop item and 0x4 a full refresh; the two are tested together as 0x5.
     */
    private long dirtyFlags = -1;

    public DetailStopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Six slots: [0] the root layout, [1] the leg line, [2] the planned text, [3] the delay
        // text, [4] the sequence text and [5] the icon mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }
    private DetailStopBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 0
                 , (ImageView) bindings[5], (LegLineView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]
                , (TextView) bindings[3]);

        this.legLine.setTag(null);
        this.sequenceText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.plannedText.setTag(null);
        this.delayText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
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
        // Accepts the stop-item id and the listener id; any other id returns false.
        boolean variableSet = true;
        if (7929873 == variableId) {
            setStopState((nl.dralara.journey.ui.detail.JourneyDetailItem.StopIntermediateItem) variable);
        }
        else if (7929869 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The listener variable is accepted but not used by this layout
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    }
    public void setStopState(@Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.StopIntermediateItem StopState) {
        this.stopState = StopState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929873);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock so that a bit set by a concurrent setter
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        nl.dralara.journey.ui.detail.JourneyDetailItem.StopIntermediateItem stopState = this.stopState;

        java.lang.CharSequence stopStatePlannedTimeDelayText = null;
        nl.dralara.domain.StopTimeDelay stopStatePlannedTimeDelay = null;
        boolean stopStatePlannedTimeDelayTextInvisible = false;
        nl.dralara.domain.StopTime stopStatePlannedTime = null;
        java.lang.CharSequence stopStatePlannedTimePlannedTime = null;
        java.lang.CharSequence stopStateLabel = null;
        app.model.IconStyle stopStateLegLine = null;
        java.lang.String stopStatePlannedTimeDelayTextAccessibleText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each link of stopState.time.delay is read only if the previous one is non-null,
                // so a missing item, time or delay leaves the later values null.
                if (stopState != null) {
                    // read stopState.legLine
                    stopStateLegLine = stopState.getLegLine();
                    // read stopState.label
                    stopStateLabel = stopState.getLabel();
                    // read stopState.time
                    stopStatePlannedTime = stopState.getTime();
                }


                if (stopStatePlannedTime != null) {
                    // read stopState.time.planned
                    stopStatePlannedTimePlannedTime = stopStatePlannedTime.getPlanned();
                    // read stopState.time.delay
                    stopStatePlannedTimeDelay = stopStatePlannedTime.getDelay();
                }


                if (stopStatePlannedTimeDelay != null) {
                    // read stopState.time.delay.textAccessible
                    stopStatePlannedTimeDelayTextAccessibleText = stopStatePlannedTimeDelay.getTextAccessible();
                    // read stopState.time.delay.text
                    stopStatePlannedTimeDelayText = stopStatePlannedTimeDelay.getText();
                }


                // The hidden flag is true exactly when the delay is null, which includes a missing
                // item or time. Example: an item whose time has no delay gives null delay text and
                // a gone delay view; with a delay, the view stays visible and shows its text.
                if (stopStatePlannedTimeDelay == null) {
                    // read stopState.time.delay == null
                    stopStatePlannedTimeDelayTextInvisible = (stopStatePlannedTimeDelay) == (null);
                }
        }
        // Every view in the row is written whenever the item bit or the full-refresh bit is set,
        // so each rebind overwrites all three texts and the leg line.
        if ((dirtyFlags & 0x5L) != 0) {

            this.legLine.setLine(stopStateLegLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceText, stopStateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannedText, stopStatePlannedTimePlannedTime);
            nl.dralara.commons.ui.ViewBindingUtils.setGone(this.delayText, stopStatePlannedTimeDelayTextInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayText, stopStatePlannedTimeDelayText);
            // The content description is applied only when the build SDK level is at least 4; a
            // null delay sets it to null.
            if(getBuildSdkInt() >= 4) {
                this.delayText.setContentDescription(stopStatePlannedTimeDelayTextAccessibleText);
            }
        }
    }

}
