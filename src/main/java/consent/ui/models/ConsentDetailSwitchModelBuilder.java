/*
 * Chained builder: setKey and switchItem each return the builder so calls can be strung together.
 */
package consent.ui.models;

import nl.dralara.consent.ui.consentdetail.ConsentDetailItem.Header;

public interface ConsentDetailSwitchModelBuilder {

    ConsentDetailSwitchModelBuilder setKey(CharSequence key);

    ConsentDetailSwitchModelBuilder switchItem(Header header);
}
