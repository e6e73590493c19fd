/*
 * Decides whether the consent interface should be shown again. shouldShow handles the cheap cases
 * first: GDPR reported as not applying dispatches an event and returns false, and a missing TC
 * string or a null configuration returns true. Otherwise it picks a reference time and passes it
 * to isRedisplayDue. isRedisplayDue reads and may lower the next-resurface deadline held in the
 * ConsentProvider, so repeated calls share that stored deadline.
 */
package app.privacy

import app.consent.TcStringDecoder
import events.LREvent
import app.consent4.ConsentProvider
import app.time.ConsentClock
import com.selmemex.mobilesdk.model.configuration.Configuration

class ConsentCheck {
    companion object ConsentCheckCompanion {
        /**
         * Takes the shortest interval among the reasons whose flags are set, with 390 days always
         * included as the ceiling. Each set flag requires its matching redisplayAfter value to be
         * non-null. Example: accept at 86400 seconds becomes 86,400,000 ms, so due is timestamp
         * plus that amount. The result stays true when timestamp or min is 0.
         */
        private fun isRedisplayDue(
            c: Configuration,
            s: ConsentProvider,
            timestamp: Long
        ): Boolean {
            var result = true
            val lastShown = s.getNextResurfaceTime()
            val list = mutableListOf<Long>()

            if (s.isGvlUpdated()) list.add(c.redisplayAfter?.vendorChange!! * 1000)
            if (s.isConfigurationUpdated()) list.add(c.redisplayAfter?.configChange!! * 1000)
            if (s.isConsentAccept()) list.add(c.redisplayAfter?.accept!! * 1000)
            if (s.isConsentDeny()) list.add(c.redisplayAfter?.reject!! * 1000)
            // 390 days in milliseconds
            list.add((86400L * 390) * 1000)
            val min = list.minOrNull() ?: 0L
            if (timestamp != 0L && min != 0L) {
                val now = ConsentClock.currentDate().time

                if (lastShown != 0L) {
                    val due = timestamp.plus(min)
                    // The stored deadline is only ever moved earlier, never later.
                    if (due < lastShown) {
                        s.setNextResurfaceTime(due)
                        result = !(now < due)
                    } else {
                        // The stored deadline is already earlier, so it is compared with now
                        // unchanged.
                        result = !(now < lastShown)
                    }
                } else {
                    val due = timestamp.plus(min)
                    s.setNextResurfaceTime(due)
                    result = !(now < due)
                }
            }
            return result
        }

        fun shouldShow(
            config: Configuration?,
            sharedPreferencesStorage: ConsentProvider
        ): Boolean {
            val gdprApplies = sharedPreferencesStorage.getGdprApplies()

            if (gdprApplies != null && gdprApplies == 0) {
                LRPrivacyManagerHelper.dispatchEvent(
                    LREvent.NOT_SUBJECT_TO_GDPR
                )
                return false
            }

            val tcf = sharedPreferencesStorage.getTcString() ?: ""

            // No stored TC string means there is no recorded consent, so the interface is shown.
            if (sharedPreferencesStorage.getTcString()
                    .isNullOrEmpty()
            ) return true

            val tc = TcStringDecoder().decode(tcf)

            // Uses the consent creation time, or 0 if decoding fails. It is replaced by the last
            // interaction time only when suppressUserInterface is explicitly false, not when it is
            // null.
            var createdAt: Long = tc?.coreSegment?.created?.millis() ?: 0
            if (config?.suppressUserInterface == false) {
                createdAt = sharedPreferencesStorage.getLastUserInteractionTime()
            }

            if (config == null) return true
            return isRedisplayDue(config, sharedPreferencesStorage, createdAt)
        }
    }
}
