/*
 * Builds the fixed list of entries for the settings overview screen: three navigable groups for
 * maximum time, speed and consent, each with a localized title, an icon and a navigation target,
 * separated and bracketed by dividers. The list is built once, when the view model is constructed,
 * so titles are resolved through resourceService at that moment and are not refreshed afterwards.
 */
package nl.dralara.features.ui.settings

import androidx.lifecycle.ViewModel
import nl.dralara.R
import resources.ResourceService

class SettingsOverviewViewModel(private val resourceService: ResourceService) : ViewModel() {

    /**
     * The order here is the display order, and dividers sit before, between and after the groups.
     */
    val items: List<SettingsItem> = mutableListOf(
        createDivider(1),
        createMaximumTimeGroup(),
        createDivider(2),
        createSpeedGroup(),
        createDivider(3),
        createConsentGroup(),
        createDivider(4)
    )

    /**
     * The id is derived from the number, e.g. 2 gives "settingsDivider2", so distinct numbers keep
     * the divider ids distinct.
     */
    private fun createDivider(id: Int) = SettingsItem.SettingsDivider("settingsDivider$id")

    private fun createConsentGroup() = SettingsItem.SettingsGroup(
        id = "settingsGroupConsent",
        title = resourceService.getString(R.string.settings_group_title_consent),
        navDirections = SettingsFragmentDirections.toConsentSettings(),
        icon = nl.dralara.features.R.drawable.ic_privacy
    )

    private fun createMaximumTimeGroup() = SettingsItem.SettingsGroup(
        id = "settingsGroupMaximumTime",
        title = resourceService.getString(R.string.settings_group_title_maximum_time),
        navDirections = SettingsFragmentDirections.toMaximumTimeSettings(),
        icon = nl.dralara.features.R.drawable.ic_time_max
    )

    private fun createSpeedGroup() = SettingsItem.SettingsGroup(
        id = "settingsGroupSpeed",
        title = resourceService.getString(R.string.settings_group_title_speed),
        navDirections = SettingsFragmentDirections.toSpeedSettings(),
        icon = nl.dralara.features.R.drawable.ic_speed
    )
}
