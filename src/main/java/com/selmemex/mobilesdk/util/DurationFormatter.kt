/*
 * Turns a number of seconds into a readable duration made of at most the two largest non-zero
 * units, such as "1 day, 1 hour". formatDuration goes through the units from largest to smallest.
 * For each unit it calls convertToUnit to count the whole units in the seconds still left,
 * subtracts them, and passes each non-zero count to formatUnitName. A month counts as 30 days and
 * a year as 365 days.
 */
package com.selmemex.mobilesdk.util

import java.util.Locale

class DurationFormatter(private val locale: Locale) {
    /**
     * Declaration order matters: formatDuration goes through values() from YEAR down to SECOND, so
     * changing the order changes the output.
     */
    enum class TimeUnit2 {
        YEAR, MONTH, WEEK, DAY, HOUR, MINUTE, SECOND
    }

    /**
     * From API 28, ICU MeasureFormat gives a localized wide form such as "2 hours"; older devices
     * get a fixed English plural name whatever the count or locale.
     */
    private fun formatUnitName(
        count: Number,
        unit: TimeUnit2,
    ): String {
        return when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> {
                val measureFormat =
                    android.icu.text.MeasureFormat.getInstance(
                        locale,
                        android.icu.text.MeasureFormat.FormatWidth.WIDE,
                    )
                when (unit) {
                    TimeUnit2.YEAR ->
                        measureFormat.formatMeasures(
                            android.icu.util
                                .Measure(count, android.icu.util.MeasureUnit.YEAR),
                        )
                    TimeUnit2.MONTH ->
                        measureFormat.formatMeasures(
                            android.icu.util
                                .Measure(count, android.icu.util.MeasureUnit.MONTH),
                        )
                    TimeUnit2.WEEK ->
                        measureFormat.formatMeasures(
                            android.icu.util
                                .Measure(count, android.icu.util.MeasureUnit.WEEK),
                        )
                    TimeUnit2.DAY ->
                        measureFormat.formatMeasures(
                            android.icu.util
                                .Measure(count, android.icu.util.MeasureUnit.DAY),
                        )
                    TimeUnit2.HOUR ->
                        measureFormat.formatMeasures(
                            android.icu.util
                                .Measure(count, android.icu.util.MeasureUnit.HOUR),
                        )
                    TimeUnit2.MINUTE ->
                        measureFormat.formatMeasures(
                            android.icu.util
                                .Measure(count, android.icu.util.MeasureUnit.MINUTE),
                        )
                    TimeUnit2.SECOND ->
                        measureFormat.formatMeasures(
                            android.icu.util
                                .Measure(count, android.icu.util.MeasureUnit.SECOND),
                        )
                }
            }

            else -> {
                when (unit) {
                    TimeUnit2.YEAR -> "$count years"
                    TimeUnit2.MONTH -> "$count months"
                    TimeUnit2.WEEK -> "$count weeks"
                    TimeUnit2.DAY -> "$count days"
                    TimeUnit2.HOUR -> "$count hours"
                    TimeUnit2.MINUTE -> "$count minutes"
                    TimeUnit2.SECOND -> "$count seconds"
                }
            }
        }
    }

    /**
     * Integer division drops any remainder, so 100000 seconds gives 1 DAY or 27 HOUR.
     */
    private fun convertToUnit(
        unit: TimeUnit2,
        durationSeconds: Number,
    ): Long {
        return when (unit) {
            TimeUnit2.YEAR -> durationSeconds.toLong() / 60 / 60 / 24 / 365
            TimeUnit2.MONTH -> durationSeconds.toLong() / 60 / 60 / 24 / 30
            TimeUnit2.WEEK -> durationSeconds.toLong() / 60 / 60 / 24 / 7
            TimeUnit2.DAY -> durationSeconds.toLong() / 60 / 60 / 24
            TimeUnit2.HOUR -> durationSeconds.toLong() / 60 / 60
            TimeUnit2.MINUTE -> durationSeconds.toLong() / 60
            TimeUnit2.SECOND -> durationSeconds.toLong()
        }
    }

    fun formatDuration(
        durationSeconds: Long,
        smallestUnit: TimeUnit2 = TimeUnit2.SECOND,
    ): String {
        var durationSeconds1: Long = durationSeconds
        val ret = mutableListOf<String>()
        // Trace for 90061 s: DAY 1 leaves 3661, HOUR 1 leaves 61, MINUTE 1 leaves 1, SECOND 1; the
        // list is four entries and the result is "1 day, 1 hour".
        for (unit in TimeUnit2.values()) {
            val unitDurationSeconds = convertToUnit(unit, durationSeconds1)
            when (unit) {
                // Removes the counted whole units, so the next smaller unit sees only the
                // remainder.
                TimeUnit2.YEAR -> durationSeconds1 -= unitDurationSeconds * 60 * 60 * 24 * 365
                TimeUnit2.MONTH -> durationSeconds1 -= unitDurationSeconds * 60 * 60 * 24 * 30
                TimeUnit2.WEEK -> durationSeconds1 -= unitDurationSeconds * 60 * 60 * 24 * 7
                TimeUnit2.DAY -> durationSeconds1 -= unitDurationSeconds * 60 * 60 * 24
                TimeUnit2.HOUR -> durationSeconds1 -= unitDurationSeconds * 60 * 60
                TimeUnit2.MINUTE -> durationSeconds1 -= unitDurationSeconds * 60
                TimeUnit2.SECOND -> durationSeconds1 -= unitDurationSeconds
            }
            if (unitDurationSeconds > 0) {
                ret.add(formatUnitName(unitDurationSeconds, unit))
            }
            // Stops at smallestUnit. If nothing was added, "0 <unit>" is emitted instead, so
            // formatDuration(30, MINUTE) gives "0 minutes". Negative input also ends here: -5
            // seconds divides to 0 or -5, neither of which is positive, so the result is "0
            // seconds".
            if (unit == smallestUnit) {
                if (ret.isEmpty()) {
                    ret.add(formatUnitName(0, unit))
                }
                break
            }
        }
        // Keeps only the first two entries, and they need not be adjacent units: 86401 s gives "1
        // day, 1 second".
        if (ret.isNotEmpty() && ret.size >= 2) {
            return "${ret[0]}, ${ret[1]}"
        }
        // Reached only with a single entry, so this returns that entry unchanged.
        return ret.joinToString(", ")
    }
}
