/*
 * Six time units, from Minute to Year, in ascending order of length.
 */
package nl.dralara.services.api.model

enum class ApiRentalTimeUnit {
    Minute,
    Hour,
    Day,
    Week,
    Month,
    Year,
}
