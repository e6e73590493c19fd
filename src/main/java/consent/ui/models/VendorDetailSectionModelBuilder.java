/*
 * Chained builder for a vendor detail row from a VendorPrivacyLink, with a key and an Epoxy click
 * listener typed to VendorLinkEpoxyModel; every setter returns the builder.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.consent.VendorLinkEpoxyModel;
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorPrivacyLink;

public interface VendorDetailSectionModelBuilder {

    VendorDetailSectionModelBuilder setKey(CharSequence key);

    VendorDetailSectionModelBuilder section(VendorPrivacyLink section);

    VendorDetailSectionModelBuilder callbacks(OnModelClickListener<VendorLinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> callbacks);
}
