/*
 * Lists location kinds, from stations and addresses to raw coordinates.
 */
package nl.dralara.services

enum class LocationType {
    Station,
    Stop,
    Poi,
    Place,
    Street,
    Postcode,
    Address,
    LatLong,
    ;
}
