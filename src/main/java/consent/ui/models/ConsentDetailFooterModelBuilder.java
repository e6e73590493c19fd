package consent.ui.models;

import nl.dralara.consent.ui.consentdetail.ConsentDetailItem.Description;

/**
 * Chained builder for the consent detail footer row, set from a Description.
 */
public interface ConsentDetailFooterModelBuilder {

    ConsentDetailFooterModelBuilder setKey(CharSequence key);

    ConsentDetailFooterModelBuilder header(Description header);
}
