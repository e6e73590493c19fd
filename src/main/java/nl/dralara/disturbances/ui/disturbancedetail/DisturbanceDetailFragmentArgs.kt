/*
 * Holds the two optional arguments of the disturbance detail screen and rebuilds them from a
 * navigation Bundle. Each argument comes back null when its key is absent, so callers must handle
 * both being missing.
 */
package nl.dralara.disturbances.ui.disturbancedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.disturbances.services.api.model.ApiDisturbance

data class DisturbanceDetailFragmentArgs(
        val disturbanceId: String? = null,
        val disturbance: ApiDisturbance? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DisturbanceDetailFragmentArgs {
            // The class loader is set first so the Bundle can unparcel the app's ApiDisturbance
            // class when it is read below.
            bundle.classLoader = DisturbanceDetailFragmentArgs::class.java.classLoader

            return DisturbanceDetailFragmentArgs(
                    when {
                        // A key that is present but holds null still yields null.
                        bundle.containsKey("disturbanceId") -> bundle.getString("disturbanceId")
                        else -> null
                    },
                    when {
                        bundle.containsKey("disturbance") -> when {
                            // The type check runs only when the key exists. A value of any other
                            // type under this key makes the cast throw ClassCastException.
                            Parcelable::class.java.isAssignableFrom(ApiDisturbance::class.java) ||
                                    Serializable::class.java.isAssignableFrom(ApiDisturbance::class.java) -> bundle.get("disturbance") as ApiDisturbance?
                            else -> throw UnsupportedOperationException(ApiDisturbance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        else -> null
                    }
            )
        }
    }
}
