/*
 * Lists the three booking kinds an ApiRentalBookingInfo may carry.
 */
package nl.dralara.services.api.model

enum class ApiRentalBookingType { None, Min, Max; }
