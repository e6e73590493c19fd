/*
 * Binds a transfer item and an optional click listener onto a stop row. The item drives the icon,
 * the leg line, and the secondary text and its colour. Whether a listener exists drives the
 * primary text and divider visibility, the root's focus and click handling, and the root's minimum
 * height. Setters record a dirty bit under the lock and request a rebind. executeBindings consumes
 * the bits, so only the group of views whose input changed is touched.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.ColorToken;
import app.model.IconStyle;
import nl.dralara.R;
import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.commons.ui.components.IconView;
import nl.dralara.commons.ui.components.LegLineView;

public class StopItemBinding extends StopItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 root layout, 1 icon, 2 secondary text, 3 divider, 4 primary
        // text, 5 leg line, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconView) bindings[1]
            , (LegLineView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that located each view; setRootTag then marks the root with this
        // binding.
        this.icon.setTag(null);
        this.legLine.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Because the constructor ends with invalidateAll, the first pass binds every view even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only 0x4, which lies inside both masks
                // 0x5 and 0x6.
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
        // An unknown id returns false. A non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (7929874 == variableId) {
            setStop((nl.dralara.journey.ui.detail.JourneyDetailItem.TransferItem) variable);
        }
        else if (7929869 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStop(@Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.TransferItem Stop) {
        this.stop = Stop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same one setVariable matches for the stop.
        notifyPropertyChanged(7929874);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929869);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter called during this pass
        // leaves its bit for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stopIcon = null;
        java.lang.String stopLabel = null;
        IconStyle stopLegLine = null;
        ColorToken stopTextColor = null;
        boolean clickListenerNull = false;
        nl.dralara.journey.ui.detail.JourneyDetailItem.TransferItem stop = this.stop;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNotNull = false;

        // With a null stop, the icon, label, line and colour stay null and are still pushed into
        // the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (stop != null) {
                    // read stop.icon
                    stopIcon = stop.getIcon();
                    // read stop.label
                    stopLabel = stop.getLabel();
                    // read stop.legLine
                    stopLegLine = stop.getLegLine();
                    // read stop.textColor
                    stopTextColor = stop.getTextColor();
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read clickListener == null
                clickListenerNull = (clickListener) == (null);
                // read clickListener != null
                clickListenerNotNull = (clickListener) != (null);
            // Adds 0x10 for a listener or 0x8 for none, in the local copy only. These bits decide
            // which single dimension is read next.
            if((dirtyFlags & 0x6L) != 0) {
                if(clickListenerNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        float legClickListener = 0;
        float spaceDimension = 0;
        // Example: with a listener, bit 0x10 loads min_touch_area; with none, bit 0x8 loads
        // space_0. Null resources leave the value at 0.
        if ((dirtyFlags & 0x18L) != 0) {
                android.content.res.Resources androidContentContextGetResourcesResources = null;
                // read getRoot().getContext().getResources()
                androidContentContextGetResourcesResources = getRoot().getContext().getResources();
                if (((dirtyFlags & 0x10L) != 0) && androidContentContextGetResourcesResources != null) {
                    // read resources.getDimension(R.dimen.min_touch_area)
                    legClickListener = androidContentContextGetResourcesResources.getDimension(R.dimen.min_touch_area);
                }
                if (((dirtyFlags & 0x8L) != 0) && androidContentContextGetResourcesResources != null) {
                    // read resources.getDimension(R.dimen.space_0)
                    spaceDimension = androidContentContextGetResourcesResources.getDimension(R.dimen.space_0);
                }
        }
        float projClickListener = 0;
        // The value that was loaded for the current listener state becomes the root's minimum
        // height.
        if ((dirtyFlags & 0x6L) != 0) {


                // read clickListener != null ? resources.getDimension(R.dimen.min_touch_area) : resources.getDimension(R.dimen.space_0)
                projClickListener = ((clickListenerNotNull) ? (legClickListener) : (spaceDimension));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setIcon(stopIcon);
            this.legLine.setLine(stopLegLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, stopLabel);
            ViewBindingUtils.setColoredTypeText(this.secondaryText, stopTextColor, false, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Without a listener, setGone receives true for the primary text and the divider, the
            // root is neither focusable nor clickable, and its minimum height is the space_0
            // value.
            ViewBindingUtils.setGone(this.primaryText, clickListenerNull);
            ViewBindingUtils.setGone(this.divider, clickListenerNull);
            this.rootLayout.setFocusable(clickListenerNotNull);
            ViewBindingUtils.setMinHeight2(this.rootLayout, projClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickListenerNotNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stop
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): clickListener != null == false
        flag 4 (0x10L): clickListener != null == true
    flag mapping end*/
}
