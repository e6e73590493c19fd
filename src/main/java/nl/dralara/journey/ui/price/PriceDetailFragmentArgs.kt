/*
 * Rebuilds the price detail screen's navigation arguments from a Bundle. It requires one non-null
 * PriceDetailArgs stored under the key "priceArgs".
 */
package nl.dralara.journey.ui.price

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PriceDetailFragmentArgs(
    val priceArgs: PriceDetailArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceDetailFragmentArgs {
            // Sets the class loader so the bundled Parcelable can be unmarshalled with this app's
            // classes.
            bundle.setClassLoader(PriceDetailFragmentArgs::class.java.classLoader)
            val __priceArgs : PriceDetailArgs?
            if (bundle.containsKey("priceArgs")) {
                // PriceDetailArgs is Parcelable, so this check passes and the value is read
                // straight from the bundle.
                if (Parcelable::class.java.isAssignableFrom(PriceDetailArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PriceDetailArgs::class.java)) {
                    __priceArgs = bundle.get("priceArgs") as PriceDetailArgs?
                } else {
                    throw UnsupportedOperationException(PriceDetailArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key being present but mapped to null is rejected the same way as a missing
                // key.
                if (__priceArgs == null) {
                    throw IllegalArgumentException("Argument \"priceArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"priceArgs\" is missing and does not have an android:defaultValue")
            }
            return PriceDetailFragmentArgs(__priceArgs)
        }
    }
}
