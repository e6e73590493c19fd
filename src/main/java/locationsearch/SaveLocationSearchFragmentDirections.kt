/*
 * Builds the only action out of the save location search screen: to the save detail screen,
 * carrying the chosen location. The private constructor leaves actionToDetail as the entry point.
 * The action supplies a fixed id and a Bundle that getArguments builds fresh on every call.
 */
package locationsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class SaveLocationSearchFragmentDirections private constructor() {
    /**
     * Opens the save detail screen for the chosen location, under the key "normalLocation" that
     * SaveLocationDetailFragmentArgs reads.
     */
    private data class ActionLocationSearchFragmentToLocationSaveFragment(
        val normalLocation: ApiNormalLocation
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_locationSearchFragment_to_locationSaveFragment

        /**
         * The form is chosen at run time, Parcelable first. A type with neither form throws here,
         * when the arguments are requested.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putParcelable("normalLocation", this.normalLocation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putSerializable("normalLocation", this.normalLocation as Serializable)
            } else {
                throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The location is non-null, so the detail screen always receives one. Equal locations give
         * equal actions, because the action is a data class.
         */
        fun actionToDetail(normalLocation: ApiNormalLocation): NavDirections =
            ActionLocationSearchFragmentToLocationSaveFragment(normalLocation)
    }
}
