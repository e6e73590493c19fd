/*
 * Runs the consent settings screen. Once the Selmemex service is ready, it fetches purposes and
 * features and combines them with the configured consent types to build a list of settings items
 * and a delete-dialog flag. The view state listens to two inputs, refreshTrigger and
 * showDeleteDialog, and a change to either rebuilds the whole list. User actions go to
 * ConsentService, and launched actions report their progress through events. Whether onboarding
 * was complete when this ViewModel was created decides how a toggle is saved and whether the list
 * ends with a save button or a copyable installation id.
 */
package nl.dralara.consent.ui.consentsettings

import android.content.ClipData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.core.ConsentConfig
import app.core.ConsentService
import app.core.InstallIdProvider
import app.core.SelmemexService
import app.extensions.asLiveData
import app.extensions.combineLatestPair
import app.extensions.just
import app.extensions.launchActionResult
import app.extensions.switchMapCoroutine
import app.model.ActionState
import app.model.Outcome
import resources.ResourceService
import kotlinx.coroutines.launch
import nl.dralara.consent.R
import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.ConsentItem
import nl.dralara.domain.FeatureDetail
import nl.dralara.domain.FeatureDetail.SpecialFeature
import nl.dralara.domain.PurposeDetail
import nl.dralara.domain.PurposeDetail.NormalPurpose
import nl.dralara.domain.PurposeDetail.SpecialPurpose
import nl.dralara.services.ConsentAction
import nl.dralara.services.ConsentType
import nl.dralara.services.ConsentType.EducationalConsent
import nl.dralara.services.ConsentType.IABPurpose
import nl.dralara.services.ConsentType.IABSpecialFeature
import nl.dralara.services.ConsentType.IABSpecialPurpose
import nl.dralara.services.ConsentType.IABStack

class ConsentSettingsViewModel(
    private val anonymousUserService: InstallIdProvider,
    private val consentService: ConsentService,
    private val selmemexService: SelmemexService,
    private val resourceService: ResourceService,
    private val consentProvider: ConsentConfig
) : ViewModel() {

    /**
     * Only the emission matters, not the value: init and refresh() set it to make viewState
     * rebuild.
     */
    private val refreshTrigger = just(Unit)

    /**
     * Feeds showFunctionDeleteDialog in the view state. It is set true only when a toggle
     * withdraws consent for a type whose isStackTheEleven is true, and set false by
     * hideDeleteDialog and onDeleteConsentDataConfirmed.
     */
    private val showDeleteDialog = just(false)

    /**
     * Nothing is fetched until the Selmemex service is ready; until then the state stays Loading.
     * Each refresh or dialog change re-runs the fetch, and the switch drops the previous run.
     */
    val viewState: LiveData<Outcome<ConsentSettingsViewState>> = selmemexService.ready.switchMap { ready ->
        if (!ready) return@switchMap just(Outcome.Loading)
        refreshTrigger
            .combineLatestPair(showDeleteDialog)
            .switchMapCoroutine(viewModelScope) { (_, deleteDialog) ->
                val purposesAndFeatures = selmemexService.fetchConsentPurposesAndFeatures()
                buildViewState(purposesAndFeatures, deleteDialog)
            }
    }

    /**
     * Receives the states of the launchActionResult calls for delete and for toggles made after
     * onboarding. Toggles saved before onboarding do not post here.
     */
    private var mutableEvents = MutableLiveData<ActionState<Unit>>()
    val events: LiveData<ActionState<Unit>> = mutableEvents.asLiveData()

    /**
     * Read once, at construction. If onboarding completes later, that only shows up in a new
     * ViewModel.
     */
    private val userIdVisible: Boolean = consentService.isOnboardingComplete

    init {
        refreshTrigger.value = Unit
    }

    fun hideDeleteDialog() {
        showDeleteDialog.value = false
    }

    fun onDeleteConsentDataConfirmed() {
        // The flag is cleared before the action starts, so the rebuilt state stops showing the
        // dialog while the delete runs.
        showDeleteDialog.value = false
        viewModelScope.launchActionResult(
            ConsentAction.DeleteConsentDataActionType,
            mutableEvents
        ) {
            // User data is synced first, and only then is consent for consentService.iabStack
            // withdrawn. The trailing Unit makes the block's result match ActionState<Unit>.
            consentService.syncUserData()
            val functionalStack = consentService.iabStack
            consentService.updateConsent(functionalStack, consent = false)
            Unit
        }
    }

    /** Reports the choice saved from onboarding. */
    fun onConsentSaved() {
        consentService.reportStartupConsent()
    }

    fun clearConsent() {
        // Only marks onboarding as seen. No consent value shown on this screen changes.
        consentService.markOnboardingSeen()
    }

    fun refresh() {
        refreshTrigger.value = Unit
    }

    fun onConsentToggled(consentType: ConsentType, newConsentStatus: Boolean) {
        // Withdrawing this kind of consent is confirmed through the delete dialog first
        if (consentType.isStackTheEleven && !newConsentStatus) {
            showDeleteDialog.value = true
        } else {
            // Grants, and withdrawals for types without isStackTheEleven, are saved at once
            // without a dialog.
            saveConsent(consentType, newConsentStatus)
        }
    }

    private fun saveConsent(consentType: ConsentType, isGiven: Boolean) {
        // After onboarding, the update runs through launchActionResult so the UI gets its state in
        // events, and no refresh is called here. Before onboarding, the update is silent and
        // followed by refresh() so the list shows the new value.
        if (userIdVisible) {
            viewModelScope.launchActionResult(
                ConsentAction.ConsentToggle,
                mutableEvents
            ) {
                consentService.updateConsent(consentType, isGiven)
                Unit
            }
        } else {
            viewModelScope.launch {
                consentService.updateConsent(consentType, isGiven)
                refresh()
            }
        }
    }

    private fun buildConsentItems(
        purposesAndFeatures: Pair<List<PurposeDetail>, List<FeatureDetail>>
    ): List<ConsentItem> {

        // Items keep the order of consentProvider.getConsentTypes(). Purposes and features missing
        // from the fetched lists are dropped by mapNotNull, but stacks and educational types
        // always give an item. For example, types [IABPurpose 1, IABPurpose 7, IABStack 3] with
        // only purpose 1 fetched give "purpose 1" and "stack 3".
        val normalPurposes = purposesAndFeatures.first.filterIsInstance<NormalPurpose>()
        val specialPurposes = purposesAndFeatures.first.filterIsInstance<SpecialPurpose>()
        val specialFeatures = purposesAndFeatures.second.filterIsInstance<SpecialFeature>()
        return consentProvider.getConsentTypes().mapNotNull {
            // Each kind gets its own id prefix, so purpose 1 and feature 1 become "purpose 1" and
            // "feature 1". Special purposes are always shown as given, with the toggle hidden.
            // Stack and educational items take their status from consentService rather than from
            // the fetched data.
            when (it) {
                is IABPurpose -> normalPurposes
                    .firstOrNull { purpose -> purpose.id == it.id }
                    ?.let { purpose ->
                        ConsentItem(
                            id = "purpose ${it.id}",
                            type = it,
                            name = purpose.name,
                            description = purpose.description,
                            moreInfoA11y = resourceService.getString(
                                R.string.consent_information_button_accessible,
                                purpose.name
                            ),
                            isConsentGiven = purpose.isEnabled,
                            isToggleHidden = false
                        )
                    }

                is IABSpecialPurpose ->
                    specialPurposes
                        .firstOrNull { purpose -> purpose.id == it.id }
                        ?.let { purpose ->
                            ConsentItem(
                                id = "special purpose ${it.id}",
                                type = it,
                                name = purpose.name,
                                description = purpose.description,
                                moreInfoA11y = resourceService.getString(
                                    R.string.consent_information_button_accessible,
                                    purpose.name
                                ),
                                isConsentGiven = true,
                                isToggleHidden = true
                            )
                        }

                is IABSpecialFeature ->
                    specialFeatures
                        .firstOrNull { feature -> feature.id == it.id }
                        ?.let { feature ->
                            ConsentItem(
                                id = "feature ${it.id}",
                                type = it,
                                name = feature.name,
                                description = feature.description,
                                moreInfoA11y = resourceService.getString(
                                    R.string.consent_information_button_accessible,
                                    feature.name
                                ),
                                isConsentGiven = feature.isEnabled,
                                isToggleHidden = false
                            )
                        }

                is IABStack ->
                    it.let { stack ->
                        val title = resourceService.resolveText(stack.name)
                        // The name is resolved once and used both as the visible name and in the
                        // accessibility label.
                        ConsentItem(
                            id = "stack ${stack.id}",
                            type = stack,
                            name = title,
                            description = resourceService.resolveText(stack.description),
                            moreInfoA11y = resourceService.getString(
                                R.string.consent_information_button_accessible,
                                title
                            ),
                            isConsentGiven = consentService.isConsentGiven(stack),
                            isToggleHidden = false
                        )
                    }

                is EducationalConsent ->
                    it.let { educational ->
                        val title = resourceService.resolveText(educational.name)
                        // Built the same way as the stack item: resolved text, and status from
                        // consentService.isConsentGiven.
                        ConsentItem(
                            id = "Educational ${educational.id}",
                            type = educational,
                            name = title,
                            description = resourceService.resolveText(educational.description),
                            moreInfoA11y = resourceService.getString(
                                R.string.consent_information_button_accessible,
                                title
                            ),
                            isConsentGiven = consentService.isConsentGiven(educational),
                            isToggleHidden = false
                        )
                    }
            }
        }
    }

    private fun buildViewState(
        purposesAndFeatures: Pair<List<PurposeDetail>, List<FeatureDetail>>,
        showFunctionDeleteDialog: Boolean
    ): ConsentSettingsViewState {
        // Order of the list: consent items first, then the vendor link, then the privacy policy
        // link, then one closing item.
        val items = mutableListOf<ConsentSettingsItem>()
        items.addAll(buildConsentItems(purposesAndFeatures))

        items.add(
            ConsentSettingsItem.VendorLink(
                id = "vendors",
                name = resourceService.getString(R.string.consent_setting_vendor_button)
            )
        )
        val title = resourceService.getString(R.string.consent_setting_privacy_policy)
        val url = resourceService.getString(R.string.privacy_policy_url)
        items.add(ConsentSettingsItem.UrlLink(id = "privacy link", name = title, url = url))

        // Before onboarding, the list ends with a save button. Afterwards it ends with the
        // installation id, which can be copied.
        if (!userIdVisible) {
            items.add(ConsentSettingsItem.SaveButton(id = "save consent"))
        } else {
            val userId = anonymousUserService.getInstallationId()
            val label = resourceService.getString(R.string.consent_screen_consent_id, userId)
            // The clipboard gets the bare id, while the label shown on screen is the formatted
            // resource string.
            val clipData = ClipData.newPlainText("userId", userId)
            items.add(ConsentSettingsItem.CopyableText(id="user id", text = label, clipData = clipData))
        }

        // The dialog flag is passed through unchanged from the latest showDeleteDialog value.
        return ConsentSettingsViewState(
            consentSettingItems = items,
            showFunctionDeleteDialog = showFunctionDeleteDialog
        )
    }
}
