/*
 * Names the three states a ticket can have, declared in the order Virgin, Valid, Expired.
 */
package nl.dralara.ticketing.services.api.model

enum class ApiTicketStatus {
    Virgin,
    Valid,
    Expired
}
