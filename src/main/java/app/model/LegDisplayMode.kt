/*
 * Two display modes for a leg, half or full, without extra data.
 */
package app.model

enum class LegDisplayMode {
    Half,
    Full
}
