package consent.ui.models;

import nl.dralara.consent.ui.consentdetail.ConsentDetailItem.Description2;

/**
 * Chained builder for the consent detail footer row, set from a Description2.
 */
public interface ConsentDetailFooterModelBuilder {

    ConsentDetailFooterModelBuilder setKey(CharSequence key);

    ConsentDetailFooterModelBuilder header(Description2 header);
}
