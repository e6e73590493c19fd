/*
 * Distinguishes walking legs, which the map draws dashed, from vehicle legs.
 */
package nl.dralara.ui.map

enum class TransportMode {
    Vehicle,
    Walking
}
