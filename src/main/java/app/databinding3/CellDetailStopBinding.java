/*
 * Binds a stop item and a click listener to a journey-detail row. The row shows a label, a planned
 * time, a delay, an optional detail line, an icon and two leg line segments. The setters mark bit
 * 0x1 (item) or 0x2 (listener) in mDirtyFlags, and invalidateAll marks 0x4. executeBindings takes
 * and clears the bits; the click handler depends on both item and listener, while every other view
 * depends only on the item. The row is clickable and focusable only when the item has a click
 * location id.
 */
package app.databinding3;

import android.view.View;

public class CellDetailStopBinding extends StopDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // detail_icon_dummy_view fills slot 8 and becomes the view passed to the parent as its
        // divider.
        sViewsWithIds.put(nl.dralara.journey.R.id.detail_icon_dummy_view, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellDetailStopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root layout, 1 to 7 are the bound views and 8 is the view found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellDetailStopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (nl.dralara.commons.ui.components.LegLineView) bindings[5]
            , (nl.dralara.commons.ui.components.LegLineView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.title.setTag(null);
        this.icon.setTag(null);
        this.startLine.setTag(null);
        this.endLine.setTag(null);
        this.secondaryText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plannedTime.setTag(null);
        this.delayText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass binds every view.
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
            // True while any bit is still set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7929873 == variableId) {
            setItem((nl.dralara.journey.ui.detail.JourneyDetailItem.StopItem) variable);
        }
        else if (7929869 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1; a null item clears every text and hides the title and the delay on the next pass.
     */
    public void setItem(nl.dralara.journey.ui.detail.JourneyDetailItem.StopItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929873);
        super.requestRebind();
    }
    /**
     * Sets 0x2; the listener is attached on the next pass, but the row is clickable only if the
     * item has a click location id.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929869);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps bits set during the pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.journey.ui.detail.JourneyDetailItem.StopItem item = mItem;
        app.model.IconStyle itemTopLegLine = null;
        java.lang.String itemContentDescription = null;
        app.model.LegDisplayMode itemLegSpace = null;
        java.lang.CharSequence itemLabel = null;
        java.lang.String itemDetail = null;
        java.lang.CharSequence delayText = null;
        java.lang.CharSequence itemTimePlanned = null;
        boolean itemDetailNull = false;
        java.lang.String itemDelayTextAccessible = null;
        nl.dralara.domain.StopTime itemTime = null;
        nl.dralara.domain.StopTimeDelay itemTimeDelay = null;
        boolean itemTimeDelayNull = false;
        boolean itemClickLocationIdNotNull = false;
        app.model.IconStyle itemBottomLegLine = null;
        java.lang.String itemClickLocationId = null;
        app.model.ColorToken itemDetailColor = null;
        int itemIcon = 0;
        android.view.View.OnClickListener clickListener = mClickListener;

        // The outer block runs for any of the three bits; the inner 0x5 block reads the display
        // fields only on an item change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.topLegLine
                    itemTopLegLine = item.getTopLegLine();
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.legSpace
                    itemLegSpace = item.getLegSpace();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.bottomLegLine
                    itemBottomLegLine = item.getBottomLegLine();
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.detailColor
                    itemDetailColor = item.getDetailColor();
                    // read item.icon
                    itemIcon = item.getIcon();
                }

                // The nested reads are guarded level by level: a null time leaves the planned time
                // and delay null, and a null delay leaves both delay texts null.
                if (itemTime != null) {
                    // read item.time.planned
                    itemTimePlanned = itemTime.getPlanned();
                    // read item.time.delay
                    itemTimeDelay = itemTime.getDelay();
                }

                // read item.detail == null
                itemDetailNull = (itemDetail) == (null);

                if (itemTimeDelay != null) {
                    // read item.time.delay.text
                    delayText = itemTimeDelay.getText();
                    // read item.time.delay.textAccessible
                    itemDelayTextAccessible = itemTimeDelay.getTextAccessible();
                }

                // read item.time.delay == null
                itemTimeDelayNull = (itemTimeDelay) == (null);
            }

            // clickLocationId is read on every change, because the click handler needs it; for
            // example, setClickListener alone leaves 0x2, and since 0x2 & 0x7 is non-zero this
            // read runs, while 0x2 & 0x5 is zero, so the display fields stay unread.
            if (item != null) {
                // read item.clickLocationId
                itemClickLocationId = item.getClickLocationId();
            }

            // read item.clickLocationId != null
            itemClickLocationIdNotNull = (itemClickLocationId) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // setOnClick attaches the listener and sets clickability from whether
                // clickLocationId is non-null.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, clickListener, itemClickLocationIdNotNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDetail);
                // The title shows the item's detail and is hidden when that detail is null;
                // setColoredTypeText then applies detailColor.
                nl.dralara.commons.ui.ViewBindingUtils.setGone(this.title, itemDetailNull);
                nl.dralara.commons.ui.ViewBindingUtils.setColoredTypeText(this.title, itemDetailColor, false, false);
                nl.dralara.commons.ui.ViewBindingUtils.setSrcCompat(this.icon, itemIcon);
                this.startLine.setLine(itemBottomLegLine);
                this.endLine.setLine(itemTopLegLine);
                nl.dralara.commons.ui.ViewBindingUtils.setLegSpace(this.secondaryText, itemLegSpace);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemLabel);
                // Focusability uses the same clickLocationId flag as the click handler, but it is
                // refreshed only when the item changes or everything is rebound.
                this.mboundView0.setFocusable(itemClickLocationIdNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannedTime, itemTimePlanned);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayText, delayText);
            // setContentDescription exists from API 4, so on later builds the label and delay both
            // get their accessible descriptions.
            if(getBuildSdkInt() >= 4) {
                this.secondaryText.setContentDescription(itemContentDescription);
                this.delayText.setContentDescription(itemDelayTextAccessible);
            }
                // The delay view is hidden whenever the delay is null, which includes the case
                // where the time itself is null.
                nl.dralara.commons.ui.ViewBindingUtils.setGone(this.delayText, itemTimeDelayNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
