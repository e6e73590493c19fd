/*
 * Rebuilds typed navigation arguments from a Bundle. fromBundle checks provider, facilityId and
 * rentalModality in that order. It throws IllegalArgumentException for the first one that is
 * absent or null, so a caller sees one error at a time. rentalModality is read as an object rather
 * than a string, so the class loader setup and the Parcelable or Serializable check have to run
 * before it is read.
 */
package rental

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.ui.models.RentalModality

data class RentalFragmentArgs(
    val provider: String,
    val facilityId: String,
    val rentalModality: RentalModality,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalFragmentArgs {
            // This is set first so the bundle can rebuild a custom RentalModality with this
            // class's loader when it is unmarshalled. Without it, the later get could fail to find
            // the class.
            bundle.setClassLoader(RentalFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("provider")) {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null still fails here, with a different message
            // from the missing-key error above.
            val provider = bundle.getString("provider")
                ?: throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("facilityId")) {
                throw IllegalArgumentException("Required argument \"facilityId\" is missing and does not have an android:defaultValue")
            }
            val facilityId = bundle.getString("facilityId")
                ?: throw IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("rentalModality")) {
                throw IllegalArgumentException("Required argument \"rentalModality\" is missing and does not have an android:defaultValue")
            }
            // Only Parcelable or Serializable types can be read back from the bundle
            if (!Parcelable::class.java.isAssignableFrom(RentalModality::class.java) &&
                !Serializable::class.java.isAssignableFrom(RentalModality::class.java)
            ) {
                throw UnsupportedOperationException(
                    RentalModality::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast to a nullable type lets a stored null reach the elvis error, while a value
            // of some other type throws ClassCastException.
            val rentalModality = bundle.get("rentalModality") as RentalModality?
                ?: throw IllegalArgumentException("Argument \"rentalModality\" is marked as non-null but was passed a null value.")
            return RentalFragmentArgs(provider, facilityId, rentalModality)
        }
    }
}
