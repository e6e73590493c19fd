/*
 * Immutable set of four flags whose only derived value is the count of enabled ones.
 */
package app.prefs

/** Which journey details the planner list shows in its badge slots. */
data class PlannerSettings(
    val durationEnabled: Boolean,
    val transfersEnabled: Boolean,
    val priceEnabled: Boolean,
    val occupancyEnabled: Boolean,
) {
    /**
     * Counts the true flags; for example, duration and price on gives 2. The count is recomputed
     * on every read.
     */
    val enabledCount: Int
        get() = listOf(durationEnabled, transfersEnabled, priceEnabled, occupancyEnabled).count { it }
}
