/*
 * Binds an alert-toggle detail item and an optional click listener onto a row whose views come
 * from the parent binding. The setters record which input changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views that depend on them. An item change refreshes the icon, the leg line and both
 * texts, hiding each text when its value is null. A listener change refreshes focusability,
 * minimum height and the click handler. The constructor maps the views, clears their tags and
 * invalidates everything, so the first pass binds every view.
 */
package app.databinding3;

import android.content.res.Resources;
import android.view.View;

public class CellDetailAlertToggleBinding extends JourneyHeaderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * detail_icon is placed in slot 5 of the six-entry bindings array, and that slot becomes the
     * first view handed to the parent constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.dralara.journey.R.id.detail_icon, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellDetailAlertToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 6 views; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellDetailAlertToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (nl.dralara.commons.ui.components.LegLineView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.icon.setTag(null);
        this.legLine.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings runs both the item block and the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind; it is part of both the 0x5 item mask and the 0x6
                // listener mask.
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
        if (7929857 == variableId) {
            setItem((nl.dralara.journey.ui.detail.JourneyDetailItem.AlertToggleItem) variable);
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
     * Bit 0x1 is set under the lock before the rebind is requested; a null item is accepted and
     * makes the next pass clear both texts and hide them.
     */
    public void setItem(nl.dralara.journey.ui.detail.JourneyDetailItem.AlertToggleItem Item) {
        this.mDetailItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929857);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2; a null listener makes the next pass leave the row unfocusable, give it the
     * space_0 height and make it not clickable.
     */
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mOnClick = clickListener;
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
        // The flags are copied and cleared in one locked step, so bits set by a setter during this
        // pass remain for another pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.journey.ui.detail.JourneyDetailItem.AlertToggleItem item = mDetailItem;
        java.lang.String itemHeaderLabel = null;
        android.view.View.OnClickListener clickListener = mOnClick;
        java.lang.String itemLabel = null;
        int itemChevron = 0;
        app.model.IconStyle itemLegLine = null;
        boolean itemHeaderLabelNull = false;
        boolean itemLabelNull = false;
        boolean hasClickListener = false;
        float minTouchArea = 0;
        float space0 = 0;

        // Runs on bit 0x1 (item) or 0x4 (all); with a null item every read keeps its default, so
        // both null checks are true and both texts are hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.headerLabel
                    itemHeaderLabel = item.getHeaderLabel();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.chevron
                    itemChevron = item.getChevron();
                    // read item.legLine
                    itemLegLine = item.getLegLine();
                }

                // read item.headerLabel == null
                itemHeaderLabelNull = (itemHeaderLabel) == (null);
                // read item.label == null
                itemLabelNull = (itemLabel) == (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read (clickListener) != (null)
                hasClickListener = (clickListener) != (null);
                // The outcome is recorded as extra local bits, 0x10 for a listener and 0x8 for
                // none, which select the dimension read below; for example, setClickListener with
                // a listener leaves 0x2, which becomes 0x12, and since 0x12 & 0x18 is non-zero
                // only min_touch_area is read.
                if(hasClickListener) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }

        // the touch area dimension is only needed while a click listener is set
        if ((dirtyFlags & 0x18L) != 0) {
                Resources resources = getRoot().getContext().getResources();
                if ((dirtyFlags & 0x10L) != 0 && resources != null) {
                        minTouchArea = resources.getDimension(nl.dralara.R.dimen.min_touch_area);
                }
                if ((dirtyFlags & 0x8L) != 0 && resources != null) {
                        space0 = resources.getDimension(nl.dralara.R.dimen.space_0);
                }
        }
        // minHeight is computed only when the listener block will apply it; otherwise it stays 0
        // and is never used.
        float minHeight = (dirtyFlags & 0x6L) != 0 ? (hasClickListener ? minTouchArea : space0) : 0.0F;

        if ((dirtyFlags & 0x6L) != 0) {

                // The row is focusable only with a listener, and setOnClick gets the same flag, so
                // clickability follows it too.
                this.mboundView0.setFocusable(hasClickListener);
                nl.dralara.commons.ui.ViewBindingUtils.setMinHeight2(this.mboundView0, minHeight);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, clickListener, hasClickListener);
        }
        // With a null item the chevron is 0, and that is the value setSrcCompat receives.
        if ((dirtyFlags & 0x5L) != 0) {

                nl.dralara.commons.ui.ViewBindingUtils.setSrcCompat(this.icon, itemChevron);
                this.legLine.setLine(itemLegLine);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemLabel);
                nl.dralara.commons.ui.ViewBindingUtils.setGone(this.titleText, itemLabelNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemHeaderLabel);
                nl.dralara.commons.ui.ViewBindingUtils.setGone(this.subtitleText, itemHeaderLabelNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
