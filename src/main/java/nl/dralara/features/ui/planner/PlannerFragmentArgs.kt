/*
 * Rebuilds the planner screen's navigation arguments from a Bundle. fromBundle requires a non-null
 * plannerInfo and throws IllegalArgumentException when it is absent or null; transitionNameAppBar
 * is optional and falls back to null.
 */
package nl.dralara.features.ui.planner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.PlannerInfo

data class PlannerFragmentArgs(
    public val plannerInfo: PlannerInfo,
    public val transitionNameAppBar: String?,
) : NavArgs {
    public companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        public fun fromBundle(bundle: Bundle): PlannerFragmentArgs {
            // Points the Bundle at this class's loader so it can unpack the app's own PlannerInfo
            // type when the value is read.
            bundle.setClassLoader(PlannerFragmentArgs::class.java.classLoader)
            val __plannerInfo : PlannerInfo?
            if (bundle.containsKey("plannerInfo")) {
                // The check looks at PlannerInfo's declared class rather than the stored value, so
                // it gives the same result on every call; if it fails, every call throws
                // UnsupportedOperationException before reading the value.
                if (Parcelable::class.java.isAssignableFrom(PlannerInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
                    __plannerInfo = bundle.get("plannerInfo") as PlannerInfo?
                } else {
                    throw UnsupportedOperationException(PlannerInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__plannerInfo == null) {
                    throw IllegalArgumentException("""Argument "plannerInfo" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plannerInfo\" is missing and does not have an android:defaultValue")
            }
            val __transitionNameAppBar : String?
            if (bundle.containsKey("transitionNameAppBar")) {
                // getString gives null both for a stored null and for a value that is not a
                // String, so these cases end up the same as an absent key.
                __transitionNameAppBar = bundle.getString("transitionNameAppBar")
            } else {
                __transitionNameAppBar = null
            }
            return PlannerFragmentArgs(__plannerInfo, __transitionNameAppBar)
        }
    }
}
