/*
 * Loads vendors and turns them into the grouped rows the vendor list shows. Each refresh sets the
 * trigger, which switchMapCoroutineSticky maps through fetchVendors and buildVendorListItems into
 * an Outcome held in vendorList. The init block starts the first load when the view model is
 * created, so observers do not need to call refresh themselves.
 */
package nl.dralara.consent.ui.vendorlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.switchMapCoroutineSticky
import app.core.SelmemexService
import app.model.Outcome
import nl.dralara.consent.R
import nl.dralara.domain.VendorDetail
import resources.ResourceService

class VendorListViewModel(
    private val selmemexService: SelmemexService,
    private val resourceService: ResourceService
) : ViewModel() {

    private val trigger = MutableLiveData<Unit>()

    val vendorList: LiveData<Outcome<List<VendorListItem>>> = trigger
        .switchMapCoroutineSticky(viewModelScope) {
            selmemexService
                .fetchVendors()
                .buildVendorListItems()
        }

    /**
     * Sorting by name without regard to case happens before the partition, so both groups stay
     * alphabetical. For example, ids 12 "beta", 20000 "Zeta" and 5 "Alpha" give the TCF header,
     * Alpha, beta, then the non-TCF header, Zeta.
     */
    private fun List<VendorDetail>.buildVendorListItems(): List<VendorListItem> = mutableListOf<VendorListItem>().apply {
        // Vendors with an id below 10000 are listed under the TCF header
        val (tcfVendors, nonTcfVendors) = this@buildVendorListItems.map {
            VendorListItem.Vendor(
                id = it.id,
                name = it.name
            )
        }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
            it.name
        }).partition { it.id < 10000 }

        // A header is added only when its group has vendors, so an empty fetch yields an empty
        // list.
        if (tcfVendors.isNotEmpty()) {
            add(
                VendorListItem.Header(
                    id = "TCF Header",
                    name = resourceService.getString(R.string.vendor_header_tcf_vendor)
                )
            )
            addAll(tcfVendors)
        }

        if (nonTcfVendors.isNotEmpty()) {
            add(
                VendorListItem.Header(
                    id = "nonTCF Header",
                    name = resourceService.getString(R.string.vendor_header_non_tcf_vendor)
                )
            )
            addAll(nonTcfVendors)
        }
    }

    /**
     * Setting the trigger again, even to the same Unit value, makes the observed list load anew.
     */
    fun refresh() {
        trigger.value = Unit
    }

    init {
        refresh()
    }
}
