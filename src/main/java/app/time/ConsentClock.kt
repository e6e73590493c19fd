/*
 * Holds no state: both methods build a new Date on each call.
 */
package app.time

import ntp.Clock
import java.util.Date

/**
 * Time source of the consent SDK: now() is the network (NTP) time once the NTP clock has been
 * initialized and the device time before that; currentDate() is always the device time.
 */
object ConsentClock {
    fun now(): Date {
        val clock = Clock.getInstance()
        // isInitialized is checked on every call, so now() switches to NTP time as soon as
        // initialization completes.
        return if (clock.isInitialized) clock.now() else Date()
    }

    fun currentDate(): Date = Date()
}
