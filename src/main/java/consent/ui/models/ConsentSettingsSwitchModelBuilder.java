/*
 * Chained builder for a settings row built from a SaveButton, with a key and an Epoxy click
 * listener typed to ConsentSettingSaveBindingModel; each method returns the builder.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.consent.ConsentSettingSaveBindingModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.SaveButton;

public interface ConsentSettingsSwitchModelBuilder {

    ConsentSettingsSwitchModelBuilder setKey(CharSequence key);

    ConsentSettingsSwitchModelBuilder switchItem(SaveButton switchItem);

    ConsentSettingsSwitchModelBuilder callbacks(
            OnModelClickListener<ConsentSettingSaveBindingModel, DataBindingEpoxyModel.DataBindingHolder> callbacks);
}
