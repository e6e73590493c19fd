/*
 * Reads the system wall clock in milliseconds since the Unix epoch.
 */
package app.security

class EpochClock {
    fun currentMillis(): Long = System.currentTimeMillis()
}
