package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.t0_2;
import com.airbnb.epoxy.u0;

import nl.dralara.consent.ConsentSettingConsentTypeModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem;

/**
 * Chained builder for a settings consent row; itemClickAction takes a ConsentItem, and callbacks
 * and clickListener are both typed to ConsentSettingConsentTypeModel.
 */
public interface ConsentSettingsItemModelBuilder {

    ConsentSettingsItemModelBuilder setKey(CharSequence key);

    ConsentSettingsItemModelBuilder itemClickAction(ConsentItem itemClickAction);

    ConsentSettingsItemModelBuilder callbacks(
            u0<ConsentSettingConsentTypeModel, m_2.a_2> callbacks);

    ConsentSettingsItemModelBuilder clickListener(
            t0_2<ConsentSettingConsentTypeModel, m_2.a_2> clickListener);
}
