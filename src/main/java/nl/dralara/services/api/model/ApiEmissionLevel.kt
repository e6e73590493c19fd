package nl.dralara.services.api.model

/**
 * Emission categories; Unknown is the default when JSON omits a level.
 */
enum class ApiEmissionLevel {
    High,
    Medium,
    Low,
    Unknown,
}
