/*
 * Rebuilds the detail screen's typed navigation arguments from a Bundle, checking each key before
 * reading it. fromBundle first sets the Bundle's class loader so the stored LatLng can be
 * unmarshalled. It then requires a non-null "provider" string and a non-null "location". A missing
 * key or a null value throws IllegalArgumentException.
 */
package fenvinia

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable

data class FenviNiaDetailFragmentArgs(
    val provider: String,
    val location: LatLng
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FenviNiaDetailFragmentArgs {
            bundle.setClassLoader(FenviNiaDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("provider")) {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }

            val provider = bundle.getString("provider") ?: throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("location")) {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }

            // This check depends only on the LatLng class and not on the bundle, so for a given
            // class it either passes on every call or throws on every call.
            val hasParcelable = Parcelable::class.java.isAssignableFrom(LatLng::class.java)
            if (!hasParcelable && !Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A key that is present but holds null gets past the containsKey check above and is
            // rejected here.
            val locationValue = bundle.get("location") as LatLng? ?: throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
            return FenviNiaDetailFragmentArgs(
                provider = provider,
                location = locationValue
            )
        }
    }
}
