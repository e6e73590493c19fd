package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.t0_2;

import nl.dralara.consent.ConsentVendorDetailToggleBindingModel;
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorToggle;

/**
 * Chained builder whose purpose setter takes a VendorToggle item, with clickListener typed to
 * ConsentVendorDetailToggleBindingModel.
 */
public interface VendorDetailPurposeModelBuilder {

    VendorDetailPurposeModelBuilder setKey(CharSequence key);

    VendorDetailPurposeModelBuilder purpose(VendorToggle purpose);

    VendorDetailPurposeModelBuilder clickListener(
            t0_2<ConsentVendorDetailToggleBindingModel, m_2.a_2> clickListener);
}
