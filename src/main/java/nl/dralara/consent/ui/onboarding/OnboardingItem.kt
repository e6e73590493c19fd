/*
 * Row kinds for the onboarding list; the controller uses each string id as its Epoxy key or model
 * id.
 */
package nl.dralara.consent.ui.onboarding

import nl.dralara.services.ConsentType

sealed class OnboardingItem {
    abstract val id: String

    data class Info(override val id: String) : OnboardingItem()

    data class ConsentItem(override val id: String, val name: String, val Type: ConsentType) :
        OnboardingItem()

    data class Footer(override val id: String) : OnboardingItem()
}
