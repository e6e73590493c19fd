/*
 * Data binding for one location row: it shows a location item's label, icon and place, and
 * forwards taps on the whole row to a click listener. Setters store a variable, mark a bit in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits and pushes
 * only the affected values into the views. The constructor marks a full rebind, so the first pass
 * writes every view even before any variable is set, leaving texts null and the type icon hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.commons.ui.ViewBindingUtils;

public class LocationItemBindingImpl extends LocationItemBindingBase   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootView;

    // bit 0: locationItem, bit 1: clickListener, bit 2: rebind everything
    private long dirtyFlags = -1L;

    /**
     * mapBindings collects the row's views into an array of five slots: index 0 is the root and 1
     * to 4 are the children cast below.
     */
    public LocationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (nl.dralara.commons.ui.components.IconView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views were located through their binding tags, and the tags are no longer needed
        // once the views are held in fields.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because bit 2 alone passes both the 0x5 and the
        // 0x6 tests in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, telling the caller this layout has no such variable. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (7995393 == variableId) {
            setLocationItem((nl.dralara.features.ui.home.HomeLocationItem.LocationItem) variable);
        }
        else if (7995402 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationItem(@Nullable nl.dralara.features.ui.home.HomeLocationItem.LocationItem locationItem) {
        // The field is written before the flag, so the rebind pass that sees bit 0 also sees the
        // new item. notifyPropertyChanged then informs listeners of this bindable property.
        this.mLocationItem = locationItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995402);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs while binding is in
        // progress marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        nl.dralara.features.ui.home.HomeLocationItem.LocationItem locationItem = this.mLocationItem;
        String locationItemTitle = null;
        String locationItemIcon = null;
        String locationItemSubtitle = null;
        boolean locationItemTypeIconVisible = false;
        boolean locationTypeIconHidden = false;
        boolean locationItemSubtitleVisible = false;
        boolean locationItemSubtitleHidden = false;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // 0x5 selects bit 0 or bit 2, meaning a new item or a full rebind. For example, after only
        // setClickListener the flags are 0x2, and 0x2 & 0x5 is 0, so the texts and icons are left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (locationItem != null) {
                    locationItemTitle = locationItem.getDisplayLabel();
                    locationItemIcon = locationItem.getIcon();
                    locationItemSubtitle = locationItem.getLocation().getPlace();
                    // For example, an item whose emoji icon is non-null gives false here, so the
                    // type icon image is set to gone below.
                    locationItemTypeIconVisible = locationItem.getEmojiIcon() == null;
                }
            // the icon view is only shown when there is a subtitle
            locationItemSubtitleVisible = locationItemSubtitle != null;
            locationItemSubtitleHidden = locationItemSubtitle == null;
            // The type icon is hidden whenever the item is null or the item has an emoji icon.
            locationTypeIconHidden = !locationItemTypeIconVisible;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, locationItemTitle);
            ViewBindingUtils.setGone(this.iconImage, locationTypeIconHidden);
            this.iconView.setIcon(locationItemIcon);
            ViewBindingUtils.setVisible(this.iconView, locationItemSubtitleVisible);
            TextViewBindingAdapter.setText(this.subtitleText, locationItemSubtitle);
            ViewBindingUtils.setGone(this.subtitleText, locationItemSubtitleHidden);
        }
        // 0x6 selects bit 1 or bit 2. After only setLocationItem the flags are 0x1, so the
        // listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootView.setOnClickListener(clickListener);
        }
    }
}
