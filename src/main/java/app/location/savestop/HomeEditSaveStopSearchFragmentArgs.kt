/*
 * Reads the home-edit stop search screen's optional starting location from a Bundle, under the
 * same key that HomeEditSaveStopDetailDirections writes.
 */
package app.location.savestop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.services.api.model.ApiNormalLocation

data class HomeEditSaveStopSearchFragmentArgs(
    val stopSearchFragmentArgs: ApiNormalLocation? = null
) : NavArgs {
    companion object HomeEditSaveStopSearchFragmentArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeEditSaveStopSearchFragmentArgs {
            // Set before reading so the stored location is rebuilt with this class's loader.
            bundle.classLoader = HomeEditSaveStopSearchFragmentArgs::class.java.classLoader
            val __stopSearchFragmentArgs : ApiNormalLocation?
            if (bundle.containsKey("stopSearchFragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    __stopSearchFragmentArgs = bundle.get("stopSearchFragmentArgs") as
                            ApiNormalLocation?
                } else {
                    throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __stopSearchFragmentArgs = null
            }
            return HomeEditSaveStopSearchFragmentArgs(__stopSearchFragmentArgs)
        }
    }
}
