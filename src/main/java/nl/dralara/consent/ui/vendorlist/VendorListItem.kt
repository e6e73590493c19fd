/*
 * Rows of the vendor list: either a vendor with a numeric id or a header with a string id. Both
 * are parcelable.
 */
package nl.dralara.consent.ui.vendorlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VendorListItem : Parcelable {

    @Parcelize
    data class Vendor(
        val id: Int,
        val name: String
    ) : VendorListItem()

    @Parcelize
    data class Header(
        val id: String,
        val name: String
    ) : VendorListItem()
}
