/*
 * Binds a feedback-request card to a HomeItem.FeedbackRequestItem and three click listeners. Each
 * setter stores its value in an inherited field, sets its own bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the same lock and updates only the
 * views whose inputs changed. The item drives the three texts and which of the header and content
 * layouts is visible, while the listeners go to the primary, secondary and close buttons.
 * invalidateAll in the constructor sets bit 0x10, which every mask in executeBindings includes, so
 * the first pass writes all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.features.R;
import nl.dralara.features.ui.home.HomeItem;

public class FeedbackRequestBinding extends FeedbackRequestBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the emoji container and the title view slots 9 and 8 of the array that mapBindings
     * fills; the constructor reads slots 0 through 9, matching the size 10 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.home_feedback_request_title, 8);
        viewIds.put(R.id.home_feedback_request_emoji_container, 9);
    }
    // pending binding flags, all set until the first rebind
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    @NonNull
    private final android.widget.ImageView closeButton;

    public FeedbackRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into a 10-slot array, which the private
        // constructor casts and distributes to the base class and to this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private FeedbackRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the mapped views; setRootTag then stores this binding on the root
        // view.
        this.headerLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The card (slot 0) and the close button (slot 7) are kept only in this class rather than
        // in the base.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[7];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x10 bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that every mask in executeBindings includes, so a full rebind
                // touches every view even though no setter bit is set.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; executeBindings resets the field to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its numeric variable id to the matching setter; the cast throws
        // ClassCastException for a value of the wrong type, and an unknown id changes nothing and
        // returns false.
        if (7995405 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7995393 == variableId) {
            setFeedbackItem((HomeItem.FeedbackRequestItem) variable);
        }
        else if (7995396 == variableId) {
            setContainerClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7995399 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener in the secondaryClickListener field under bit 0x1; executeBindings puts
     * it on secondaryButton.
     */
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995405);
        super.requestRebind();
    }
    /**
     * Bit 0x2; a change here re-reads the texts and visibility but leaves every listener in place.
     */
    public void setFeedbackItem(@Nullable HomeItem.FeedbackRequestItem FeedbackItem) {
        this.feedbackItem = FeedbackItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    /**
     * Stores the listener in the primaryClickListener field under bit 0x4; executeBindings puts it
     * on primaryButton.
     */
    public void setContainerClickListener(@Nullable android.view.View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7995396);
        super.requestRebind();
    }
    /**
     * Stores the listener in the tertiaryClickListener field under bit 0x8; executeBindings puts
     * it on closeButton.
     */
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener tertiaryClickListener) {
        this.tertiaryClickListener = tertiaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7995399);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        nl.dralara.features.ui.home.HomeItem.FeedbackRequestItem feedbackItem = this.feedbackItem;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;

        boolean isItemRatingNotGivenHeaderVisiblefeedbackItemRatingNotGivenboolean0 = false;
        nl.dralara.features.ui.home.StatusTexts feedbackItemStatusTexts = null;
        java.lang.String feedbackItemStatusTextsPrimaryText = null;
        boolean isItemRatingNotGivenHeaderVisible = false;
        boolean feedbackItemRatingNotGiven = false;
        java.lang.String feedbackItemStatusTextsTitleText = null;
        java.lang.String feedbackItemStatusTextsSubtitleText = null;

        // 0x12 is the item bit 0x2 or the full-rebind bit 0x10. Example: after only
        // setFeedbackItem the flags are 0x2, so 0x2 & 0x12 is nonzero and the texts update, while
        // 0x2 & 0x14, 0x2 & 0x11 and 0x2 & 0x18 are all zero, so no listener is reassigned.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null item isRatingGiven stays false and statusTexts stays null, so the
                // header gets false, the content gets true and all three texts are set to null.
                if (feedbackItem != null) {
                    // read isItemRatingNotGivenHeaderVisible
                    isItemRatingNotGivenHeaderVisible = feedbackItem.isRatingGiven();
                    // read feedbackItem.statusTexts
                    feedbackItemStatusTexts = feedbackItem.getStatusTexts();
                }


                // read !isItemRatingNotGivenHeaderVisible
                isItemRatingNotGivenHeaderVisiblefeedbackItemRatingNotGivenboolean0 = !isItemRatingNotGivenHeaderVisible;
            // headerLayout receives isRatingGiven and contentLayout its negation, so the two
            // layouts always get opposite visibility values.
            feedbackItemRatingNotGiven = isItemRatingNotGivenHeaderVisiblefeedbackItemRatingNotGivenboolean0;


            // The three strings stay null when statusTexts is null, and that null is passed on to
            // the text views.
            if (feedbackItemStatusTexts != null) {
                // read feedbackItem.statusTexts.primaryText
                feedbackItemStatusTextsPrimaryText = feedbackItemStatusTexts.getPrimaryText();
                // read feedbackItem.statusTexts.subtitleText
                feedbackItemStatusTextsSubtitleText = feedbackItemStatusTexts.getSubtitleText();
                // read feedbackItem.statusTexts.titleText
                feedbackItemStatusTextsTitleText = feedbackItemStatusTexts.getTitleText();
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingUtils.setVisible(this.headerLayout, isItemRatingNotGivenHeaderVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, feedbackItemStatusTextsPrimaryText);
            ViewBindingUtils.setVisible(this.contentLayout, feedbackItemRatingNotGiven);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, feedbackItemStatusTextsTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, feedbackItemStatusTextsSubtitleText);
        }
        // Each listener is reassigned only when its own bit or the full-rebind bit 0x10 is set.
        if ((dirtyFlags & 0x14L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.closeButton.setOnClickListener(tertiaryClickListener);
        }
    }

}
