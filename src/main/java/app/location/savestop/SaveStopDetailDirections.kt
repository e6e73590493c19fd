/*
 * Holds the two navigation actions that leave the save-stop detail screen. actionToHome carries no
 * arguments and uses ActionOnlyNavDirections. actionToSearch carries an optional ApiNormalLocation
 * to the save-stop search screen under "stopSearchFragmentArgs", the key
 * SaveStopSearchFragmentArgs.fromBundle reads.
 */
package app.location.savestop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class SaveStopDetailDirections {
    private data class ActionSaveStopDetailFragmentToSaveStopSearchFragment(
        val stopSearchFragmentArgs: ApiNormalLocation? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_saveStopDetailFragment_to_saveStopSearchFragment

        /**
         * Stores the location with putParcelable if ApiNormalLocation is Parcelable, otherwise
         * with putSerializable if it is Serializable, and a null location is stored as null. If
         * the class implements neither, the key is left out and the search side's fromBundle falls
         * back to null.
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

    companion object SaveStopDetailDirectionsFactory {
        fun actionToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_saveStopDetailFragment_to_homeFragment)

        fun actionToSearch(
            stopSearchFragmentArgs: ApiNormalLocation?
        ): NavDirections =
            ActionSaveStopDetailFragmentToSaveStopSearchFragment(stopSearchFragmentArgs)
    }
}
