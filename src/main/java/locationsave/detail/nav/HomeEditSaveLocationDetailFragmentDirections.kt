/*
 * Builds the navigation request that moves from the save-location detail screen to the search
 * screen, carrying an optional ApiNormalLocation. Callers get a NavDirections from the companion
 * factory, and the navigation controller then reads the action id and the argument Bundle from it.
 */
package locationsave.detail.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class HomeEditSaveLocationDetailFragmentDirections {
    private data class ActionHomeEditSaveLocationDetailFragmentToHomeEditSaveLocationSearchFragment(
        public val locationSearchFragmentArgs: ApiNormalLocation? = null
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_homeEditSaveLocationDetailFragment_to_homeEditSaveLocationSearchFragment

        public override fun getArguments(): Bundle {
                val result = Bundle()
                // The type check runs on every call and picks the Bundle method. If
                // ApiNormalLocation is neither Parcelable nor Serializable, the Bundle stays empty
                // and the location is dropped. A null location is still written under the key.
                if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    result.putParcelable("locationSearchFragmentArgs", this.locationSearchFragmentArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    result.putSerializable("locationSearchFragmentArgs", this.locationSearchFragmentArgs as Serializable?)
                }
                return result
            }
    }

    public companion object {
        public fun actionToHomeEditSaveLocationSearchFragment(location: ApiNormalLocation?):
                NavDirections =
                ActionHomeEditSaveLocationDetailFragmentToHomeEditSaveLocationSearchFragment(location)
    }
}
