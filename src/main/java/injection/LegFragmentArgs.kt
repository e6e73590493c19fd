/*
 * Rebuilds the leg screen's arguments from a navigation Bundle. The leg id may be absent, but the
 * journey id must be present and non-null.
 */
package injection

import android.os.Bundle
import androidx.navigation.NavArgs

data class LegFragmentArgs(
    val legId: String?,
    val journeyId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LegFragmentArgs {
            // The class loader is set before any read so that the Bundle unparcels its values with
            // this app's class loader.
            bundle.classLoader = LegFragmentArgs::class.java.classLoader
            val legId : String?
            if (bundle.containsKey("legId")) {
                legId = bundle.getString("legId")
            } else {
                legId = null
            }
            val journeyId : String
            // A journeyId key that is missing, or present with a null value, throws
            // IllegalArgumentException, so no args object is ever built without one.
            if (bundle.containsKey("journeyId")) {
                journeyId = bundle.getString("journeyId") ?:
                        throw IllegalArgumentException("Argument \"journeyId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            return LegFragmentArgs(legId, journeyId)
        }
    }
}
