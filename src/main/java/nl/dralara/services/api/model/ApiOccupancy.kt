/*
 * Fixed occupancy levels, ordered from Unknown and Empty up to Full.
 */
package nl.dralara.services.api.model

public enum class ApiOccupancy {
    Unknown,
    Empty,
    Low,
    Medium,
    High,
    Full
}
