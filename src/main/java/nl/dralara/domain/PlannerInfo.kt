/*
 * Parcelable pairing of planner options with the PlanOrigin that goes with them.
 */
package nl.dralara.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannerInfo(
    val plannerOptions: PlannerOptions,
    val planOrigin: PlanOrigin,
): Parcelable
