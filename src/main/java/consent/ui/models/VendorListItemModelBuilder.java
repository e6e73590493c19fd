package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u0;

import nl.dralara.consent.ConsentVendorBindingModel;
import nl.dralara.consent.ui.vendorlist.VendorListItem;

/**
 * Chained builder for a vendor row; it has no setKey, and setVendorIds accepts any number of ids.
 */
public interface VendorListItemModelBuilder {

    VendorListItemModelBuilder vendor(VendorListItem.Vendor vendor);

    VendorListItemModelBuilder setVendorIds(Number... vendorIds);

    VendorListItemModelBuilder callbacks(u0<ConsentVendorBindingModel, m_2.a_2> callbacks);
}
