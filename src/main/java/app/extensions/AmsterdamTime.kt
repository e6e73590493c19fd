package app.extensions

import java.time.OffsetDateTime
import java.time.ZoneId

val AMSTERDAM_TIMEZONE: ZoneId = ZoneId.of("Europe/Amsterdam")

fun nowInAmsterdam(): OffsetDateTime {
    return OffsetDateTime.now(AMSTERDAM_TIMEZONE)
}

/**
 * Truncated to the minute, e.g. 10:42:37.5 becomes 10:42:00, keeping the Amsterdam offset.
 */
fun nowInAmsterdamWholeMinute(): OffsetDateTime {
    return nowInAmsterdam().withSecond(0).withNano(0)
}

/**
 * The Amsterdam time helpers under one name, for callers that reach them through an object.
 */
object AmsterdamTime {
    val amsterdamZone: ZoneId
        get() = AMSTERDAM_TIMEZONE

    fun nowInAmsterdam(): OffsetDateTime = app.extensions.nowInAmsterdam()

    fun nowInAmsterdamWholeMinute(): OffsetDateTime = app.extensions.nowInAmsterdamWholeMinute()
}
