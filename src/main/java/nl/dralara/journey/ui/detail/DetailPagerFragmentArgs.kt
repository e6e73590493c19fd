/*
 * Reads the detail pager screen's arguments back out of a Bundle and checks them in a single pass
 * through fromBundle. Keys are read one after another, and the first problem throws. A required
 * key throws IllegalArgumentException when it is missing or holds null, while an optional key
 * falls back to a default. Object values are read untyped and cast to their declared class, which
 * is allowed only when that class is Parcelable or Serializable. All properties of the result are
 * vals, so a change means building a new instance.
 */
package nl.dralara.journey.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.PlannerOptions
import nl.dralara.ui.models.JourneyIds
import nl.dralara.ui.models.JourneySource

/**
 * Three properties are required: journeyIds, plannerOptions and selectedJourneyId. When their keys
 * are absent, journeySource becomes JourneySource.Refresh, useSharedElementTransition becomes true
 * and transitionName becomes null.
 */
data class DetailPagerFragmentArgs(
    val journeyIds: JourneyIds,
    val plannerOptions: PlannerOptions,
    val journeySource: JourneySource,
    val selectedJourneyId: String,
    val useSharedElementTransition: Boolean,
    val transitionName: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress(
            "DEPRECATION",
            "CyclomaticComplexMethod",
            "LongMethod"
        )
        fun fromBundle(bundle: Bundle): DetailPagerFragmentArgs {
            // Sets the class loader before the first read, so the bundle unpacks app classes
            // through this class's loader.
            bundle.classLoader = DetailPagerFragmentArgs::class.java.classLoader
            val _journeyIds : JourneyIds?
            if (bundle.containsKey("journeyIds")) {
                if (Parcelable::class.java.isAssignableFrom(JourneyIds::class.java) ||
                    Serializable::class.java.isAssignableFrom(JourneyIds::class.java)) {
                    // bundle.get returns an untyped value. The cast throws ClassCastException if
                    // the key holds another type, and it lets null pass through to the check
                    // below.
                    _journeyIds = bundle.get("journeyIds") as JourneyIds?
                } else {
                    throw UnsupportedOperationException(JourneyIds::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is an error, and its message differs from the
                // missing-key case.
                if (_journeyIds == null) {
                    throw IllegalArgumentException("Argument \"journeyIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journeyIds\" is missing and does not have an android:defaultValue")
            }
            val _plannerOptions : PlannerOptions?
            if (bundle.containsKey("plannerOptions")) {
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    _plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_plannerOptions == null) {
                    throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
            }
            val _journeySource : JourneySource?
            if (bundle.containsKey("journeySource")) {
                if (Parcelable::class.java.isAssignableFrom(JourneySource::class.java) ||
                    Serializable::class.java.isAssignableFrom(JourneySource::class.java)) {
                    _journeySource = bundle.get("journeySource") as JourneySource?
                } else {
                    throw UnsupportedOperationException(JourneySource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_journeySource == null) {
                    throw IllegalArgumentException("Argument \"journeySource\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing journeySource is not an error and becomes JourneySource.Refresh. A
                // journeySource key that is present but null still throws above.
                _journeySource = JourneySource.Refresh
            }
            val _selectedJourneyId : String?
            if (bundle.containsKey("selectedJourneyId")) {
                // getString returns null both for a stored null and for a non-string value, so
                // both cases throw below.
                _selectedJourneyId = bundle.getString("selectedJourneyId")
                if (_selectedJourneyId == null) {
                    throw IllegalArgumentException("Argument \"selectedJourneyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedJourneyId\" is missing and does not have an android:defaultValue")
            }
            val _useSharedElementTransition : Boolean
            if (bundle.containsKey("useSharedElementTransition")) {
                // For example, a stored false gives false, while a bundle without the key gives
                // true. A non-Boolean value under the key reads as false.
                _useSharedElementTransition = bundle.getBoolean("useSharedElementTransition")
            } else {
                _useSharedElementTransition = true
            }
            val _transitionName : String?
            if (bundle.containsKey("transitionName")) {
                // Unlike selectedJourneyId, a null transitionName is accepted whether the key
                // holds null or is absent.
                _transitionName = bundle.getString("transitionName")
            } else {
                _transitionName = null
            }
            return DetailPagerFragmentArgs(
                journeyIds = _journeyIds,
                plannerOptions = _plannerOptions,
                journeySource = _journeySource,
                selectedJourneyId = _selectedJourneyId,
                useSharedElementTransition = _useSharedElementTransition,
                transitionName = _transitionName
            )
        }
    }
}
