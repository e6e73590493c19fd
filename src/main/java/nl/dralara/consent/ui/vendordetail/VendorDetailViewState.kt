/*
 * Holds the vendor's name and the ordered rows shown for it.
 */
package nl.dralara.consent.ui.vendordetail

data class VendorDetailViewState(val vendorName: String, val vendorItems: List<VendorDetailItem>)
