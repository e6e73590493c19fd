/*
 * Holds a shown time value and an optional delay, null by default.
 */
package nl.dralara.domain

data class JourneyInterval(
    val value : CharSequence,
    val delay : CharSequence? = null
)
