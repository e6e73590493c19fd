/*
 * Binds a planner journey row: a journey item and a click listener are copied into a
 * ConstraintLayout root and six child views. The setters set dirty bits 0x1 (item) and 0x2
 * (listener) and request a rebind, while invalidateAll sets only 0x4. executeBindings takes and
 * clears the bits under the lock, reads every item property and the three badges with null checks,
 * then writes text, accessibility description, drawable padding, visibility and start icon for
 * three badge views, plus time, leg icons, message and transition name. The listener goes on the
 * root in its own step, so content and listener refresh independently.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.model.ColorToken;
import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.commons.ui.components.LegIcons;
import nl.dralara.features.ui.planner.PlannerBadge;
import nl.dralara.features.ui.planner.PlannerListItem;

@SuppressWarnings("unchecked")
public class PlannerLegBinding2 extends PlannerLegBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout root;

    public PlannerLegBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six child views at 1 to 6; no view is looked up by id
        // only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlannerLegBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the PlannerLegBinding constructor order, which is not ascending by
        // slot (slot 1 is passed fourth), so renumbering on either side would swap views.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (LegIcons) bindings[5]
            , (TextView) bindings[6]
            );
        this.description.setTag(null);
        this.duration.setTag(null);
        this.legIcons.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.summary.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks used in executeBindings, 0x5 and 0x6, include 0x4, so a full
                // invalidate rewrites both the content and the listener.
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
        if (7995393 == variableId) {
            setItem((PlannerListItem.JourneyItem) variable);
        }
        else if (7995398 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the base class's mItem field; its 0x1 bit triggers only the content block, not
     * the click listener.
     */
    public void setItem(@Nullable PlannerListItem.JourneyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995398);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlannerListItem.JourneyItem item = mItem;
        View.OnClickListener clickListener = mClickListener;
        // These defaults are what the views receive when the item or a badge is null: null texts
        // and icons, padding resource 0, hidden false. showMessage stays false, which makes
        // itemHideMessage true, so a null item hides the message.
        ColorToken itemMessageColor = null;
        boolean itemShowMessage = false;
        PlannerBadge itemJourneyData1 = null;
        PlannerBadge itemJourneyData2 = null;
        PlannerBadge itemJourneyData3 = null;
        List<String> itemLegIcons = null;
        String itemLegIconsContentDescription = null;
        CharSequence itemDepartureArrival = null;
        CharSequence itemDepartureArrivalAccessible = null;
        String itemJourneyId = null;
        String itemMessage = null;
        String itemJourneyData1Text = null;
        String itemJourneyData1Description = null;
        boolean itemJourneyData1Hidden = false;
        int itemJourneyData1SpaceRes = 0;
        Integer itemJourneyData1IconRes = null;
        String itemJourneyData2Text = null;
        String itemJourneyData2Description = null;
        boolean itemJourneyData2Hidden = false;
        int itemJourneyData2SpaceRes = 0;
        Integer itemJourneyData2IconRes = null;
        String itemJourneyData3Text = null;
        String itemJourneyData3Description = null;
        boolean itemJourneyData3Hidden = false;
        int itemJourneyData3SpaceRes = 0;
        Integer itemJourneyData3IconRes = null;
        boolean itemHideMessage = false;

        // 0x5 is the item bit plus the full-refresh bit. Example: setItem alone leaves flags 0x1;
        // 0x1 & 0x5 is nonzero, so all content is rewritten, while 0x1 & 0x6 is 0 and the listener
        // is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item nothing is read and every badge stays null, so all three badge
                // views get the defaults above.
                if (item != null) {
                    // read item.legIcons
                    itemLegIcons = item.getLegIcons();
                    // read item.legIconsContentDescription
                    itemLegIconsContentDescription = item.getLegIconsContentDescription();
                    // read item.journeyData2
                    itemJourneyData2 = item.getJourneyData2();
                    // read item.departureArrivalAccessible
                    itemDepartureArrivalAccessible = item.getDepartureArrivalAccessible();
                    // read item.journeyData3
                    itemJourneyData3 = item.getJourneyData3();
                    // read item.journeyData1
                    itemJourneyData1 = item.getJourneyData1();
                    // read item.messageColor
                    itemMessageColor = item.getMessageColor();
                    // read item.showMessage
                    itemShowMessage = item.getShowMessage();
                    // read item.journeyId
                    itemJourneyId = item.getJourneyId();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.departureArrival
                    itemDepartureArrival = item.getDepartureArrival();
                }
                // Each badge is checked on its own, so a missing badge resets only the view it
                // feeds and leaves the others intact.
                if(itemJourneyData2 != null) {
                    // read item.journeyData2.getContentDescription
                    itemJourneyData2Description = itemJourneyData2.getContentDescription();
                    // read item.journeyData2.getHidden
                    itemJourneyData2Hidden = itemJourneyData2.getHidden();
                    // read item.journeyData2.getIconRes
                    itemJourneyData2IconRes = itemJourneyData2.getIconRes();
                    // read item.journeyData2.getSpaceRes
                    itemJourneyData2SpaceRes = itemJourneyData2.getSpaceRes();
                    // read item.journeyData2.getText
                    itemJourneyData2Text = itemJourneyData2.getText();
                }
                if(itemJourneyData3 != null) {
                    // read item.journeyData3.getIconRes
                    itemJourneyData3IconRes = itemJourneyData3.getIconRes();
                    // read item.journeyData3.getText
                    itemJourneyData3Text = itemJourneyData3.getText();
                    // read item.journeyData3.getContentDescription
                    itemJourneyData3Description = itemJourneyData3.getContentDescription();
                    // read item.journeyData3.getHidden
                    itemJourneyData3Hidden = itemJourneyData3.getHidden();
                    // read item.journeyData3.getSpaceRes
                    itemJourneyData3SpaceRes = itemJourneyData3.getSpaceRes();
                }
                if(itemJourneyData1 != null) {
                    // read item.journeyData1.getSpaceRes
                    itemJourneyData1SpaceRes = itemJourneyData1.getSpaceRes();
                    // read item.journeyData1.getIconRes
                    itemJourneyData1IconRes = itemJourneyData1.getIconRes();
                    // read item.journeyData1.getContentDescription
                    itemJourneyData1Description = itemJourneyData1.getContentDescription();
                    // read item.journeyData1.getHidden
                    itemJourneyData1Hidden = itemJourneyData1.getHidden();
                    // read item.journeyData1.getText
                    itemJourneyData1Text = itemJourneyData1.getText();
                }

                // read !item.showMessage
                itemHideMessage = !itemShowMessage;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Content descriptions are written under an API level 4 check; badge 1 describes
            // title, badge 2 description and badge 3 duration, and time gets the accessible form
            // of the departure and arrival text.
            if (getBuildSdkInt() >= 4) {

                this.title.setContentDescription(itemJourneyData1Description);
                this.description.setContentDescription(itemJourneyData2Description);
                this.duration.setContentDescription(itemJourneyData3Description);
                this.time.setContentDescription(itemDepartureArrivalAccessible);
                this.legIcons.setContentDescription(itemLegIconsContentDescription);
            }
            // Badge 1 drives title, badge 2 description and badge 3 duration; each view takes
            // text, padding, visibility and start icon from its own badge.
            TextViewBindingAdapter.setText(this.title, itemJourneyData1Text);
            ViewBindingUtils.setDrawablePadding(this.title, itemJourneyData1SpaceRes);
            ViewBindingUtils.setGone(this.title, itemJourneyData1Hidden);
            ViewBindingUtils.setDrawableStart(this.title, itemJourneyData1IconRes, null);
            TextViewBindingAdapter.setText(this.description, itemJourneyData2Text);
            ViewBindingUtils.setDrawablePadding(this.description, itemJourneyData2SpaceRes);
            ViewBindingUtils.setGone(this.description, itemJourneyData2Hidden);
            ViewBindingUtils.setDrawableStart(this.description, itemJourneyData2IconRes, null);
            TextViewBindingAdapter.setText(this.duration, itemJourneyData3Text);
            ViewBindingUtils.setDrawablePadding(this.duration, itemJourneyData3SpaceRes);
            // Duration's hidden flag goes through setInvisible, while title and description use
            // setGone.
            ViewBindingUtils.setInvisible(this.duration, itemJourneyData3Hidden);
            ViewBindingUtils.setDrawableStart(this.duration, itemJourneyData3IconRes, null);
            TextViewBindingAdapter.setText(this.time, itemDepartureArrival);
            // The icon list is handed over as it is, and it is null when the item is null.
            this.legIcons.setIcons(itemLegIcons);
            // The summary shows the item message, is hidden through the inverted showMessage flag
            // and is styled with the item's message colour.
            TextViewBindingAdapter.setText(this.summary, itemMessage);
            ViewBindingUtils.setGone(this.summary, itemHideMessage);
            ViewBindingUtils.setColoredTypeText(this.summary, itemMessageColor, true, false);
            // Transition names exist from API level 21; the journey id is used, and it is null
            // when the item is null.
            if (getBuildSdkInt() >= 21) {
                this.root.setTransitionName(itemJourneyId);
            }
        }
        // 0x6 is the listener bit plus the full-refresh bit; the listener is set on the root, so
        // the whole row is the click target.
        if ((dirtyFlags & 0x6L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
