/*
 * Data binding for a settings group row: the group item supplies a title and an optional icon
 * resource, and a click listener is placed on the whole row. Setters store a value, set a dirty
 * bit and request a rebind. executeBindings clears the bits under the lock and writes only the
 * views they select. The constructor forces a full rebind, so on the first pass the title is
 * cleared and the icon hidden until a group is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.commons.ui.ViewBindingUtils;
import nl.dralara.features.R;

public class SettingsGroupBindingImpl extends SettingsGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot in the bindings array, so mapBindings also collects views by id and
     * not only by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootView;

    static {
        // icon_end lands in slot 3, the last entry of the four-slot array built in the
        // constructor.
        sViewsWithIds.put(R.id.icon_end, 3);
    }

    // bit 0: settingsGroup, bit 1: clickListener, bit 2: rebind everything
    private long dirtyFlags = -1L;

    public SettingsGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 hold the tagged views, and 3 holds the icon_end view
        // from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit, so the title, icon and click listener are all written on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // An unknown id returns false. A value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (7995393 == variableId) {
            setSettingsGroup((nl.dralara.features.ui.settings.SettingsItem.SettingsGroup) variable);
        }
        else if (7995398 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsGroup(@Nullable nl.dralara.features.ui.settings.SettingsItem.SettingsGroup settingsGroup) {
        this.settingsGroup = settingsGroup;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995398);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        nl.dralara.features.ui.settings.SettingsItem.SettingsGroup settingsGroup = this.settingsGroup;
        String settingsGroupTitle = null;
        boolean settingsGroupIconHidden = false;
        // Kept boxed so a group without an icon can be told apart from one with an icon; null
        // marks the missing case.
        Integer settingsGroupIcon = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int settingsGroupIconUnboxed = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (settingsGroup != null) {
                    settingsGroupTitle = settingsGroup.getTitle();
                    settingsGroupIcon = settingsGroup.getIcon();
                }
            // For example, a group whose getIcon returns null hides the icon view, and safeUnbox
            // turns that null into 0 for the source call below. A null group gives the same
            // result.
            settingsGroupIconHidden = settingsGroupIcon == null;
            settingsGroupIconUnboxed = ViewDataBinding.safeUnbox(settingsGroupIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility is set before the image source. Both calls run even when the icon is
            // hidden, with source 0 in that case.
            ViewBindingUtils.setGone(this.icon, settingsGroupIconHidden);
            ViewBindingUtils.setSrcCompat(this.icon, settingsGroupIconUnboxed);
            TextViewBindingAdapter.setText(this.title, settingsGroupTitle);
        }
        // Runs on bit 1 or bit 2, so a new listener alone updates the click handler without
        // touching the title or icon. A null listener is passed through to setOnClickListener as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootView.setOnClickListener(clickListener);
        }
    }
}
