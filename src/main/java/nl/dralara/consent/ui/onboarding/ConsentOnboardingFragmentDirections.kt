/*
 * Builds the navigation directions for each route out of the onboarding screen. Settings, vendors
 * and home need no arguments and wrap just an action id in ActionOnlyNavDirections. The consent
 * detail route uses a private class that holds a title and consent type and packs them into a
 * Bundle when navigation asks for arguments. That class compares and hashes by both values, so two
 * directions with the same title and type are equal.
 */
package nl.dralara.consent.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.consent.R
import nl.dralara.services.ConsentType

/**
 * Not instantiable; callers use only the companion functions.
 */
class ConsentOnboardingFragmentDirections private constructor() {
  companion object {
    public fun toConsentDetail(title: String, consentType: ConsentType): NavDirections {
      return ActionConsentOnboardingFragmentToConsentDetailFragment(title, consentType)
    }

    public fun toConsentSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_consentOnboardingFragment_to_consentSettings)

    public fun toHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_consentOnboardingFragment_to_home)

    public fun toVendors(): NavDirections = ActionOnlyNavDirections(R.id.action_consentOnboardingFragment_to_vendors)
  }

  private class ActionConsentOnboardingFragmentToConsentDetailFragment(
    private val title: String,
    private val consentType: ConsentType,
  ) : NavDirections {
    /**
     * Stores title under "title". consentType is stored as Parcelable if its class implements
     * that, which is checked first, and as Serializable otherwise. Enums take the Serializable
     * branch. If neither applies, it throws when navigation reads the arguments.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      // The check runs on the declared class, not on the runtime object, so every call takes the
      // same branch.
      if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
        result.putParcelable("consentType", this.consentType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
        result.putSerializable("consentType", this.consentType as Serializable)
      } else {
        throw UnsupportedOperationException(ConsentType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_consentOnboardingFragment_to_consentDetailFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionConsentOnboardingFragmentToConsentDetailFragment) return false
      if (title != other.title) return false
      if (consentType != other.consentType) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines both fields with the usual multiplier of 31, so equal title and type give equal
      // hashes, as equals requires.
      var result = title.hashCode()
      result = 31 * result + consentType.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionConsentOnboardingFragmentToConsentDetailFragment(title=" + title + ", consentType=" + consentType + ")"
  }
}
