/*
 * Data binding for a settings row with a title, description and switch. The SettingSwitch item
 * supplies the texts and the starting checked state, and a separate listener receives toggles.
 * Each setter records a dirty bit and requests a rebind; executeBindings reads and clears the bits
 * under the object's lock and writes only the views those bits select. The constructor forces a
 * full rebind, so the first pass writes all three views and the listener, with null texts and the
 * switch unchecked when no item is set yet.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingSwitchBindingImpl extends SwitchSettingBindingBase   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootView;

    // bit 0: settingSwitch, bit 1: checkedChangeListener, bit 2: rebind everything
    private long dirtyFlags = -1L;

    public SettingSwitchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root and 1 to 3 are the children passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SwitchMaterial) bindings[3]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.switchView.setTag(null);
        this.descriptionText.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, and it alone satisfies both masks used in executeBindings.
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
        // Each layout answers only to its own variable ids. An id it does not know returns false
        // and changes nothing.
        boolean variableSet = true;
        if (7995393 == variableId) {
            setSettingSwitch((nl.dralara.features.ui.settings.SettingsItem.SettingSwitch) variable);
        }
        else if (7995417 == variableId) {
            setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingSwitch(@Nullable nl.dralara.features.ui.settings.SettingsItem.SettingSwitch settingSwitch) {
        this.mSettingSwitch = settingSwitch;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }
    public void setCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.mCheckedChangeListener = checkedChangeListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7995417);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        nl.dralara.features.ui.settings.SettingsItem.SettingSwitch settingSwitch = this.mSettingSwitch;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener = this.mCheckedChangeListener;
        String settingSwitchSubtitle = null;
        String settingSwitchTitle = null;
        boolean settingSwitchChecked = false;

        if ((dirtyFlags & 0x5L) != 0) {
                if (settingSwitch != null) {
                    settingSwitchSubtitle = settingSwitch.getDescription();
                    settingSwitchTitle = settingSwitch.getTitle();
                    // The initial state only seeds the switch. It is rewritten only when bit 0 or
                    // 2 is set, so a listener-only rebind (flags 0x2, and 0x2 & 0x5 is 0) does not
                    // revert a toggle the user made.
                    settingSwitchChecked = settingSwitch.getInitChecked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, settingSwitchTitle);
            // On a full rebind the checked state is written before the listener is installed
            // below, so applying the initial value does not reach the new listener.
            CompoundButtonBindingAdapter.setChecked(this.switchView, settingSwitchChecked);
            TextViewBindingAdapter.setText(this.descriptionText, settingSwitchSubtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The third argument, the attribute-change listener used by two-way binding, is null
            // here.
            CompoundButtonBindingAdapter.setListeners(this.switchView, checkedChangeListener, null);
        }
    }
}
