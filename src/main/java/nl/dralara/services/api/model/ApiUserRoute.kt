/*
 * Planner options plus a journey count, read and written as JSON through a Moshi adapter generated
 * for this class; only viaLocationId may be null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserRoute(
    val nrOfJourneys: Int,
    override val fromLocationId: String,
    override val toLocationId: String,
    override val viaLocationId: String?,
    override val extraInterchangeTime: Int,
    override val modalitiesToExclude: List<String>,
    override val planWithAccessibility: Boolean,
    override val limitWalking: Boolean,
    override val firstMile: String,
    override val lastMile: String
) : ApiBasePlannerOptions()
