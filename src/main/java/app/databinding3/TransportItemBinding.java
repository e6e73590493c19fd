/*
 * Binds an intermediate item and an optional click listener onto a transport row. The item
 * supplies the chevron and occupancy images with their content descriptions, the service
 * destination title, the icon, the leg line and the operator caption. Whether a listener exists
 * decides the chevron image's visibility and the root's focus, clickability and minimum height.
 * Setters set dirty bits under the lock and request a rebind. executeBindings takes and clears the
 * bits, then updates only the groups whose bits are set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.IconStyle;
import nl.dralara.R;
import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.commons.ui.components.IconView;
import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.commons.ui.components.WrapWidthTextView;

public class TransportItemBinding extends TransportItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TransportItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 root, 1 icon, 2 caption, 3 title text, 4 image, 5 arrow, 6
        // leg line, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (WrapWidthTextView) bindings[3]
            , (IconView) bindings[1]
            , (LegLineView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located each view; setRootTag then marks the root with this
        // binding.
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.legLine.setTag(null);
        this.arrow.setTag(null);
        this.caption.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Because the constructor ends with invalidateAll, the first pass binds every view even if
        // no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept, and it falls inside both masks 0x5 and 0x6, so the next pass
                // rebinds the item group and the listener group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, counts as pending until
            // executeBindings clears it.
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
        if (7929861 == variableId) {
            setTransport((nl.dralara.journey.ui.detail.JourneyDetailItem.IntermediateItem) variable);
        }
        else if (7929869 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransport(@Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.IntermediateItem Transport) {
        this.transport = Transport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same one setVariable matches for the transport.
        notifyPropertyChanged(7929861);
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
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setter called during this pass
            // leaves its bit for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int transportOccupancy = 0;
        int transportChevron = 0;
        java.lang.CharSequence transportServiceDestination = null;
        IconStyle transportLegLine = null;
        java.lang.String transportChevronContentDescription = null;
        java.lang.String transportOccupancyContentDescription = null;
        java.lang.CharSequence transportOperatorLabel = null;
        boolean boolServiceDestination = false;
        boolean clickListenerNull = false;
        java.lang.String transportIcon = null;
        nl.dralara.journey.ui.detail.JourneyDetailItem.IntermediateItem transport = this.transport;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNotNull = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null transport, both image ints stay 0, every text and description stays
                // null, and the destination check below yields true, so setGone receives true for
                // the title.
                if (transport != null) {
                    // read transport.occupancy
                    transportOccupancy = transport.getOccupancy();
                    // read transport.chevron
                    transportChevron = transport.getChevron();
                    // read transport.serviceDestination
                    transportServiceDestination = transport.getServiceDestination();
                    // read transport.legLine
                    transportLegLine = transport.getLegLine();
                    // read transport.chevronContentDescription
                    transportChevronContentDescription = transport.getChevronContentDescription();
                    // read transport.occupancyContentDescription
                    transportOccupancyContentDescription = transport.getOccupancyContentDescription();
                    // read transport.operatorLabel
                    transportOperatorLabel = transport.getOperatorLabel();
                    // read transport.icon
                    transportIcon = transport.getIcon();
                }


                // read transport.serviceDestination == null
                boolServiceDestination = (transportServiceDestination) == (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read clickListener == null
                clickListenerNull = (clickListener) == (null);
                // read clickListener != null
                clickListenerNotNull = (clickListener) != (null);
            // Adds 0x10 when a listener exists or 0x8 when not, in the local copy only. Exactly
            // one of these bits is set, and it picks which dimension is loaded.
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
        // Only the dimension for the current state is read: min_touch_area under 0x10 and space_0
        // under 0x8. Null resources leave it at 0.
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
        float projTransportTransportServiceDestination = 0;
        // Example: with a listener, the min_touch_area value becomes the root's minimum height;
        // after setClickListener(null), the space_0 value replaces it.
        if ((dirtyFlags & 0x6L) != 0) {


                // read clickListener != null ? resources.getDimension(R.dimen.min_touch_area) : resources.getDimension(R.dimen.space_0)
                projTransportTransportServiceDestination = ((clickListenerNotNull) ? (legClickListener) : (spaceDimension));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Content descriptions are set only when getBuildSdkInt() is at least 4. The image
            // gets the chevron description and the arrow gets the occupancy description, matching
            // the drawables set below.
            if(getBuildSdkInt() >= 4) {
                this.image.setContentDescription(transportChevronContentDescription);
                this.arrow.setContentDescription(transportOccupancyContentDescription);
            }
            // setSrcCompat receives the raw ints from the item, which are 0 when the transport is
            // null.
            ViewBindingUtils.setSrcCompat(this.image, transportChevron);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, transportServiceDestination);
            // The title's visibility follows the destination: setGone receives true exactly when
            // serviceDestination is null.
            ViewBindingUtils.setGone(this.titleText, boolServiceDestination);
            this.icon.setIcon(transportIcon);
            this.legLine.setLine(transportLegLine);
            ViewBindingUtils.setSrcCompat(this.arrow, transportOccupancy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, transportOperatorLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Without a listener, setGone receives true for the chevron image, and the root is
            // neither focusable nor clickable.
            ViewBindingUtils.setGone(this.image, clickListenerNull);
            this.rootLayout.setFocusable(clickListenerNotNull);
            ViewBindingUtils.setMinHeight2(this.rootLayout, projTransportTransportServiceDestination);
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
        flag 0 (0x1L): transport
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): clickListener != null == false
        flag 4 (0x10L): clickListener != null == true
    flag mapping end*/
}
