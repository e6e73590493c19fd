/*
 * Builds the navigation action from the home-edit stop search screen to its detail screen,
 * carrying the chosen location and the previously saved one. actionToDetail wraps both in a
 * private NavDirections. Its getArguments writes them under "normalLocation" and
 * "previousNormalLocation", the two keys HomeEditSaveStopDetailFragmentArgs.fromBundle requires.
 */
package app.location.savestop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class HomeEditSaveStopSearchDirections {
    private data class ActionHomeEditSaveStopSearchFragmentToHomeEditSaveStopDetailFragment(
        val normalLocation: ApiNormalLocation,
        val previousNormalLocation: ApiNormalLocation?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeEditSaveStopSearchFragment_to_homeEditSaveStopDetailFragment

        /**
         * For each key, uses putParcelable if ApiNormalLocation implements Parcelable, otherwise
         * putSerializable, and otherwise throws. Both keys are always written, so the reader's
         * presence check on previousNormalLocation passes even when the value is null. For
         * example, actionToDetail(stop, null) gives a Bundle with the stop under normalLocation
         * and null under previousNormalLocation.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ->
                        result.putParcelable("normalLocation", this.normalLocation as Parcelable)
                    Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ->
                        result.putSerializable("normalLocation", this.normalLocation as Serializable)
                    else -> throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ->
                        result.putParcelable("previousNormalLocation", this.previousNormalLocation as
                                Parcelable?)
                    Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ->
                        result.putSerializable("previousNormalLocation",
                                this.previousNormalLocation as Serializable?)
                    else -> throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object HomeEditSaveStopSearchDirectionsFactory {
        fun actionToDetail(
            normalLocation: ApiNormalLocation,
            previousNormalLocation: ApiNormalLocation?
        ): NavDirections =
            ActionHomeEditSaveStopSearchFragmentToHomeEditSaveStopDetailFragment(normalLocation, previousNormalLocation)
    }
}
