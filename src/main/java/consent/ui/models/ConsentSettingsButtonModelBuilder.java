/*
 * Chained builder for a settings row fed by a VendorLink; every method returns the builder, so
 * key, item and click listener can be set in one expression.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.consent.ConsentSettingVendorBindingModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.VendorLink;

public interface ConsentSettingsButtonModelBuilder {

    ConsentSettingsButtonModelBuilder setKey(CharSequence key);

    ConsentSettingsButtonModelBuilder buttonItem(VendorLink buttonItem);

    /**
     * Listener generics tie clicks to ConsentSettingVendorBindingModel with a data-binding holder.
     */
    ConsentSettingsButtonModelBuilder callbacks(
            OnModelClickListener<ConsentSettingVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> callbacks);
}
