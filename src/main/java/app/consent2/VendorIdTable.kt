/*
 * Maps an index to one of ConsentState's id sets, and any other index gets a new empty set.
 */
package app.consent2

import app.privacy.FenviNiaDetailPresenter as ConsentState

object VendorIdTable {
    fun getVendorIds(index: Int) : MutableSet<Int> {
        return when(index) {
            // purposes
            96 -> ConsentState.purposesAllowed
            103 -> ConsentState.purposesLegIntAllowed
            // features
            100 -> ConsentState.specialFeaturesAllowed
            // vendors
            101 -> ConsentState.vendorsAllowed

            // vendors' legitimate interest
            102 -> ConsentState.vendorIdsNoLegInt
            else -> mutableSetOf()
        }
    }
}
