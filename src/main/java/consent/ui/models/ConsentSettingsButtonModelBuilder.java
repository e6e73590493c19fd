package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u0;

import nl.dralara.consent.ConsentSettingVendorBindingModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.VendorLink;

/**
 * Chained builder whose buttonItem setter takes a VendorLink item, with callbacks typed to
 * ConsentSettingVendorBindingModel.
 */
public interface ConsentSettingsButtonModelBuilder {

    ConsentSettingsButtonModelBuilder setKey(CharSequence key);

    ConsentSettingsButtonModelBuilder buttonItem(VendorLink buttonItem);

    ConsentSettingsButtonModelBuilder callbacks(
            u0<ConsentSettingVendorBindingModel, m_2.a_2> callbacks);
}
