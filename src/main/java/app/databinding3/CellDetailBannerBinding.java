/*
 * Binds a banner detail item and an optional click listener to a card whose views come from the
 * parent binding. The setters mark bit 0x1 for the item or 0x2 for the listener in mDirtyFlags and
 * request a rebind; invalidateAll uses 0x4. executeBindings takes and clears the bits and updates
 * only the views that depend on them. The item supplies an icon, a title, an optional subtitle, a
 * background drawable and one text color. That color is used for both texts and, on API 21 and
 * above, tints both icon views. The listener is attached to the inner layout, not to the card.
 */
package app.databinding3;

import android.view.View;

public class CellDetailBannerBinding extends DetailHeaderBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CellDetailBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the card, 1 is the inner layout, and 2 to 5 are the views passed to the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellDetailBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (nl.dralara.commons.ui.components.IconView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.iconView.setTag(null);
        this.primaryText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass binds both the item and the listener.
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
        if (7929862 == variableId) {
            setItem((nl.dralara.journey.ui.detail.JourneyDetailItem.BannerItem) variable);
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
     * A null item is accepted; the next pass then clears the texts, icon and background and
     * applies color 0.
     */
    public void setItem(nl.dralara.journey.ui.detail.JourneyDetailItem.BannerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929862);
        super.requestRebind();
    }
    /**
     * Sets 0x2 so the next pass attaches the listener to mboundView1 again; a null listener
     * removes the handler.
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
        // Copying and clearing the flags in one locked step keeps any bits set during the pass for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.dralara.journey.ui.detail.JourneyDetailItem.BannerItem item = mItem;
        java.lang.String itemSubtitle = null;
        java.lang.String itemIcon = null;
        android.graphics.drawable.GradientDrawable itemDrawable = null;
        int itemTextColor = 0;
        java.lang.String itemTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean itemSubtitleNull = false;

        // Item fields are read only when bit 0x1 or 0x4 is set; itemSubtitleNull later decides
        // whether the secondary text is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.drawable
                    itemDrawable = item.getDrawable();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.subtitle == null
                itemSubtitleNull = (itemSubtitle) == (null);
        }
        // 0x6 covers a listener change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ImageView.setImageTintList exists only from API 21; below that no tint is set on the
            // icons, while the texts still get itemTextColor.
            if(getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemTextColor));
                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemTextColor));
            }
                this.iconView.setIcon(itemIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemTitle);
                this.primaryText.setTextColor(itemTextColor);
                // The item's drawable becomes the background of the inner layout, the same view
                // that receives clicks.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemSubtitle);
                this.secondaryText.setTextColor(itemTextColor);
                // A null subtitle clears secondaryText and hides it; a non-null subtitle shows it
                // in the same color as the title.
                nl.dralara.commons.ui.ViewBindingUtils.setGone(this.secondaryText, itemSubtitleNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
