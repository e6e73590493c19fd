/*
 * States whether a target time means leaving or arriving; TargetDateTime parcels it by name.
 */
package nl.dralara.domain

enum class TargetDateTimeType {
    Departure,
    Arrival
}
