/*
 * Chained builder for a vendor detail row from a VendorToggle, with a key and an Epoxy
 * checked-change listener typed to ConsentVendorDetailToggleBindingModel; every setter returns the
 * builder.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelCheckedChangeListener;

import nl.dralara.consent.ConsentVendorDetailToggleBindingModel;
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorToggle;

public interface VendorDetailPurposeModelBuilder {

    VendorDetailPurposeModelBuilder setKey(CharSequence key);

    VendorDetailPurposeModelBuilder purpose(VendorToggle purpose);

    VendorDetailPurposeModelBuilder clickListener(
            OnModelCheckedChangeListener<ConsentVendorDetailToggleBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
