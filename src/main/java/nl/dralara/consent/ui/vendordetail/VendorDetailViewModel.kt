/*
 * Turns one vendor, fetched by id, into an ordered list of detail rows, and sends vendor and
 * consent toggle changes back to the service. initVendorId stores the id once, and viewState is
 * derived from that id. reload sends the same id again so the vendor is fetched anew.
 * buildViewState puts the vendor toggle first, then purpose rows, then feature rows, then the
 * privacy link. Both toggle methods report progress through one shared status stream.
 */
package nl.dralara.consent.ui.vendordetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.core.SelmemexService
import app.extensions.asLiveData
import app.extensions.launchActionResult
import app.extensions.switchMapCoroutineSticky
import app.model.ActionState
import app.model.Outcome

import resources.ResourceService

import nl.dralara.consent.R
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentDescription
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.ConsentTitle
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorPrivacyLink
import nl.dralara.consent.ui.vendordetail.VendorDetailItem.VendorToggle
import nl.dralara.domain.ConsentDetail
import nl.dralara.domain.FeatureDetail
import nl.dralara.domain.PurposeDetail
import nl.dralara.domain.VendorDetail
import nl.dralara.services.ConsentAction

class VendorDetailViewModel(
        private val selmemexService: SelmemexService,
        private val resourceService: ResourceService
) : ViewModel() {

    /**
     * Special features become toggle rows and normal features become title and description pairs,
     * the reverse of how purposes are split. The features header appears only when either list is
     * non-empty.
     */
    private fun featureItems(features: List<FeatureDetail>): List<VendorDetailItem> {
        val featureList = mutableListOf<VendorDetailItem>()
        val normalFeatures = features.filterIsInstance<FeatureDetail.NormalFeature>()
        val specialFeatures = features.filterIsInstance<FeatureDetail.SpecialFeature>()
        if (normalFeatures.isNotEmpty() || specialFeatures.isNotEmpty()) {
            featureList.add(ConsentTitle(id = "features title", title = resourceService.getString(R.string.consent_detail_features_header)))
        }
        featureList.addAll(
                specialFeatures.map { sf ->
                    consentToggleItem("special feature ${sf.id}", sf, sf.isEnabled)
                }
        )
        featureList.addAll(
                normalFeatures.flatMap { f ->
                    sectionItems(id = "normal feature ${f.id}", title = f.name, description = f.description)
                }
        )
        return featureList
    }

    private val vendorId = MutableLiveData<Int>()

    /**
     * Keeps the first id it is given and ignores every later call.
     */
    fun initVendorId(id: Int) {
        if (vendorId.value == null) {
            vendorId.value = id
        }
    }

    /**
     * A purpose whose isLegitimateInterest is null counts as a consent purpose, since only true
     * moves it to the legal list. Example: normal 1 (null), normal 2 (true) and special 3 give the
     * purposes title, a toggle for purpose 1, the header and description of special purpose 3, the
     * legal purposes title, then the header and description of legal purpose 2.
     */
    private fun purposeItems(purposes: List<PurposeDetail>): List<VendorDetailItem> {
        val normalPurposes = purposes.filterIsInstance<PurposeDetail.NormalPurpose>()
        // Purposes based on legitimate interest are listed separately, without a toggle
        val (consentPurposes, legalPurposes) = normalPurposes.partition { p -> p.isLegitimateInterest != true }
        val specialPurposes = purposes.filterIsInstance<PurposeDetail.SpecialPurpose>()
        val purposeList = mutableListOf<VendorDetailItem>()
        if (consentPurposes.isNotEmpty() || specialPurposes.isNotEmpty()) {
            purposeList.add(ConsentTitle(id = "purposes title", title = resourceService.getString(R.string.consent_detail_purposes_header)))
        }
        purposeList.addAll(
                consentPurposes.map { p ->
                    consentToggleItem("purpose ${p.id}", p, p.isEnabled)
                }
        )
        purposeList.addAll(
                specialPurposes.flatMap { p ->
                    sectionItems(id = "special purpose ${p.id}", title = p.name, description = p.description)
                }
        )

        if (legalPurposes.isNotEmpty()) {
            purposeList.add(ConsentTitle(id = "legal purposes title", title = resourceService.getString(R.string.consent_detail_legalpurposes_header)))
        }
        purposeList.addAll(
                legalPurposes.flatMap { p ->
                    sectionItems(id = "legal purpose ${p.id}", title = p.name, description = p.description)
                }
        )
        return purposeList
    }

    /**
     * The header and description prefixes keep the two rows' ids distinct. The caller's prefix
     * keeps purpose 3 apart from special purpose 3.
     */
    private fun sectionItems(id: String, title: String, description: String) = listOf<VendorDetailItem>(
            ConsentTitle(id = "header $id", title = title),
            ConsentDescription(id = "description $id", text = description)
    )

    private fun consentToggleItem(id: String, consent: ConsentDetail, isConsentActive: Boolean) =
            VendorDetailItem.VendorConsentToggleItem(id, consent, consent.name, isConsentActive)


    private fun buildViewState(vendor: VendorDetail): VendorDetailViewState {
        val items = mutableListOf<VendorDetailItem>()
        items.add(VendorToggle("VendorToggle", vendor.isEnabled))
        items.addAll(purposeItems(vendor.consentPurposes))
        items.addAll(featureItems(vendor.consentFeatures))
        items.add(VendorPrivacyLink("PrivacyLink", url = vendor.privacyUrl))
        return VendorDetailViewState(
                vendorName = vendor.name,
                vendorItems = items
        )
    }

    /**
     * Each id that vendorId delivers is mapped by fetching that vendor and building its rows, and
     * the result is delivered as an Outcome.
     */
    val viewState: LiveData<Outcome<VendorDetailViewState>> = vendorId.switchMapCoroutineSticky(viewModelScope) { id ->
        buildViewState(selmemexService.fetchVendor(id))
    }

    fun reload() {
        // Assigning the current value again still notifies LiveData observers, so the vendor is
        // fetched and built again.
        vendorId.value = vendorId.value
    }

    private val statusSource = MutableLiveData<ActionState<Boolean>>()
    val status = statusSource.asLiveData()

    fun setVendorActive(isActive: Boolean) {
        // Does nothing if no id has been set yet.
        val id = vendorId.value ?: return
        viewModelScope.launchActionResult(ConsentAction.VendorToggle, liveData = statusSource) {
            selmemexService.updateActiveVendor(id, isActive)
        }
    }

    /**
     * Needs no vendor id, because the ConsentDetail is passed to the service directly. It reports
     * under the same VendorToggle action and status stream as setVendorActive.
     */
    fun setVendorConsentActive(consentDetail: ConsentDetail, isActive: Boolean) {
        viewModelScope.launchActionResult(ConsentAction.VendorToggle, liveData = statusSource) {
            selmemexService.updateConsentDetail(consentDetail, isActive)
        }
    }
}
