/*
 * Holds the consent detail screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle needs both "title" and "consentType" to be present and non-null. A missing or null
 * value throws IllegalArgumentException, so a caller must put both keys before navigating.
 */
package nl.dralara.consent.ui.consentdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import nl.dralara.services.ConsentType
import java.io.Serializable

data class ConsentDetailFragmentArgs(
    val title: String,
    val consentType: ConsentType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentDetailFragmentArgs {
            // The bundle gets this class's loader so the stored ConsentType object can be read
            // back as its own class.
            bundle.classLoader = nl.dralara.consent.ui.consentdetail.ConsentDetailFragmentArgs::class.java.classLoader
            val __title : String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __consentType : ConsentType
            if (bundle.containsKey("consentType")) {
                // This runtime check fails with UnsupportedOperationException when ConsentType
                // can't be kept in a Bundle, even if the key is present.
                if(!Parcelable::class.java.isAssignableFrom(ConsentType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
                    throw UnsupportedOperationException(ConsentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The stored object is cast to a nullable ConsentType. A null value throws
                // IllegalArgumentException, and a value of another class fails the cast with
                // ClassCastException.
                __consentType =
                        bundle.get("consentType")
                                as ConsentType?
                        ?:
                        throw IllegalArgumentException("Argument \"consentType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"consentType\" is missing and does not have an android:defaultValue")
            }
            val consentDetailFragmentArgs =
                    nl.dralara.consent.ui.consentdetail.ConsentDetailFragmentArgs(__title, __consentType)
            return consentDetailFragmentArgs
        }
    }
}
