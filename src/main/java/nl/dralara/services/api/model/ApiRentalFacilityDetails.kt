/*
 * Holds the details of one rental facility. It also offers two lookups that scan the asset and
 * extra-info lists and return the first entry of a given modality or type, or null when none
 * matches.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRentalFacilityDetails(
    val id: String?,
    val externalId: String?,
    val name: String?,
    val type: ApiRentalFacilityType,
    val region: String?,
    val staffed: Boolean,
    val provider: ApiRentalProvider,
    val address: ApiRentalFacilityAddress,
    val openingHours: List<ApiRentalFacilityOpeningHours>,
    val assets: List<ApiRentalAssetType>,
    val extraInfo: List<ApiRentalExtraInfo>,
    val openingSummary: String,
    val openedNow: Boolean
) {

    /**
     * Matching is by equality on modality. If the list holds duplicates, only the first one in
     * list order is returned.
     */
    fun getAssetsFor(modalityType: ApiRentalModalityType): ApiRentalAssetType? {
        return assets.find { it.modality == modalityType }
    }

    fun getExtraInfoFor(type: ApiRentalExtraInfoType): ApiRentalExtraInfo? {
        return extraInfo.find { it.type == type }
    }

}
