/*
 * Renders a TicketItemUiModel into a ticket row and wires two click listeners. Each setter stores
 * its value, sets its own dirty bit (item 0x1, content click 0x2, action click 0x4) and requests a
 * rebind, while invalidateAll sets 0x8, meaning all. executeBindings snapshots and clears the bits
 * under the object's lock. It recomputes text and visibility only when the item bit or the all bit
 * is set, and it reapplies each listener only when that listener's bit or the all bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import uimodel.TicketItemUiModel;

import accessibility.AccessibleText;

import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.commons.ui.components.IconView;
import nl.dralara.ticketing.R;

public class TicketItemBindingImpl extends TicketItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guidelines and the divider have ids but no expressions, so they take fixed slots 11
        // to 13.
        sViewsWithIds.put(R.id.ticket_guideline_start, 11);
        sViewsWithIds.put(R.id.ticket_guideline_end, 12);
        sViewsWithIds.put(R.id.ticket_divider, 13);
    }
    private final MaterialCardView mboundView0;
    private final LinearLayout mboundView8;

    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public TicketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root and slot 8 is the LinearLayout that carries validity and the
        // action click. The rest follow the parent constructor's parameter order; for example, the
        // ticket icon is slot 1 and validUntil is slot 9.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (TextView) bindings[5]
            , (Guideline) bindings[12]
            , (Guideline) bindings[11]
            , (IconView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.actionButton.setTag(null);
        this.actionIcon.setTag(null);
        this.description.setTag(null);
        this.subtitle.setTag(null);
        this.ticketIcon.setTag(null);
        this.ticketItemLabel.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        this.validUntil.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7667712 == variableId) {
            setItem((TicketItemUiModel) variable);
        }
        else if (7667715 == variableId) {
            setOnContentClick((View.OnClickListener) variable);
        }
        else if (7667716 == variableId) {
            setOnActionClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller this binding does not take that variable id.
            return variableSet;
    }

    public void setItem(TicketItemUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }
    public void setOnContentClick(View.OnClickListener OnContentClick) {
        this.mOnContentClick = OnContentClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7667715);
        super.requestRebind();
    }
    public void setOnActionClick(View.OnClickListener OnActionClick) {
        this.mOnActionClick = OnActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7667716);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses one consistent set of values.
        TicketItemUiModel item = mItem;
        View.OnClickListener onContentClick = mOnContentClick;
        View.OnClickListener onActionClick = mOnActionClick;
        boolean itemCheckable = false;
        boolean itemActive = false;
        boolean actionGone = false;
        boolean titleGone = false;
        String itemContentDescription = null;
        String itemActionText = null;
        String itemDescription = null;
        CharSequence itemSubtitle = null;
        String itemIcon = null;
        CharSequence itemTitle = null;
        String itemType = null;
        CharSequence validityText = null;
        CharSequence validityContentDescription = null;

        // Mask 0x9 is item or all, so a new listener alone does not touch the text views.
        if ((dirtyFlags & 0x9L) != 0) {
                // This is never reassigned, so itemActive is always true below. The label is
                // always passed to setGone as true, and the chevron drawable is always requested.
                boolean itemInactive = false;
                AccessibleText itemValidity = null;

                if (item != null) {
                    itemContentDescription = item.getContentDescription();
                    itemType = item.getTicketType();
                    // Price is shown when it is present, otherwise amount. For example, a null
                    // price with an amount set gives the amount.
                    itemSubtitle = item.getPrice() != null ? item.getPrice() : item.getAmount();
                    itemDescription = item.getDescription();
                    itemValidity = item.getValiditySlot();
                    itemIcon = item.getModality();
                    // This is null when there is a single time slot, and actionGone then goes true
                    // for both the action button and the action icon.
                    itemActionText = item.getHasMultipleTimeSlots() ? getRoot().getResources().getString(nl.dralara.ticketing.R.string.ticket_other_time_slots) : null;
                    itemCheckable = item.getCheckable();
                    itemTitle = item.getTitle();
                }

                itemActive = !itemInactive;
                actionGone = itemActionText == null;
                // A null title sets titleGone, which setGone receives for the title view.
                titleGone = itemTitle == null;
                // A null validity, like a null item, leaves both validity values null, so the text
                // and the LinearLayout's description are set to null.
                if (itemValidity != null) {
                    validityText = itemValidity.getText();
                    validityContentDescription = itemValidity.getContentDescription();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item every value keeps its default, so the views get null text and the
            // card is set non-checkable.
            this.mboundView0.setCheckable(itemCheckable);
            TextViewBindingAdapter.setText(this.actionButton, itemActionText);
            ViewBindingUtils.setGone(this.actionButton, actionGone);
            ViewBindingUtils.setGone(this.actionIcon, actionGone);
            TextViewBindingAdapter.setText(this.description, itemDescription);
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.ticketIcon.setIcon(itemIcon);
            ViewBindingUtils.setGone(this.ticketItemLabel, itemActive);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            ViewBindingUtils.setGone(this.title, titleGone);
            TextViewBindingAdapter.setText(this.type, itemType);
            TextViewBindingAdapter.setText(this.validUntil, validityText);
            ViewBindingUtils.setDrawableEnd(this.validUntil, nl.dralara.R.drawable.ic_chevron_right_black_11dp, itemActive);

            // Content descriptions are set only on SDK level 4 and later builds.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemContentDescription);
                this.mboundView8.setContentDescription(validityContentDescription);
            }
        }
        // Mask 0xa is content click or all, and mask 0xc is action click or all.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(onContentClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView8.setOnClickListener(onActionClick);
        }
    }
}
