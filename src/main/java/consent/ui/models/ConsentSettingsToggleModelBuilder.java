/*
 * Chained builder for a settings row built from a CopyableText, with a key and an Epoxy click
 * listener typed to ConsentSettingUserIdBindingModel; each method returns the builder.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.consent.ConsentSettingUserIdBindingModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.CopyableText;

public interface ConsentSettingsToggleModelBuilder {

    ConsentSettingsToggleModelBuilder setKey(CharSequence key);

    ConsentSettingsToggleModelBuilder toggleItem(CopyableText toggleItem);

    ConsentSettingsToggleModelBuilder callbacks(
            OnModelClickListener<ConsentSettingUserIdBindingModel, DataBindingEpoxyModel.DataBindingHolder> callbacks);
}
