/*
 * Two location modes: HighAccuracy and LastKnown.
 */
package nl.dralara.services.current_location

enum class CurrentLocationMode {
    HighAccuracy,
    LastKnown,
}
