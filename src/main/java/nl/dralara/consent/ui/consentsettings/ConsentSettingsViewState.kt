/*
 * Holds one rebuilt settings list together with the delete-dialog flag.
 */
package nl.dralara.consent.ui.consentsettings

data class ConsentSettingsViewState(
    val consentSettingItems: List<ConsentSettingsItem>,
    val showFunctionDeleteDialog: Boolean
)
