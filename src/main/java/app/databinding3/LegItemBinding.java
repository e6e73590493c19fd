/*
 * Binds an info-alert item and an optional click listener onto a leg row with an icon, a leg line
 * view, a title text and a subtitle text. setLeg and setClickListener write the inherited
 * detailState and listener fields, set dirty bits under the lock and request a rebind. When bit
 * 0x1 or 0x4 is set, executeBindings reads the item's icon, colour, label and line. When bit 0x2
 * or 0x4 is set, it derives the title's focus, visibility, click handling and minimum height from
 * whether a listener exists.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.ColorToken;
import app.model.IconStyle;
import nl.dralara.R;
import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.commons.ui.components.LegLineView;

public class LegItemBinding extends AbstractDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LegItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. Slot 0 is the root layout, and slots 4, 3, 2 and 1 go to the
        // parent constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LegItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (LegLineView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that located each view; setRootTag then marks the root with this
        // binding.
        this.icon.setTag(null);
        this.legLine.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x4, which lies inside both masks
                // 5 and 6, so the next pass binds the leg and the listener state.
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
        if (7929860 == variableId) {
            setLeg((nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem) variable);
        }
        else if (7929869 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeg(@Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem Leg) {
        // The leg is kept in the inherited detailState field, which executeBindings reads back as
        // the leg.
        this.detailState = Leg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929860);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is kept in the inherited listener field rather than in a field named
        // clickListener.
        this.listener = clickListener;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer legInfoAlertIcon = null;
        int legInfoAlertIconValue = 0;
        nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem leg = this.detailState;
        java.lang.CharSequence legLabel = null;
        IconStyle legLegLine = null;
        boolean clickListenerNull = false;
        android.view.View.OnClickListener clickListener = this.listener;
        ColorToken legInfoAlertColor = null;

        boolean clickListenerNotNull = false;

        // Mask 5 is the leg bit or invalidate-all. safeUnbox turns a null icon Integer, including
        // the case where leg itself is null, into 0, so setSrcCompat receives a plain int.
        if ((dirtyFlags & 5L) != 0) {



                if (leg != null) {
                    // read leg.infoAlertIcon
                    legInfoAlertIcon = leg.getInfoAlertIcon();
                    // read leg.infoAlertColor
                    legInfoAlertColor = leg.getInfoAlertColor();
                    // read leg.label
                    legLabel = leg.getLabel();
                    // read leg.legLine
                    legLegLine = leg.getLegLine();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(leg.infoAlertIcon)
                legInfoAlertIconValue = androidx.databinding.ViewDataBinding.safeUnbox(legInfoAlertIcon);
        }
        if ((dirtyFlags & 6L) != 0) {



                // read clickListener == null
                clickListenerNull = (clickListener) == (null);
                // read clickListener != null
                clickListenerNotNull = (clickListener) != (null);
            // Exactly one extra bit is added to the local copy: 0x10 when a listener exists and
            // 0x8 when it does not. These bits are never stored back and only choose which
            // dimension to load below.
            if((dirtyFlags & 6L) != 0) {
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
        // Only the chosen dimension is read: min_touch_area under bit 0x10, or space_0 under bit
        // 0x8. If resources come back null, the value stays 0.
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
        // Example: after setClickListener with a listener, bit 0x10 is on, legClickListener holds
        // min_touch_area and projClickListener takes it. After setClickListener(null), bit 0x8 is
        // on and the space_0 value is used instead.
        if ((dirtyFlags & 0x6L) != 0) {


                // read clickListener != null ? resources.getDimension(R.dimen.min_touch_area) : resources.getDimension(R.dimen.space_0)
                projClickListener = ((clickListenerNotNull) ? (legClickListener) : (spaceDimension));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingUtils.setSrcCompat(this.icon, legInfoAlertIconValue);
            this.legLine.setLine(legLegLine);
            // Both texts get the item's colour, titleText with the flags true, false and
            // subtitleText with false, false. This method sets text only on subtitleText.
            ViewBindingUtils.setColoredTypeText(this.titleText, legInfoAlertColor, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, legLabel);
            ViewBindingUtils.setColoredTypeText(this.subtitleText, legInfoAlertColor, false, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Without a listener, titleText is not focusable, setGone receives true, setMinHeight2
            // receives the space_0 value and setOnClick leaves it unclickable. With a listener,
            // each of these reverses and the minimum height is min_touch_area.
            this.titleText.setFocusable(clickListenerNotNull);
            ViewBindingUtils.setGone(this.titleText, clickListenerNull);
            ViewBindingUtils.setMinHeight2(this.titleText, projClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.titleText, clickListener, clickListenerNotNull);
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
        flag 0 (0x1L): leg
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): clickListener != null == false
        flag 4 (0x10L): clickListener != null == true
    flag mapping end*/
}
