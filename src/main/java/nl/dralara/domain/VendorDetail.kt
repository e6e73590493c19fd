/*
 * Holds one vendor's consent settings: an enabled flag, a privacy link, and its purpose and
 * feature lists.
 */
package nl.dralara.domain

data class VendorDetail(
    override val id: Int,
    override val name: String,
    val isEnabled: Boolean,
    val privacyUrl: String,
    val consentPurposes: List<PurposeDetail>,
    val consentFeatures: List<FeatureDetail>,
) : ConsentDetail
