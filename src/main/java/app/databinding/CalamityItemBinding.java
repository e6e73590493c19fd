/*
 * Binds a HomeItem.Calamity and a click listener onto a row made of a LinearLayout and two
 * TextViews. Setters store a value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the object's lock and updates only the views whose inputs
 * changed. Bit 0x1 marks the calamity, 0x2 the listener and 0x4 a full refresh; the constructor
 * sets 0x4 through invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.features.ui.home.HomeItem;

public class CalamityItemBinding extends CalamityBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // status bit flags
    private long mDirtyFlags = -1L;

    public CalamityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three bound views into an array whose slot 0 is the
        // root. Both lookup tables are null, so no extra ids or included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CalamityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.primaryText.setTag(null);
        this.root.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Construction ends with the refresh bit set, so the views are filled on the first
        // scheduled pass even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, because 0x4 alone already
                // satisfies both masks in executeBindings.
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
        // The variable is routed by its binding id. An unknown id changes nothing and returns
        // false, and a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (7995393 == variableId) {
            setCalamity((HomeItem.Calamity) variable);
        }
        else if (7995397 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalamity(@Nullable HomeItem.Calamity Calamity) {
        this.mCalamity = Calamity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995397);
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
            // The flags are copied and then cleared under the lock, so a setter that runs during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeItem.Calamity calamity = mCalamity;
        View.OnClickListener clickListener = mClickListener;
        java.lang.String calamityTitle = null;
        java.lang.String calamitySubTitle = null;

        // 0x5 matches a calamity change or a full refresh. With a null calamity both strings stay
        // null, and the two TextViews are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (calamity != null) {
                    // read calamity.title
                    calamityTitle = calamity.getTitle();
                    // read calamity.subTitle
                    calamitySubTitle = calamity.getSubTitle();
                }
        }
        // 0x6 matches a listener change or a full refresh. For example, after only
        // setClickListener the flags are 0x2: 0x2 & 0x5 is 0, so the text is left alone, while 0x2
        // & 0x6 is 2, so the listener is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, calamitySubTitle);
            TextViewBindingAdapter.setText(this.secondaryText, calamityTitle);
        }
    }
}
