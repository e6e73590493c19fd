package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u0;

import nl.dralara.consent.ConsentSettingUserIdBindingModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.CopyableText;

/**
 * Chained builder whose toggleItem setter takes a CopyableText item, with callbacks typed to
 * ConsentSettingUserIdBindingModel.
 */
public interface ConsentSettingsToggleModelBuilder {

    ConsentSettingsToggleModelBuilder setKey(CharSequence key);

    ConsentSettingsToggleModelBuilder toggleItem(CopyableText toggleItem);

    ConsentSettingsToggleModelBuilder callbacks(
            u0<ConsentSettingUserIdBindingModel, m_2.a_2> callbacks);
}
