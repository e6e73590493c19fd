package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u0;

import nl.dralara.consent.ConsentSettingSaveBindingModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.SaveButton;

/**
 * Chained builder whose switchItem setter takes a SaveButton item, with callbacks typed to
 * ConsentSettingSaveBindingModel.
 */
public interface ConsentSettingsSwitchModelBuilder {

    ConsentSettingsSwitchModelBuilder setKey(CharSequence key);

    ConsentSettingsSwitchModelBuilder switchItem(SaveButton switchItem);

    ConsentSettingsSwitchModelBuilder callbacks(
            u0<ConsentSettingSaveBindingModel, m_2.a_2> callbacks);
}
