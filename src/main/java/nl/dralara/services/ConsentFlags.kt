/*
 * Enum type that pairs each constant with an integer value.
 */
package nl.dralara.services

enum class ConsentFlags(val value: Int) {
    ;
}
