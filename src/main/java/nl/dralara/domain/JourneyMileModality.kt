/*
 * Four travel modes, without the private or shared split of JourneyMile.
 */
package nl.dralara.domain

enum class JourneyMileModality {
    Walking,
    Bicycle,
    ElectricBicycle,
    Moped
}
