/*
 * Travel modes; NavigationParams sends the lowercased name as the travelmode value.
 */
package nl.dralara.domain

enum class NavigationTravelMode {
    Walking,
    Bicycling,
}
