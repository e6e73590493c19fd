package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u0;

import nl.dralara.consent.VendorLinkEpoxyModel;
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorPrivacyLink;

/**
 * Chained builder whose section setter takes a VendorPrivacyLink item, with callbacks typed to
 * VendorLinkEpoxyModel.
 */
public interface VendorDetailSectionModelBuilder {

    VendorDetailSectionModelBuilder setKey(CharSequence key);

    VendorDetailSectionModelBuilder section(VendorPrivacyLink section);

    VendorDetailSectionModelBuilder callbacks(u0<VendorLinkEpoxyModel, m_2.a_2> callbacks);
}
