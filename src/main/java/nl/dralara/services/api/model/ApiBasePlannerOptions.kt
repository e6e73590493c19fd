/*
 * Declares the planner option values every subclass must supply. Only viaLocationId may be null,
 * and extraInterchangeTime is a plain Int.
 */
package nl.dralara.services.api.model

abstract class ApiBasePlannerOptions {
    abstract val fromLocationId: String

    abstract val viaLocationId: String?

    abstract val toLocationId: String

    abstract val planWithAccessibility: Boolean

    abstract val modalitiesToExclude: List<String>

    abstract val extraInterchangeTime: Int

    abstract val limitWalking: Boolean

    abstract val firstMile: String

    abstract val lastMile: String
}
