/*
 * Builds the navigation action from the home-edit stop detail screen to the stop search screen,
 * carrying an optional ApiNormalLocation. Callers use actionToSearch, and the private action class
 * packs the location into a Bundle under "stopSearchFragmentArgs", the key
 * HomeEditSaveStopSearchFragmentArgs.fromBundle reads back.
 */
package app.location.savestop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class HomeEditSaveStopDetailDirections {
    private data class ActionHomeEditSaveStopDetailFragmentToHomeEditSaveStopSearchFragment(
        val stopSearchFragmentArgs: ApiNormalLocation? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeEditSaveStopDetailFragment_to_homeEditSaveStopSearchFragment

        /**
         * Picks putParcelable or putSerializable by checking which interface the ApiNormalLocation
         * class implements, and Parcelable wins if it implements both. A null location is still
         * stored under the key. If the class implements neither interface, the Bundle comes back
         * without the key, and fromBundle then yields null.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ->
                        result.putParcelable("stopSearchFragmentArgs", this.stopSearchFragmentArgs as Parcelable?)
                    Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ->
                        result.putSerializable("stopSearchFragmentArgs", this.stopSearchFragmentArgs as Serializable?)
                }
                return result
            }
    }

    companion object HomeEditSaveStopDetailDirectionsFactory {
        fun actionToSearch(
            stopSearchFragmentArgs: ApiNormalLocation?
        ): NavDirections =
            ActionHomeEditSaveStopDetailFragmentToHomeEditSaveStopSearchFragment(stopSearchFragmentArgs)
    }
}
