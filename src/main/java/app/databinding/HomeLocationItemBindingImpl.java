/*
 * Binds a saved-location item and two click listeners to the row's views. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then reads and clears the bits
 * under the lock and updates only the views whose bits are set. invalidateAll sets the separate
 * bit 0x8, and every view check in executeBindings includes that bit, so a full invalidation
 * refreshes all views. onFieldChange returns false since no observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.commons.ui.components.IconView;
import nl.dralara.features.R;
import nl.dralara.features.ui.home.HomeLocationItem;

public class HomeLocationItemBindingImpl extends HomeLocationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view with this id carries no binding expression and is mapped by id instead, landing
        // at index 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_edit_location_touch, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    /**
     * mapBindings walks the root and fills a six-slot array: index 0 is the root card, 1 to 4 are
     * the tagged views, and 5 is the id-mapped view.
     */
    public HomeLocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * These indices must match the mapping: 2 is name, 4 icon, 3 actionIcon, 1 transportIcon and 5
     * the id-mapped view.
     */
    private HomeLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (IconView) bindings[1]
            , (ImageView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.name.setTag(null);
        this.icon.setTag(null);
        this.actionIcon.setTag(null);
        this.transportIcon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, leaving only the full-invalidation bit 0x8,
                // which every check in executeBindings includes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7995403 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (7995393 == variableId) {
            setLocation((HomeLocationItem.LocationItem) variable);
        }
        else if (7995404 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field, sets its bit under the lock, notifies observers of the property and
     * schedules a rebind. The views change later in executeBindings, not here.
     */
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995403);
        super.requestRebind();
    }
    public void setLocation(@Nullable HomeLocationItem.LocationItem Location) {
        this.location = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7995404);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while binding is in
        // progress sets its bit again afterward and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass is written from the
        // same values even if a setter runs meanwhile.
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        HomeLocationItem.LocationItem location = this.location;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        String locationDisplayLabel = null;
        String locationIcon = null;
        String stringValueOfLocationId = null;

        // 0xa is location (0x2) or full (0x8). For example, setLocation alone leaves 0x2: 0x2 &
        // 0xa is nonzero, so the label, icon and transition name update, while 0x2 & 0x9 and 0x2 &
        // 0xc are zero, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                long locationId = 0;
                // With a null location, the label and icon stay null and locationId stays 0, so
                // the transition name becomes "0".
                if (location != null) {
                    // read location.displayLabel
                    locationDisplayLabel = location.getDisplayLabel();
                    // read location.id
                    locationId = location.getId();
                    // read location.icon
                    locationIcon = location.getIcon();
                }

                // read String.valueOf(location.id)
                stringValueOfLocationId = String.valueOf(locationId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.name, locationDisplayLabel);
            this.transportIcon.setIcon(locationIcon);
            // setTransitionName exists only from API level 21, so older devices skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(stringValueOfLocationId);
            }
        }
        // 0x9 is primaryClickListener (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.icon.setOnClickListener(primaryClickListener);
        }
        // 0xc is secondaryClickListener (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionIcon.setOnClickListener(secondaryClickListener);
        }
        // The top-margin adapter on the root card runs only on a full invalidation, not when a single variable
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingUtils.setMarginTopRes(this.mboundView0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryClickListener
        flag 1 (0x2L): location
        flag 2 (0x4L): secondaryClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
