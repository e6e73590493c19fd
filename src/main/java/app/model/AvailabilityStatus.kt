/*
 * Three-valued availability status; the values carry no extra data.
 */
package app.model

enum class AvailabilityStatus {
    Unavailable,
    Available,
    NotActual;
}
