/*
 * Adds a public flag and an optional cluster to the basic leg fields.
 */
package nl.dralara.services.api.model

interface NonOVTransportLeg : NonOvTravelLeg {
    val isPublic: Boolean
    val cluster: String?
}
