/*
 * Chained builder for a settings row backed by a UrlLink, with key, item and an Epoxy click
 * listener each set through a method returning the builder.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.consent.ConsentSettingLinkModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.UrlLink;

public interface ConsentSettingsGroupModelBuilder {

    ConsentSettingsGroupModelBuilder setKey(CharSequence key);

    ConsentSettingsGroupModelBuilder groupItem(UrlLink groupItem);

    ConsentSettingsGroupModelBuilder callbacks(OnModelClickListener<ConsentSettingLinkModel, DataBindingEpoxyModel.DataBindingHolder> callbacks);
}
