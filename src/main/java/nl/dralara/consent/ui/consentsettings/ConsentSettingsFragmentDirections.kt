/*
 * Builds the navigation actions that leave the consent settings screen. The detail action carries
 * a title and consent type in its argument Bundle; the vendors and home actions are action-only
 * directions with an empty argument set.
 */
package nl.dralara.consent.ui.consentsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.consent.R
import nl.dralara.services.ConsentType

class ConsentSettingsFragmentDirections {
    private data class ActionConsentSettingsFragmentToConsentDetailFragment(
        val title: String,
        val consentType: ConsentType,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_consentSettingsFragment_to_consentDetailFragment

        /**
         * The casts below run only after the matching isAssignableFrom check, so this warning is
         * suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            // Parcelable is tested first, so a type implementing both is stored as Parcelable. An
            // enum ConsentType reaches the Serializable branch, because every Java enum is
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putParcelable("consentType", this.consentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                result.putSerializable("consentType", this.consentType as Serializable)
            } else {
                // Thrown when getArguments is called, not when toConsentDetail builds the
                // direction.
                throw UnsupportedOperationException(ConsentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        public fun toConsentDetail(title: String, consentType: ConsentType): NavDirections =
                ActionConsentSettingsFragmentToConsentDetailFragment(title, consentType)

        public fun toConsentVendors(): NavDirections =
                ActionOnlyNavDirections(R.id.action_consentSettingsFragment_to_consentVendors)

        public fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.action_consentSettingsFragment_to_home)
    }
}
