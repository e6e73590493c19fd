/*
 * Binds an info-alert detail row: the icon, leg line and text come from the alert item, and the
 * click handling of the whole row comes from an optional listener. Each setter sets its own dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits, then recomputes and
 * writes only the views whose inputs changed. With a listener present the row becomes clickable
 * and focusable and takes a minimum height read from min_touch_area; without one it takes space_0
 * and is not clickable. Both parts are written on the first pass because invalidateAll sets the
 * shared full-refresh bit.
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

import nl.dralara.R;
import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.ui.detail.JourneyDetailItem;

public class DetailActionBinding extends AbstractDetailStopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is the listener, 0x2 the detail state and 0x4 a full refresh; 0x8 and 0x10 are added
     * only to the local copy inside executeBindings, to choose a dimension.
     */
    private long dirtyFlags = -1;

    public DetailActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Four views are collected: bindings[0] is the root layout, [1] the text, [2] the leg line
        // and [3] the icon, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }
    private DetailActionBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 0
                 , (ImageView) bindings[3], (LegLineView) bindings[2], (TextView) bindings[1]
        );

        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.icon.setTag(null);
        this.legLine.setTag(null);
        this.sequenceText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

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
        boolean variableSet = true;
        if (7929869 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (7929860 == variableId) {
            setDetailState((JourneyDetailItem.InfoAlertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929869);
        super.requestRebind();
    }
    public void setDetailState(@Nullable JourneyDetailItem.InfoAlertItem DetailState) {
        this.detailState = DetailState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929860);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        float rootLayoutRippleMinWidthTouch = 0f;
        android.content.res.Resources rootLayoutGetRootResources = null;
        boolean listenerNull = false;
        nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem detailState = this.detailState;
        float rootLayoutRipple = 0f;
        float rootLayoutFalse0 = 0f;
        boolean rootLayoutClickable = false;
        app.model.IconStyle detailStateLegLine = null;
        java.lang.CharSequence detailStateLabel = null;
        java.lang.Integer detailStateInfoAlertIcon = null;
        int detailStateInfoAlertIconUnboxed = 0;
        app.model.ColorToken detailStateInfoAlertColor = null;

        // Runs when the listener changed or on a full refresh (0x1 or 0x4), and listenerNull
        // becomes true when a listener is present. Example: a new non-null listener gives local
        // flags 0x1, which become 0x11 after this block, so only min_touch_area is read below.
        if ((dirtyFlags & 0x5L) != 0) {



                    // listener != null
                    listenerNull = (listener) != (null);
            // 0x10 selects @dimen/min_touch_area, 0x8 selects @dimen/space_0
            if (listenerNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves label, leg line, icon and color null, so the views are
                // written with empty values rather than skipped.
                if (detailState != null) {
                    // read detailState.legLine
                    detailStateLegLine = detailState.getLegLine();
                    // read detailState.label
                    detailStateLabel = detailState.getLabel();
                    // read detailState.infoAlertIcon
                    detailStateInfoAlertIcon = detailState.getInfoAlertIcon();
                    // read detailState.infoAlertColor
                    detailStateInfoAlertColor = detailState.getInfoAlertColor();
                }


                // read safeUnbox(detailState.infoAlertIcon)
                detailStateInfoAlertIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailStateInfoAlertIcon);
        }

        // 0x18 is set only by the listener block above, so resources are fetched only when the
        // listener part is rebinding, and just one of the two dimensions is read.
        if ((dirtyFlags & 0x18L) != 0) {
                rootLayoutGetRootResources = getRoot().getContext().getResources();
            if((dirtyFlags & 0x10L) != 0) {
                if(rootLayoutGetRootResources != null) {
                    // read @dimen/min_touch_area
                    rootLayoutRippleMinWidthTouch = rootLayoutGetRootResources.getDimension(R.dimen.min_touch_area);
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(rootLayoutGetRootResources != null) {
                    // read @dimen/space_0
                    rootLayoutFalse0 = rootLayoutGetRootResources.getDimension(R.dimen.space_0);
                }
            }
        }

        // Picks the dimension that was read for the chosen branch; with no listener the row gets
        // space_0 and is not clickable.
        if ((dirtyFlags & 0x5L) != 0) {
                // listener != null ? @dimen/min_touch_area : @dimen/space_0
                rootLayoutRipple = listenerNull ? rootLayoutRippleMinWidthTouch : rootLayoutFalse0;
                // clickable
                rootLayoutClickable = listenerNull;
        }

        // A null icon is unboxed to 0 by safeUnbox before setSrcCompat sees it.
        if ((dirtyFlags & 0x6L) != 0) {

            nl.dralara.commons.ui.ViewBindingUtils.setSrcCompat(this.icon, detailStateInfoAlertIconUnboxed);
            this.legLine.setLine(detailStateLegLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceText, detailStateLabel);
            nl.dralara.commons.ui.ViewBindingUtils.setColoredTypeText(this.sequenceText, detailStateInfoAlertColor, false, false);
        }
        // Focusability, minimum height and click handling are written in one block, so all three
        // follow the same listener snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            rootLayout.setFocusable(listenerNull);
            nl.dralara.commons.ui.ViewBindingUtils.setMinHeight2(this.rootLayout, rootLayoutRipple);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, listener, rootLayoutClickable);
        }
    }

}
