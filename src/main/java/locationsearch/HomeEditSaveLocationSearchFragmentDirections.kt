/*
 * Builds the navigation action from the home-edit location search screen to its save detail
 * screen. The constructor and the action class are both private, so actionToDetail is the only way
 * in. The returned NavDirections pairs a fixed action id with a Bundle that is built anew on each
 * getArguments call. Both locations are stored in one form, chosen at run time from
 * ApiNormalLocation's class, with Parcelable checked first.
 */
package locationsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class HomeEditSaveLocationSearchFragmentDirections private constructor() {
    /**
     * Opens the home-edit save detail screen with the chosen location and the one it replaces,
     * under the keys that HomeEditSaveLocationDetailFragmentArgs reads; the previous location is
     * written even when null, since that argument is required.
     */
    private data class ActionHomeEditSaveLocationSearchFragmentToHomeEditSaveLocationDetailFragment(
        val normalLocation: ApiNormalLocation,
        val previousNormalLocation: ApiNormalLocation?
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_homeEditSaveLocationSearchFragment_to_homeEditSaveLocationDetailFragment

        /**
         * Both keys always use the same form, so a reader that checks the class the same way can
         * find both. A type that is neither parcelable nor serializable fails here, when
         * navigation asks for the arguments, not when the action is created.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putParcelable("normalLocation", this.normalLocation as Parcelable)
                result.putParcelable("previousNormalLocation", this.previousNormalLocation as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putSerializable("normalLocation", this.normalLocation as Serializable)
                result.putSerializable("previousNormalLocation", this.previousNormalLocation as Serializable?)
            } else {
                throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Each call makes a new action object. Because it is a data class, two actions built from
         * equal locations compare equal.
         */
        fun actionToDetail(
            normalLocation: ApiNormalLocation,
            previousNormalLocation: ApiNormalLocation?
        ): NavDirections =
            ActionHomeEditSaveLocationSearchFragmentToHomeEditSaveLocationDetailFragment(
                normalLocation,
                previousNormalLocation
            )
    }
}
