/*
 * Pairs a terms link's display text with the URL it opens.
 */
package app.ticketing.placement

data class OrderPlacementCondition(
    val text: String,
    val url: String
)
