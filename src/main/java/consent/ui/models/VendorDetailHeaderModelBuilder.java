package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.t0_2;

import nl.dralara.consent.ConsentToggleEpoxyModel;
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem;

/**
 * Chained builder for the vendor detail header, set from a VendorConsentToggleItem, with
 * clickListener typed to ConsentToggleEpoxyModel.
 */
public interface VendorDetailHeaderModelBuilder {

    VendorDetailHeaderModelBuilder setKey(CharSequence key);

    VendorDetailHeaderModelBuilder header(VendorConsentToggleItem header);

    VendorDetailHeaderModelBuilder clickListener(
            t0_2<ConsentToggleEpoxyModel, m_2.a_2> clickListener);
}
