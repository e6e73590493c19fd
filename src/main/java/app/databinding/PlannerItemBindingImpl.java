/*
 * Fills a two-location planner card from a planner item and two click listeners: the from and to
 * labels, a transition name built from the item id, and content descriptions for the start and
 * stop backgrounds. Each setter stores its value, sets its dirty bit, notifies its property id and
 * requests a rebind. executeBindings then snapshots and clears the mask and recomputes only what
 * the set bits affect. During that pass it adds four derived bits that record whether each label
 * is null. Those bits choose which string resources are read and whether each content description
 * is a hint or a formatted label.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import nl.dralara.domain.PlannerLocation;
import nl.dralara.domain.PlannerOptions;

public class PlannerItemBindingImpl extends PlannerItemBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 5 to 9, while slots 0 to 4 (container, from and to text,
        // start and stop backgrounds) are found through layout tags, as the constructor's casts
        // show.
        sViewsWithIds.put(nl.dralara.features.R.id.image_view, 5);
        sViewsWithIds.put(nl.dralara.features.R.id.planner_separator, 6);
        sViewsWithIds.put(nl.dralara.features.R.id.location_cicle_image, 7);
        sViewsWithIds.put(nl.dralara.features.R.id.location_line, 8);
        sViewsWithIds.put(nl.dralara.features.R.id.location_square_image, 9);
    }

    public PlannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the five tagged views plus the five with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the tags on the five tagged views before the root tag records this binding.
        this.plannerContainer.setTag(null);
        this.plannerFromText.setTag(null);
        this.plannerToText.setTag(null);
        this.startBackground.setTag(null);
        this.stopBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "all" bit 0x8 is included in every mask test below, so it forces labels,
                // listeners and descriptions to be recomputed.
                mDirtyFlags = 0x8L;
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
        // Each variable id is compared with a fixed constant; an unknown id returns false so the
        // caller knows the value was not taken, and a value of the wrong type fails in the cast.
        if (7995393 == variableId) {
            setPlannerItem((nl.dralara.features.ui.home.HomeItem.PlannerItem) variable);
        }
        else if (7995400 == variableId) {
            setFromClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7995416 == variableId) {
            setToClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the item, marks bit 0x1 and schedules a rebind; the views update only when
     * executeBindings runs.
     */
    public void setPlannerItem(nl.dralara.features.ui.home.HomeItem.PlannerItem PlannerItem) {
        this.mPlannerItem = PlannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    /**
     * Marks only bit 0x2, so the next pass reassigns the from listener without recomputing the
     * labels.
     */
    public void setFromClickListener(android.view.View.OnClickListener FromClickListener) {
        this.mFromClickListener = FromClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995400);
        super.requestRebind();
    }
    /**
     * Marks only bit 0x4, the counterpart of the from-listener setter for the stop background.
     */
    public void setToClickListener(android.view.View.OnClickListener ToClickListener) {
        this.mToClickListener = ToClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7995416);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so setters that run during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plannerItemId = null;
        java.lang.String plannerItemFromLabel = null;
        java.lang.String plannerItemToLabel = null;
        boolean plannerItemFromLabelIsNotNull = false;
        boolean plannerItemToLabelIsNotNull = false;
        // Fields are read into locals once, so the whole pass uses one consistent set of values.
        nl.dralara.features.ui.home.HomeItem.PlannerItem plannerItem = mPlannerItem;
        android.view.View.OnClickListener fromClickListener = mFromClickListener;
        android.view.View.OnClickListener toClickListener = mToClickListener;

        // 0x9 is the item bit 0x1 or the "all" bit 0x8; a change to a listener alone skips all
        // label work.
        if ((dirtyFlags & 0x9L) != 0) {
                long plannerItemIdValue;
                PlannerOptions plannerItemPlanner;
                if (plannerItem != null) {
                    // read planner.id
                    plannerItemIdValue = plannerItem.getId();
                    // read planner.plannerOptions
                    plannerItemPlanner = plannerItem.getPlannerOptions();
                }
                else {
                    // A null item gives id 0, so the transition name becomes "0", and its null
                    // labels later select the hint texts.
                    plannerItemIdValue = 0L;
                    plannerItemPlanner = null;
                }
                plannerItemId = java.lang.String.valueOf(plannerItemIdValue);

                // Either location may be missing, and its label then stays null.
                PlannerLocation plannerItemPlannerFrom = null;
                PlannerLocation plannerItemPlannerTo = null;
                if (plannerItemPlanner != null) {
                    // read planner.plannerOptions.from
                    plannerItemPlannerFrom = plannerItemPlanner.getFrom();
                    // read planner.plannerOptions.to
                    plannerItemPlannerTo = plannerItemPlanner.getTo();
                }

                if (plannerItemPlannerFrom != null) {
                    // read planner.plannerOptions.from.label
                    plannerItemFromLabel = plannerItemPlannerFrom.getLabel();
                }

                if (plannerItemPlannerTo != null) {
                    // read planner.plannerOptions.to.label
                    plannerItemToLabel = plannerItemPlannerTo.getLabel();
                }

                // read (planner.planner.from.label) != (null)
                plannerItemFromLabelIsNotNull = (plannerItemFromLabel) != (null);
                // read (planner.planner.to.label) != (null)
                plannerItemToLabelIsNotNull = (plannerItemToLabel) != (null);
                // One bit of each null/non-null pair is added to the local mask; for example, a
                // from label "A" and a null to label give 0x20 | 0x40.
                if((dirtyFlags & 0x9L) != 0) {
                    if(plannerItemFromLabelIsNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(plannerItemToLabelIsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        java.lang.String destinationHint = null;
        java.lang.String departureHint = null;
        java.lang.String toAccessibleDescription = null;
        java.lang.String fromAccessibleDescription = null;
        // 0xf0 covers the four derived bits, so resources are read only when the item changed or
        // everything was invalidated.
        if ((dirtyFlags & 0xf0L) != 0) {
                Resources resources = getRoot().getContext().getResources();
                // For each side only the hint or the formatted description is built, since exactly
                // one bit of its pair is set.
                if ((dirtyFlags & 0x40L) != 0 && resources != null) {
                    destinationHint = resources.getString(nl.dralara.R.string.planner_destination_hint);
                }
                if ((dirtyFlags & 0x10L) != 0 && resources != null) {
                    departureHint = resources.getString(nl.dralara.R.string.planner_departure_hint);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // The to label is the argument of the location_to_accessible format string.
                    toAccessibleDescription = java.lang.String.format(resources != null
                            ? resources.getString(nl.dralara.R.string.location_to_accessible) : null, plannerItemToLabel);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    // The from label is the argument of the location_from_accessible format
                    // string.
                    fromAccessibleDescription = java.lang.String.format(resources != null
                            ? resources.getString(nl.dralara.R.string.location_from_accessible) : null, plannerItemFromLabel);
                }
        }

        // a missing label falls back to the hint text
        java.lang.String fromContentDescription = null;
        java.lang.String toContentDescription = null;
        if ((dirtyFlags & 0x9L) != 0) {
                // Example: a from label "A" sets 0x20, so the start background gets
                // location_from_accessible formatted with "A", while a null to label sets 0x40 and
                // the stop background gets planner_destination_hint.
                fromContentDescription = plannerItemFromLabelIsNotNull ? fromAccessibleDescription : departureHint;
                toContentDescription = plannerItemToLabelIsNotNull ? toAccessibleDescription : destinationHint;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // setTransitionName exists only from API 21; the card's transition name is the item id
            // as text.
            if (getBuildSdkInt() >= 21) {

                this.plannerContainer.setTransitionName(plannerItemId);
            }
            // The adapter writes both labels to their text views, and a null label is passed on as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannerFromText, plannerItemFromLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannerToText, plannerItemToLabel);
            // Both content descriptions are set under the same 0x9 test as the labels, so they
            // always match the current item.
            if (getBuildSdkInt() >= 4) {

                this.startBackground.setContentDescription(fromContentDescription);
                this.stopBackground.setContentDescription(toContentDescription);
            }
        }
        // 0xa is the from-listener bit 0x2 or the "all" bit, so the listener is set without
        // touching the labels.
        if ((dirtyFlags & 0xaL) != 0) {
            this.startBackground.setOnClickListener(fromClickListener);
        }
        // 0xc is the to-listener bit 0x4 or the "all" bit.
        if ((dirtyFlags & 0xcL) != 0) {
            this.stopBackground.setOnClickListener(toClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    /**
     * Starts with all bits set, including the derived ones, until the constructor's invalidateAll
     * replaces the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerItem
        flag 1 (0x2L): fromClickListener
        flag 2 (0x4L): toClickListener
        flag 3 (0x8L): all
        flag 4 (0x10L): from label is null
        flag 5 (0x20L): from label is not null
        flag 6 (0x40L): to label is null
        flag 7 (0x80L): to label is not null
    */
}
