/*
 * Chained builder taking a key and a vendor list Header; both setters return the builder.
 */
package consent.ui.models;

import nl.dralara.consent.ui.vendorlist.VendorListItem.Header;

public interface VendorListHeaderModelBuilder {

    VendorListHeaderModelBuilder setKey(CharSequence key);

    VendorListHeaderModelBuilder header(Header header);
}
