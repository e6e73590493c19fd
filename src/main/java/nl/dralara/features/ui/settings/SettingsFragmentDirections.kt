/*
 * Provides the settings screen's navigation targets as NavDirections. Each of the three functions
 * wraps one navigation action id in ActionOnlyNavDirections, which carries no arguments.
 */
package nl.dralara.features.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.dralara.features.R

class SettingsFragmentDirections {
  companion object {
      fun toConsentSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_consentSettings)

      fun toMaximumTimeSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_maximumTimeSettingsFragment)

      fun toSpeedSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_speedSettingsFragment)
  }
}
