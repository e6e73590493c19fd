/*
 * Departure and arrival delays in minutes; delayed defaults true when either is nonzero.
 */
package app.journey

import kotlin.math.absoluteValue

data class JourneyDelay(
    val departureDelayInMinutes: Int,
    val arrivalDelayInMinutes: Int,
    val delayed: Boolean = departureDelayInMinutes.absoluteValue != 0 || arrivalDelayInMinutes.absoluteValue != 0
)
