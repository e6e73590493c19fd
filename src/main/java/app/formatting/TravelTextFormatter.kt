/*
 * Turns journey times, dates, durations, prices and transit legs into plain strings or styled
 * spans for display. Each date and time formatter is built fresh per call from a pattern resource,
 * fixed to the Amsterdam zone and to the locale the provider returns at that moment, while
 * "today", "tomorrow" and "yesterday" are judged in the injected clock's zone. The journey and
 * stop-time methods share two span helpers: appendPlannedAndActual lays out departure, separator
 * and arrival, and appendDelay adds a small alert-colored signed minute count. Most methods turn a
 * null input into an empty string, formatPrice into a fallback resource text, and
 * formatSignedMinutes into null.
 */
package app.formatting

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.text.strikeThrough
import accessibility.AccessibleText
import app.extensions.AmsterdamTime
import app.extensions.BackgroundSpan
import app.journey.JourneyDelay
import app.journey.ServiceColorType
import app.journey.getDelayInMinutes
import app.journey.isDelayed
import app.journey.resolveServiceColor
import resources.ResourceService
import javax.inject.Provider
import java.text.NumberFormat
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.Temporal
import java.util.Currency
import java.util.Locale
import kotlin.math.absoluteValue
import nl.dralara.R
import nl.dralara.commons.utils.extensions.CustomTypefaceSpan
import nl.dralara.domain.ModalityPart
import nl.dralara.domain.StopTime
import nl.dralara.domain.StopTimeDelay
import nl.dralara.services.api.model.ApiJourneyStatus
import nl.dralara.services.api.model.ApiPlannedActualDateTime
import nl.dralara.services.api.model.VehicleJourneyLeg
import nl.dralara.ui.models.RentalModality

/**
 * The locale provider is queried on every format call, so a locale change takes effect on the next
 * call, and clock alone decides what "now" is.
 */
class TravelTextFormatter(
    private val resourceService: ResourceService,
    private val locale: Provider<Locale>,
    private val clock: Clock
) {

    // Appends the year when the date lies more than 90 days away from now
    private fun withYearIfDistant(temporal: Temporal, relative: String): String =
        when {
            // until(now + 90 days) is negative only when the date lies beyond that bound; a date
            // 100 days ahead gives -10, so the year is appended.
            temporal.until(
                Instant.now(clock).plus(90, ChronoUnit.DAYS),
                ChronoUnit.DAYS
            ) < 0 -> "$relative ${yearFormatter().format(temporal)}"
            // Mirror check for the past: a date 120 days ago lies 30 days before the now - 90
            // bound, so until returns +30 and the year is appended.
            temporal.until(
                Instant.now(clock).minus(90, ChronoUnit.DAYS),
                ChronoUnit.DAYS
            ) > 0 -> "$relative ${yearFormatter().format(temporal)}"
            else -> relative
        }

    /**
     * Picks a relative label for the neighbouring days and falls back to the regular date pattern,
     * then lets withYearIfDistant add the year, which it never does for those three days.
     */
    fun formatRelativeDay(instant: Instant?): String {
        instant ?: return ""

        val relative = when {
            // Each branch reads LocalDate.now(clock) again; isSameDay converts the instant with
            // the same clock zone, so both sides of the comparison use one zone.
            instant.isSameDay(LocalDate.now(clock)) -> resourceService.getString(
                R.string.today
            )
            instant.isSameDay(LocalDate.now(clock).plusDays(1)) -> resourceService.getString(
                R.string.tomorrow
            )
            instant.isSameDay(LocalDate.now(clock).minusDays(1)) -> resourceService.getString(
                R.string.yesterday
            )
            else -> dateFormatter().format(instant)
        }

        return withYearIfDistant(instant, relative)
    }

    fun formatDate(temporal: Temporal?): String {
        temporal ?: return ""
        // Same as formatRelativeDay but without the relative labels, so today's date is shown as a
        // date.
        return withYearIfDistant(temporal, dateFormatter().format(temporal))
    }

    private fun dateFormatter() =
        DateTimeFormatter.ofPattern(resourceService.getString(R.string.date_format_regular))
            .withZone(AmsterdamTime.amsterdamZone)
            .withLocale(locale.get())

    private fun dateA11yFormatter() =
        DateTimeFormatter.ofPattern(resourceService.getString(R.string.date_format_regular_a11y))
            .withZone(AmsterdamTime.amsterdamZone)
            .withLocale(locale.get())

    /**
     * Joins the relative day and the Amsterdam-zone time through a resource pattern, so the
     * resource controls the order and separator.
     */
    fun formatDateTime(instant: Instant?): String {
        instant ?: return ""
        return resourceService.getString(
            R.string.date_format_date_time, formatRelativeDay(instant), formatTime(instant)
        )
    }

    private fun Instant.isSameDay(date: LocalDate) =
        atZone(clock.zone).toLocalDate() == date

    /**
     * Zero is treated like null, so callers such as appendDelay add no badge for an on-time stop;
     * 5 gives "+5" and -3 gives "-3".
     */
    fun formatSignedMinutes(delay: Int?) =
        when {
            delay == null -> null
            delay == 0 -> null
            else -> "%+d".format(delay)
        }

    /**
     * The hour has no padding and the minutes are padded to two digits: 125 gives "2:05" and 45
     * gives "0:45".
     */
    fun formatHoursMinutes(minutes: Int?): String {
        minutes ?: return ""
        val hours = minutes / 60
        val rest = minutes % 60
        return "%01d:%02d".format(hours, rest)
    }

    /**
     * Both parts are always included, even when one is zero: 75 gives the plural texts for 1 hour
     * and 15 minutes joined by ", ", and that text fills the placeholder of textResId or the
     * default accessible duration string.
     */
    fun formatDurationText(minutes: Int?, @StringRes textResId: Int? = null): String {
        minutes ?: return ""
        val hours = minutes / 60
        val rest = minutes % 60
        val durationText = buildString {
            append(resourceService.getQuantityString(R.plurals.hours, hours))
            append(", ")
            append(resourceService.getQuantityString(R.plurals.minutes, rest))
        }

        return resourceService.getString(textResId ?: R.string.journey_duration_accessible, durationText)
    }

    /**
     * The visible text uses the regular date pattern and the spoken text uses the a11y pattern,
     * while the times are shared by both.
     */
    fun formatValidity(fromDate: Instant, toDate: Instant): AccessibleText {
        val fromDateText = dateFormatter().format(fromDate)
        val fromDateA11yText = dateA11yFormatter().format(fromDate)

        val fromTimeText = formatTime(fromDate)

        val toDateText = dateFormatter().format(toDate)
        val toDateA11yText = dateA11yFormatter().format(toDate)

        val toTimeText = formatTime(toDate)

        return when {
            // The formatted date strings are compared, not the instants, so any two moments on the
            // same displayed Amsterdam day use the single-day form.
            fromDateText == toDateText -> AccessibleText(
                "$fromDateText $fromTimeText - $toTimeText",
                resourceService.getString(
                    R.string.date_validity_single_day_a11y,
                    fromDateA11yText,
                    fromTimeText,
                    toTimeText
                )
            )
            else -> AccessibleText(
                "$fromDateText $fromTimeText - $toDateText $toTimeText",
                resourceService.getString(
                    R.string.date_validity_multiple_days_a11y,
                    fromDateA11yText,
                    fromTimeText,
                    toDateA11yText,
                    toTimeText
                )
            )
        }
    }

    /**
     * A cancelled journey is drawn in the alert color and struck through as a whole, with a null
     * delay so no delay badge is added.
     */
    fun formatJourneyTimes(
        status: ApiJourneyStatus,
        arrival: ApiPlannedActualDateTime,
        departure: ApiPlannedActualDateTime,
        delay: JourneyDelay,
        useColor: Boolean = false
    ): CharSequence =
        buildSpannedString {
            when (status) {
                ApiJourneyStatus.Cancelled -> {
                    @ColorInt val alertColor = resourceService.getColor(R.color.alertColor)
                    color(alertColor) {
                        strikeThrough {
                            appendPlannedAndActual(
                                arrival.copy(planned = arrival.planned),
                                departure.copy(planned = departure.planned),
                                delay = null,
                                useColor
                            )
                        }
                    }
                }
                else -> appendPlannedAndActual(arrival, departure, delay, useColor)
            }
        }

    /**
     * Uses the actual times with departure first, and prefixes the delayed label only when
     * delay.delayed is set.
     */
    fun formatInterval(
        arrival: ApiPlannedActualDateTime,
        departure: ApiPlannedActualDateTime,
        delay: JourneyDelay
    ): String {
        val interval = resourceService.getString(
            R.string.journey_interval_accessible,
            formatTime(departure.actual),
            formatTime(arrival.actual)
        )

        return when {
            delay.delayed -> "${resourceService.getString(R.string.journey_delayed_accessible)} $interval"
            else -> interval
        }
    }

    /**
     * Trains show operator and mode without the service line; other legs with a background color
     * get the service line as a bold badge; the rest show all three parts as plain text.
     */
    fun formatLegName(leg: VehicleJourneyLeg): CharSequence {
        return when {
            leg.modality.equals(ModalityPart.Train.name, ignoreCase = true) -> "${leg.operatorName} ${leg.description.transportModeName}"
            leg.serviceColor?.backgroundColor != null -> buildSpannedString {
                append(leg.operatorName)
                append(" ")
                append(leg.description.transportModeName)
                append(" ")
                val backgroundColor =
                    leg.resolveServiceColor(
                        ServiceColorType.BackgroundColor
                    )
                // The foreground falls back to R.color.dark when the leg gives no foreground
                // color.
                val foregroundColor =
                    leg.resolveServiceColor(
                        ServiceColorType.ForegroundColor,
                        resourceService.getColor(R.color.dark)
                    )
                inSpans(
                    BackgroundSpan(
                        backgroundColor,
                        foregroundColor,
                        horizontalPadding = resourceService.getDimensionPixelSize(R.dimen.serviceline_spacing),
                        verticalPadding = resourceService.getDimensionPixelSize(R.dimen.text_background_bottom_padding)
                    )
                ) {
                    bold { append(leg.description.serviceLine) }
                }
            }
            else -> "${leg.operatorName} ${leg.description.transportModeName} ${leg.description.serviceLine}"
        }
    }

    /**
     * The quantity string is chosen by the count, so the vehicle noun agrees with the number
     * before the shared "available" text.
     */
    fun formatRentalAvailability(rentalModality: RentalModality, available: Int): String =
        "${resourceService.getQuantityString(rentalModality.quantityTextRes, available)} ${resourceService.getString(R.string.rental_vehicle_available)}"

    /**
     * A stop with any delay gets either a colored badge or a struck-through planned time with the
     * actual time, and the spoken text is always the delay in minutes; with no delay only the
     * planned time is returned and delay is null.
     */
    fun buildStopTime(time: ApiPlannedActualDateTime, useColor: Boolean = false) =
        when {
            time.getDelayInMinutes().absoluteValue != 0 -> when {
                // In colored mode the planned time stays unstruck and appendDelay adds the signed
                // minute badge after it.
                useColor -> StopTime(
                    planned = formatTime(time.planned),
                    delay = StopTimeDelay(
                        buildSpannedString { appendDelay(time.getDelayInMinutes()) },
                        textAccessible = resourceService.getQuantityString(
                            R.plurals.detail_duration_minute,
                            time.getDelayInMinutes()
                        )
                    )
                )
                else -> StopTime(
                    planned = buildSpannedString {
                        inSpans(StrikethroughSpan()) { append(formatTime(time.planned)) }
                    },
                    delay = StopTimeDelay(
                        text = formatTime(time.actual),
                        textAccessible = resourceService.getQuantityString(
                            R.plurals.detail_duration_minute,
                            time.getDelayInMinutes()
                        )
                    )
                )
            }
            else -> StopTime(formatTime(time.planned), null)
        }

    /**
     * A null amount gives the emptyTextResId string instead of a price; otherwise the amount is
     * always shown in euros with the locale's own layout.
     */
    fun formatPrice(cents: Int?, unit: String? = null, @StringRes emptyTextResId: Int = R.string.price_not_available): String {
        cents ?: return resourceService.getString(emptyTextResId)

        val format = NumberFormat.getCurrencyInstance(locale.get()).apply {
            currency = Currency.getInstance("EUR")
        }
        // Cents are turned into units before formatting, so 250 is formatted as 2.50 euros.
        val formattedPrice = format.format(cents / 100.0f)
        // A blank or null unit adds nothing; any other unit is appended after one space.
        val suffix = if (unit.isNullOrBlank()) "" else " $unit"
        return "$formattedPrice$suffix"
    }

    fun formatTime(temporal: Temporal?): String {
        temporal ?: return ""
        return timeFormatter().format(temporal)
    }

    private fun timeFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofPattern(resourceService.getString(R.string.date_format_time)).withZone(AmsterdamTime.amsterdamZone)
            .withLocale(locale.get())

    private fun yearFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofPattern(resourceService.getString(R.string.date_format_year))
            .withZone(AmsterdamTime.amsterdamZone).withLocale(locale.get())

    /**
     * An on-time value returns early because formatSignedMinutes gives null for zero; the text
     * starts with a space to keep it apart from the time before it.
     */
    private fun SpannableStringBuilder.appendDelay(minutes: Int) {
        val text = formatSignedMinutes(minutes) ?: return

        // The size span's second argument is false, so the dimension is applied as raw pixels,
        // matching getDimensionPixelSize.
        inSpans(
            AbsoluteSizeSpan(resourceService.getDimensionPixelSize(R.dimen.font_size_small_title), false)
        ) {
            color(resourceService.getColor(R.color.alertColor)) { append(" $text") }
        }
    }

    /**
     * Writes departure, then a separator, then arrival into the builder, using the same per-side
     * rules for both times.
     */
    private fun SpannableStringBuilder.appendPlannedAndActual(
        arrival: ApiPlannedActualDateTime,
        departure: ApiPlannedActualDateTime,
        delay: JourneyDelay?,
        useColor: Boolean
    ) {
        var typeface: Typeface? = null

        // When the icon font is available, the separator becomes the glyph for "f" in that font;
        // without the font the plain " - " is used.
        resourceService.getFont(R.font.dralara_icons)?.let {
            typeface = it
        }

        when {
            // Colored mode always shows the planned time and leaves the delay to the badge; a null
            // delay, as passed for cancellations, adds no badge.
            useColor -> {
                append(formatTime(departure.planned))
                delay?.let { appendDelay(it.departureDelayInMinutes) }
            }
            // Without colored mode a delayed time shows the planned time struck through, followed
            // by the actual time in the alert color.
            departure.isDelayed -> {
                inSpans(StrikethroughSpan()) { append(formatTime(departure.planned)) }
                append(" ")
                color(resourceService.getColor(R.color.alertColor)) {
                    append(formatTime(departure.actual))
                }
            }
            else -> append(formatTime(departure.planned))
        }

        typeface?.let {
            append(" ")
            inSpans(CustomTypefaceSpan(it)) { append("f") }
            append(" ")
        } ?: run {
            append(" - ")
        }

        when {
            useColor -> {
                append(formatTime(arrival.planned))
                delay?.let { appendDelay(it.arrivalDelayInMinutes) }
            }
            // Arrival follows the same three cases as departure, so each side can be delayed on
            // its own.
            arrival.isDelayed -> {
                inSpans(StrikethroughSpan()) { append(formatTime(arrival.planned)) }
                append(" ")
                color(resourceService.getColor(R.color.alertColor)) {
                    append(formatTime(arrival.actual))
                }
            }
            else -> append(formatTime(arrival.planned))
        }
    }
}
