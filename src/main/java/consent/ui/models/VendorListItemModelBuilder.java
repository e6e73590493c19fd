/*
 * Chained builder for a vendor list row; unlike its siblings, it has no setKey.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.consent.ConsentVendorBindingModel;
import nl.dralara.consent.ui.vendorlist.VendorListItem;

public interface VendorListItemModelBuilder {

    VendorListItemModelBuilder vendor(VendorListItem.Vendor vendor);

    /**
     * Takes the ids as Number varargs, so several can be passed in one call.
     */
    VendorListItemModelBuilder setVendorIds(Number... vendorIds);

    VendorListItemModelBuilder callbacks(OnModelClickListener<ConsentVendorBindingModel, DataBindingEpoxyModel.DataBindingHolder> callbacks);
}
