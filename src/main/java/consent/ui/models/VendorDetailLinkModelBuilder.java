/*
 * Chained builder taking a key and a ConsentTitle; both setters return the builder.
 */
package consent.ui.models;

import nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentTitle;

public interface VendorDetailLinkModelBuilder {

    VendorDetailLinkModelBuilder setKey(CharSequence key);

    VendorDetailLinkModelBuilder link(ConsentTitle link);
}
