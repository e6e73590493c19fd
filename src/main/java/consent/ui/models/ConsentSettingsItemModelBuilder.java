/*
 * Chained builder for a settings row taking a ConsentItem; each of its four setters returns the
 * builder, so they can be chained in any sequence.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.consent.ConsentSettingConsentTypeModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem;

public interface ConsentSettingsItemModelBuilder {

    ConsentSettingsItemModelBuilder setKey(CharSequence key);

    ConsentSettingsItemModelBuilder itemClickAction(ConsentItem itemClickAction);

    ConsentSettingsItemModelBuilder callbacks(
            OnModelClickListener<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.DataBindingHolder> callbacks);

    /**
     * Two listeners are kept apart: callbacks takes an Epoxy click listener, while clickListener
     * takes a checked-change listener, both typed to ConsentSettingConsentTypeModel.
     */
    ConsentSettingsItemModelBuilder clickListener(
            OnModelCheckedChangeListener<ConsentSettingConsentTypeModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
