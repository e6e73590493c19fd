/*
 * Binds a slider setting row to a SettingsItem.SettingSlider. setSettingSlider stores the item,
 * marks bit 0x1 and requests a rebind, and invalidateAll uses bit 0x2. Whenever either bit is
 * pending, executeBindings reads every slider value and label from the item and pushes them into
 * the Slider and the four text views. The container and the default-value line are located by id
 * but are given nothing in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.R;
import nl.dralara.features.ui.settings.SettingsItem;

public class SettingSliderBinding extends SettingSliderBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.setting_slider_container, 6);
        viewIds.put(R.id.setting_slider_default_value_line, 7);
    }
    // pending binding flags, all set until the first rebind
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public SettingSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private SettingSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 2, 5 and 4 give the slider and the title, description, min and value text
        // views, in the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.slider.Slider) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (nl.dralara.commons.ui.components.WrapWidthTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );

        // Slot 0 is the root of the row and is kept only in this class.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.slider.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.minText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the slider item id is handled; any other id changes nothing and returns false.
        if (7995393 == variableId) {
            setSettingSlider((SettingsItem.SettingSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingSlider(@Nullable SettingsItem.SettingSlider SettingSlider) {
        this.settingSlider = SettingSlider;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7995393);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an item set during this pass leaves a fresh bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        nl.dralara.features.ui.settings.SettingsItem.SettingSlider settingSlider = this.settingSlider;
        java.lang.String settingSliderDescriptionHigh = null;
        // The ints start at 0 and the strings at null, so a null item sets the step to 0, the
        // value to 0 and the range to 0..0, and passes null to every text view.
        int settingSliderSelectedIndex = 0;
        java.lang.String settingSliderDescriptionLow = null;
        java.lang.String settingSliderTitle = null;
        int settingSliderCurrentIndex = 0;
        java.lang.String settingSliderCurrentLabel = null;
        int settingSliderMaxIndex = 0;
        int settingSliderStep = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (settingSlider != null) {
                    // read settingSlider.descriptionHigh
                    settingSliderDescriptionHigh = settingSlider.getDescriptionHigh();
                    // read settingSlider.selectedIndex
                    settingSliderSelectedIndex = settingSlider.getSelectedIndex();
                    // read settingSlider.descriptionLow
                    settingSliderDescriptionLow = settingSlider.getDescriptionLow();
                    // read settingSlider.title
                    settingSliderTitle = settingSlider.getTitle();
                    // read settingSlider.currentLabel
                    settingSliderCurrentLabel = settingSlider.getCurrentLabel();
                    // read settingSlider.maxIndex
                    settingSliderMaxIndex = settingSlider.getMaxIndex();
                    // read settingSlider.step
                    settingSliderStep = settingSlider.getStep();
                    // read settingSlider.currentIndex
                    settingSliderCurrentIndex = settingSlider.getCurrentIndex();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The lower end of the range comes from selectedIndex and the value from currentIndex.
            // Example: with step 1, currentIndex 2, selectedIndex 0 and maxIndex 4, the slider
            // spans 0 to 4 in steps of 1 with value 2.
            this.slider.setStepSize(settingSliderStep);
            this.slider.setValue(settingSliderCurrentIndex);
            this.slider.setValueFrom(settingSliderSelectedIndex);
            this.slider.setValueTo(settingSliderMaxIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingSliderTitle);
            // descriptionText shows currentLabel, minText shows descriptionHigh and valueText
            // shows descriptionLow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, settingSliderCurrentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, settingSliderDescriptionHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, settingSliderDescriptionLow);
        }
    }

}
