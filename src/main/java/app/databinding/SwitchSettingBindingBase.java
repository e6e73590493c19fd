/*
 * Holds the views of a switch setting row, a title, a SwitchMaterial and a description, plus two
 * bindable protected fields, an OnCheckedChangeListener and a SettingsItem.SettingSwitch, that
 * extending bindings set and read. The constructor hands the component, root and observed-field
 * count to ViewDataBinding and stores the three views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchView;
    @NonNull
    public final android.widget.TextView descriptionText;
    @Bindable
    protected android.widget.CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    @Bindable
    protected nl.dralara.features.ui.settings.SettingsItem.SettingSwitch mSettingSwitch;

    protected SwitchSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.google.android.material.switchmaterial.SwitchMaterial switchView
        , android.widget.TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.switchView = switchView;
        this.descriptionText = descriptionText;
    }

}
