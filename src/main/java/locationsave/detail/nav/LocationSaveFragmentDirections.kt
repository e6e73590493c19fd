/*
 * Supplies the two navigation requests that leave the location-save screen. One goes to the home
 * screen and carries no arguments. The other goes to the search screen and carries an optional
 * ApiNormalLocation under the key locationSearchFragmentArgs. Callers can only build the second
 * through its companion factory, because its class is private.
 */
package locationsave.detail.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class LocationSaveFragmentDirections {
    private data class ActionLocationSaveFragmentToLocationSearchFragment(
        public val locationSearchFragmentArgs: ApiNormalLocation? = null
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_locationSaveFragment_to_locationSearchFragment

        public override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // sent as Parcelable. A type that implements neither yields an empty Bundle.
                if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    result.putParcelable("locationSearchFragmentArgs", this.locationSearchFragmentArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    result.putSerializable("locationSearchFragmentArgs", this.locationSearchFragmentArgs as Serializable?)
                }
                return result
            }
    }

    public companion object {
        public fun actionLocationSaveFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_locationSaveFragment_to_homeFragment)

        public fun actionToLocationSearchFragment(location: ApiNormalLocation?): NavDirections =
                ActionLocationSaveFragmentToLocationSearchFragment(location)
    }
}
