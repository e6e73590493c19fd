package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u0;

import nl.dralara.consent.ConsentSettingLinkModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.UrlLink;

/**
 * Chained builder for a settings row set from a UrlLink item.
 */
public interface ConsentSettingsGroupModelBuilder {

    ConsentSettingsGroupModelBuilder setKey(CharSequence key);

    ConsentSettingsGroupModelBuilder groupItem(UrlLink groupItem);

    ConsentSettingsGroupModelBuilder callbacks(u0<ConsentSettingLinkModel, m_2.a_2> callbacks);
}
