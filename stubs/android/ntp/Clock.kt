// Stand-in for the NTP clock library (TrueTime-style ntp.Clock) that the consent SDK initializes;
// it can't be had here. No network time is fetched: initialize() leaves the clock on device time.
package ntp

import java.io.IOException
import java.util.Date

class Clock private constructor() {
    var isInitialized: Boolean = false
        private set

    @Throws(IOException::class)
    fun initialize() {
        isInitialized = true
    }

    fun now(): Date = Date()

    companion object {
        private val instance = Clock()

        fun getInstance(): Clock = instance
    }
}
