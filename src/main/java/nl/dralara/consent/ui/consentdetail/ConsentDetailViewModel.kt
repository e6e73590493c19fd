/*
 * Turns a selected consent type into the detail screen's list of header and description items.
 * selectConsentType fills consentTypeState once. switchMapCoroutineSticky maps that type in
 * viewModelScope by fetching purposes and features from selmemexService and passing them to
 * buildConsentItems, and the result is exposed wrapped in Outcome. Purpose and feature entries are
 * looked up by id, and each match becomes an optional header plus a description through
 * createItemPair.
 */
package nl.dralara.consent.ui.consentdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import extensions.LegalText
import app.extensions.switchMapCoroutineSticky
import app.core.SelmemexService
import app.model.Outcome
import nl.dralara.domain.FeatureDetail
import nl.dralara.domain.PurposeDetail
import nl.dralara.services.ConsentType
import resources.ResourceService

class ConsentDetailViewModel(
    private val selmemexService: SelmemexService,
    private val resourceService: ResourceService

) : ViewModel() {

    private val consentTypeState = MutableLiveData<ConsentType>()

    val consentDetailViewState: LiveData<Outcome<List<ConsentDetailItem>>> =
        consentTypeState.switchMapCoroutineSticky(viewModelScope) {
            buildConsentItems(
                it,
                selmemexService.fetchConsentPurposesAndFeatures()
            )
        }

    fun selectConsentType(consentType: ConsentType) {
        // Only the first type is kept, so later calls never push a new value and the list is not
        // rebuilt.
        if (consentTypeState.value == null) {
            consentTypeState.value = consentType
        }
    }

    private fun buildConsentItems(
        type: ConsentType,
        details: Pair<List<PurposeDetail>, List<FeatureDetail>>

    ): List<ConsentDetailItem> {

        val purposes = details.first
        val features = details.second

        // Entries are split by subtype, so an IABPurpose id is matched only among normal purposes
        // and an IABSpecialPurpose id only among special ones.
        val normalPurposes = purposes.filterIsInstance<PurposeDetail.NormalPurpose>()
        val specialPurposes = purposes.filterIsInstance<PurposeDetail.SpecialPurpose>()
        val specialFeatures = features.filterIsInstance<FeatureDetail.SpecialFeature>()

        val viewStateItems = mutableListOf<ConsentDetailItem>()

        // Single purpose or feature screens get a description without a header, because withTitle
        // keeps its false default.
        when (type) {
            is ConsentType.EducationalConsent -> {
                viewStateItems += ConsentDetailItem.Description(
                    "education description ${type.id}",
                    resourceService.formatMarkup(type.detail)
                )
            }
            is ConsentType.IABPurpose -> {
                viewStateItems += buildPurposeItems(normalPurposes, type.id)
            }
            is ConsentType.IABSpecialPurpose -> {
                viewStateItems += buildPurposeItems(specialPurposes, type.id)
            }
            is ConsentType.IABSpecialFeature -> {
                viewStateItems += buildFeatureItems(specialFeatures, type.id)
            }
            is ConsentType.IABStack -> {
                // A stack shows its own description, then its normal purposes, then its special
                // features, each with a header.
                viewStateItems += ConsentDetailItem.Description(
                    "stack description ${type.id}",
                    resourceService.formatMarkup(type.description)
                )
                // Ids with no matching purpose add nothing. For example, purposeIds [1, 4] with
                // only purpose 1 fetched gives "purpose header 1" and "purpose description 1".
                viewStateItems += type.purposeIds.flatMap {
                    buildPurposeItems(normalPurposes, it, true)
                }
                viewStateItems += type.specialFeatureIds.flatMap {
                    buildFeatureItems(specialFeatures, it, true)
                }
            }
        }
        return viewStateItems
    }

    private fun createItemPair(
        id: Int,
        name: String,
        description: String,
        withTitle: Boolean
    ): List<ConsentDetailItem> {

        // Example: id 3 with a title gives the header "purpose header 3" and the description
        // "purpose description 3". Features pass their own prefix, so a feature and a purpose with
        // the same id in one stack keep separate model ids.
        return createItemPair("purpose", id, name, description, withTitle)
    }

    /**
     * listOfNotNull drops the null header when withTitle is false, so the result has either one
     * item or two.
     */
    private fun createItemPair(
        prefix: String,
        id: Int,
        name: String,
        description: String,
        withTitle: Boolean
    ): List<ConsentDetailItem> = listOfNotNull(
        if (withTitle) ConsentDetailItem.Header("$prefix header $id", name) else null,
        ConsentDetailItem.Description("$prefix description $id", description)
    )

    private fun buildFeatureItems(
        features: List<FeatureDetail>,
        id: Int,
        withTitle: Boolean = false
    ): List<ConsentDetailItem> {

        // The first feature with this id wins, and an unknown id yields an empty list, so missing
        // features are skipped without error.
        val feature = features.firstOrNull { it.id == id } ?: return emptyList()

        return createItemPair(
            "feature",
            feature.id,
            feature.name,
            feature.description + "\n\n" + LegalText.format(feature.descriptionLegal),
            withTitle
        )
    }

    private fun buildPurposeItems(
        purposes: List<PurposeDetail>,
        id: Int,
        withTitle: Boolean = false

    ): List<ConsentDetailItem> {

        // As with features, the first matching purpose is used, and an unmatched id contributes no
        // items.
        val purpose = purposes.firstOrNull { it.id == id } ?: return emptyList()

        return createItemPair(
            purpose.id,
            purpose.name,
            purpose.description + "\n\n" + LegalText.format(purpose.descriptionLegal),
            withTitle
        )
    }
}
