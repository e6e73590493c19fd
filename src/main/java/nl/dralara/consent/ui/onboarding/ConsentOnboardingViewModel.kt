/*
 * Turns the consent service's readiness flag into the list of rows for the onboarding screen, and
 * runs the accept-all action. Values from consentLiveData are mapped on viewModelScope: when the
 * value is true, purposes and features are fetched from selmemexService, otherwise empty lists are
 * used. buildViewState then matches the configured consent types against those lists. The
 * accept-all action reports its progress through actions, which the screen reads as status.
 */
package nl.dralara.consent.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ConsentConfig
import app.core.ConsentService
import app.core.SelmemexService
import app.extensions.asLiveData
import app.extensions.launchActionResult
import app.extensions.switchMapCoroutine
import app.model.ActionState
import app.model.Outcome
import resources.ResourceService
import nl.dralara.domain.FeatureDetail
import nl.dralara.domain.PurposeDetail
import nl.dralara.services.ConsentAction
import nl.dralara.services.ConsentType

/**
 * Declares the logic needed to display the consent options during onboarding.
 * */
class ConsentOnboardingViewModel(
    private val consentProvider: ConsentConfig,
    private val consentService: ConsentService,
    private val selmemexService: SelmemexService,
    private val resourceService: ResourceService
) : ViewModel() {

    /**
     * Map all purposes,features & specialfeatures to [OnboardingItem]s.
     * */
    val viewState: LiveData<Outcome<OnboardingViewState>> = consentService.consentLiveData.switchMapCoroutine(viewModelScope) { it ->

        val consentServiceIsReady = it == true
        // Both null and false count as not ready, so nothing is fetched. The state then holds only
        // the info row, the stack and educational rows and the footer row, since those need no
        // fetched data.
        val (purposes, features) = if (consentServiceIsReady) {
            selmemexService.fetchConsentPurposesAndFeatures()
        } else {
            // With empty lists, every IAB purpose, special purpose and special feature lookup in
            // buildViewState finds no match, so those consent types are left out.
            Pair(emptyList<PurposeDetail>(), emptyList<FeatureDetail>())
        }

        // The readiness flag goes into the state so the screen can tell a list built without
        // fetched data from a full one.
        return@switchMapCoroutine buildViewState(
            consentServiceIsReady,
            purposes,
            features
        )
    }

    /**
     * Only this class writes to actions; observers get the read-only status below.
     */
    private var actions = MutableLiveData<ActionState<Unit>>()

    val status: LiveData<ActionState<Unit>> = actions.asLiveData()

    /**
     * Accept everything.
     * */
    fun acceptAllConsentSettings() {
        // The block's steps run in order, and awaitReady comes first so that accepting consent and
        // marking onboarding as seen run only after it returns.
        viewModelScope.launchActionResult(ConsentAction.ConsentToggle, actions) {
            consentService.awaitReady()
            consentService.acceptAllConsent()
            // Accept all ends the onboarding, as the settings' save does.
            consentService.markOnboardingSeen()
            // No result to report
            Unit
        }
    }

    /**
     * Matches each configured consent type to fetched data by id, keeping the order of
     * getConsentTypes. IAB kinds without a match are dropped by mapNotNull, while stacks and
     * educational consents are always kept, with a translated name. Example: the config has
     * IABPurpose 1, IABPurpose 3 and IABStack 2, and the fetched normal purposes have ids 1 and 2;
     * the result is "purpose 1" and "stack 2", and purpose 3 is dropped.
     */
    private fun buildViewState(
        consentServiceIsReady: Boolean,
        purposes: List<PurposeDetail>,
        features: List<FeatureDetail>
    ): OnboardingViewState {
        // The list is split by subtype so that a purpose id is only matched against the same kind
        // of purpose.
        val normalPurposes = purposes.filterIsInstance<PurposeDetail.NormalPurpose>()
        val specialPurposes = purposes.filterIsInstance<PurposeDetail.SpecialPurpose>()
        // Features other than SpecialFeature are not used for any row.
        val specialFeatures = features.filterIsInstance<FeatureDetail.SpecialFeature>()

        /** Map the [ConsentConfig.consentTypes] into [OnboardingItem]s */
        val consentItems = consentProvider.getConsentTypes().mapNotNull { consentType: ConsentType ->
            when (consentType) {
                is ConsentType.IABPurpose -> normalPurposes.firstOrNull { it.id == consentType.id }
                    ?.let { OnboardingItem.ConsentItem("purpose ${consentType.id}", it.name, consentType) }
                is ConsentType.IABSpecialPurpose -> specialPurposes.firstOrNull { it.id == consentType.id }
                    ?.let { OnboardingItem.ConsentItem("special purpose ${consentType.id}", it.name, consentType) }
                is ConsentType.IABSpecialFeature -> specialFeatures.firstOrNull { it.id == consentType.id }
                    ?.let { OnboardingItem.ConsentItem("specialfeature ${consentType.id}", it.name, consentType) }
                is ConsentType.IABStack -> OnboardingItem.ConsentItem(
                    id = "stack ${consentType.id}",
                    name = resourceService.translate(consentType.name),
                    Type = consentType
                )
                is ConsentType.EducationalConsent -> OnboardingItem.ConsentItem(
                    id = "educational ${consentType.id}",
                    name = resourceService.translate(consentType.name),
                    Type = consentType
                )
            }
        }

        /** Create the list of items to present: the info item, the consent items and the footer item */
        val items: MutableList<OnboardingItem> = mutableListOf<OnboardingItem>().apply {
            add(OnboardingItem.Info("info"))
            // Row ids carry a kind prefix, so a purpose and a special purpose that share id 1 get
            // the distinct ids "purpose 1" and "special purpose 1".
            addAll(consentItems)
            add(OnboardingItem.Footer("footer"))
        }

        /**
         * Finally create the viewState from the mapped items.
         * [OnboardingViewState.consentServiceIsReady] tells whether the consent service is ready
         * [OnboardingViewState.consentItems] is used for presenting the items
         * */
        return OnboardingViewState(
            consentServiceIsReady = consentServiceIsReady,
            consentItems = items
        )
    }
}
