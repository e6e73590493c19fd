/*
 * Chained builder for a vendor detail row from a VendorConsentToggleItem.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelCheckedChangeListener;

import nl.dralara.consent.ConsentToggleEpoxyModel;
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorConsentToggleItem;

public interface VendorDetailHeaderModelBuilder {

    VendorDetailHeaderModelBuilder setKey(CharSequence key);

    VendorDetailHeaderModelBuilder header(VendorConsentToggleItem header);

    /**
     * Takes a checked-change listener rather than a click listener, typed to
     * ConsentToggleEpoxyModel with a data-binding holder; like the other setters, it returns the
     * builder.
     */
    VendorDetailHeaderModelBuilder clickListener(
            OnModelCheckedChangeListener<ConsentToggleEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
