/*
 * Chained builder taking a key and a ConsentDescription; both setters return the builder.
 */
package consent.ui.models;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentDescription;

public interface VendorDetailTextModelBuilder {

    VendorDetailTextModelBuilder setKey(CharSequence key);

    VendorDetailTextModelBuilder text(ConsentDescription text);
}
