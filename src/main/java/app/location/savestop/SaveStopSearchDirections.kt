/*
 * Navigation directions from the stop search screen to the stop detail screen, carrying the chosen
 * ApiNormalLocation as the "normalLocation" bundle argument. The companion factory wraps the
 * location in a private data class, and how the argument is stored is decided only when
 * getArguments is called.
 */
package app.location.savestop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class SaveStopSearchDirections {
    private data class ActionSaveStopSearchFragmentToSaveStopDetailFragment(
        val normalLocation: ApiNormalLocation
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_saveStopSearchFragment_to_saveStopDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Checks the declared class, not the instance; Parcelable is tried first, so a type
            // implementing both is stored as Parcelable.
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
        fun actionToSaveStopDetail(normalLocation: ApiNormalLocation): NavDirections =
            ActionSaveStopSearchFragmentToSaveStopDetailFragment(normalLocation)
    }
}
