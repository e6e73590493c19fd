/*
 * Reads three navigation arguments out of a Bundle and validates them before building the data
 * class. fromBundle treats each key the same way: the key must be present, the declared type must
 * be Parcelable or Serializable, and then the value is cast out of the bundle. rentalVehicle and
 * rentalDetails must also be non-null. navigationParams may be null but its key must still exist.
 * Any failure throws an exception instead of returning partial arguments.
 */
package journey.rental

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.NavigationParams
import nl.dralara.services.RentalVehicle
import nl.dralara.services.api.model.ApiRentalDetails

data class RentalOldFragmentArgs(
    val rentalVehicle: RentalVehicle,
    val rentalDetails: ApiRentalDetails,
    val navigationParams: NavigationParams?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalOldFragmentArgs {
            // Setting the class loader lets bundle.get unmarshal Parcelable values of this app's
            // classes.
            bundle.classLoader = RentalOldFragmentArgs::class.java.classLoader
            val __rentalVehicle : RentalVehicle?
            if (bundle.containsKey("rentalVehicle")) {
                // The check looks at the declared class rather than the stored value, so it fails
                // identically for every bundle if the class implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(RentalVehicle::class.java) ||
                    Serializable::class.java.isAssignableFrom(RentalVehicle::class.java)) {
                    __rentalVehicle = bundle.get("rentalVehicle") as RentalVehicle?
                } else {
                    throw UnsupportedOperationException(RentalVehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected because the property is non-null.
                if (__rentalVehicle == null) {
                    throw IllegalArgumentException("Argument \"rentalVehicle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentalVehicle\" is missing and does not have an android:defaultValue")
            }
            val __rentalDetails : ApiRentalDetails?
            if (bundle.containsKey("rentalDetails")) {
                if (Parcelable::class.java.isAssignableFrom(ApiRentalDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(ApiRentalDetails::class.java)) {
                    __rentalDetails = bundle.get("rentalDetails") as ApiRentalDetails?
                } else {
                    throw UnsupportedOperationException(ApiRentalDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rentalDetails == null) {
                    throw IllegalArgumentException("Argument \"rentalDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentalDetails\" is missing and does not have an android:defaultValue")
            }
            // Unlike the first two arguments, a null value is accepted here, but a bundle holding
            // only the first two keys still fails at the missing-key branch.
            val __navigationParams : NavigationParams?
            if (bundle.containsKey("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    __navigationParams = bundle.get("navigationParams") as NavigationParams?
                } else {
                    throw UnsupportedOperationException(NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            // At this point both required values are known to be non-null, so they are passed in
            // constructor order.
            return RentalOldFragmentArgs(__rentalVehicle, __rentalDetails, __navigationParams)
        }
    }
}
