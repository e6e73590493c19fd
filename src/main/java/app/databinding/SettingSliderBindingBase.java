/*
 * Holds the views of a slider setting row, a Slider, a default-value FrameLayout and four text
 * views, together with the bindable SettingSlider item that SettingSliderBinding stores and reads
 * on each rebind. The constructor hands the component, root and observed-field count to
 * ViewDataBinding and stores the views in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingSliderBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.slider.Slider slider;
    @NonNull
    public final android.widget.FrameLayout defaultValueLine;
    @NonNull
    public final nl.dralara.commons.ui.components.WrapWidthTextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView minText;
    @NonNull
    public final android.widget.TextView valueText;
    /**
     * Written by SettingSliderBinding.setSettingSlider and read once per executeBindings pass; it
     * may be null.
     */
    @Bindable
    protected nl.dralara.features.ui.settings.SettingsItem.SettingSlider settingSlider;

    protected SettingSliderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.slider.Slider slider
        , androidx.constraintlayout.widget.ConstraintLayout settingSliderContainer
        , android.widget.FrameLayout defaultValueLine
        , nl.dralara.commons.ui.components.WrapWidthTextView titleText
        , android.widget.TextView descriptionText
        , android.widget.TextView minText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
        this.defaultValueLine = defaultValueLine;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.minText = minText;
        this.valueText = valueText;
    }

}
