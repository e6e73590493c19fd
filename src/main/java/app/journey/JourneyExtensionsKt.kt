/*
 * Maps journey API models to display values: occupancy levels to string and drawable resources,
 * vehicle legs to their first warning's disturbance id and service colours, and planned/actual
 * times to whole-minute delays that feed JourneyDelay.
 */
package app.journey

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import nl.dralara.R
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiJourneyLeg
import nl.dralara.services.api.model.ApiJourneyPreview
import nl.dralara.services.api.model.ApiMessageType
import nl.dralara.services.api.model.ApiOccupancy
import nl.dralara.services.api.model.ApiPlannedActualDateTime
import nl.dralara.services.api.model.VehicleJourneyLeg
import java.time.Duration

fun VehicleJourneyLeg.getWarningDisturbanceId(): String? {
    // Only the first Warning message counts; the result is null when messages is null or holds no
    // Warning.
    return this.messages?.firstOrNull { it.messageType == ApiMessageType.Warning }?.disturbanceId
}

@StringRes
fun ApiOccupancy.getOccupancyStringRes(): Int {
    return when (this) {
        ApiOccupancy.Unknown -> R.string.occupancy_unknown_accessible
        // Empty and Low share the low label, as High and Full share the high one.
        ApiOccupancy.Empty, ApiOccupancy.Low -> R.string.occupancy_low_accessible
        ApiOccupancy.Medium -> R.string.occupancy_medium_accessible
        ApiOccupancy.High, ApiOccupancy.Full -> R.string.occupancy_high_accessible
    }
}

fun ApiOccupancy.getOccupancyIconRes(): Int {
    return when (this) {
        ApiOccupancy.Empty, ApiOccupancy.Low -> R.drawable.ic_occupancy_low
        ApiOccupancy.Medium -> R.drawable.ic_occupancy_medium
        ApiOccupancy.High, ApiOccupancy.Full -> R.drawable.ic_occupancy_high
        ApiOccupancy.Unknown -> R.drawable.ic_occupancy_unknown
    }
}

fun getServiceColor2(
    leg: ApiJourneyLeg?,
    serviceColorType: ServiceColorType,
    @ColorInt fallbackColor: Int = 0
): Int {
    // A null leg returns 0 rather than fallbackColor; a non-vehicle leg, or one without a colour
    // of the requested type, returns fallbackColor.
    if (leg == null) return 0

    val color = if (leg is VehicleJourneyLeg) {
        when (serviceColorType) {
            ServiceColorType.BackgroundColor -> leg.serviceColor?.backgroundColor
            ServiceColorType.ForegroundColor -> leg.serviceColor?.foregroundColor
        }
    } else {
        null
    }

    @ColorInt
    val colorInt = color?.colorInt
    return colorInt ?: fallbackColor
}

val ApiPlannedActualDateTime.isDelayed: Boolean
    get() = this.getDelayInMinutes() != 0

fun ApiPlannedActualDateTime.getDelayInMinutes(): Int {
    // toMinutes truncates toward zero: planned 10:00 with actual 10:05:59 gives 5, thirty seconds
    // early gives 0, two minutes early gives -2.
    return Duration.between(this.planned, this.actual).toMinutes().toInt()
}

fun ApiJourney.toJourneyDelay(): JourneyDelay =
    JourneyDelay(departure.getDelayInMinutes(), arrival.getDelayInMinutes())

fun ApiJourneyPreview.toJourneyDelay(): JourneyDelay =
    JourneyDelay(
        departure.getDelayInMinutes(),
        arrival.getDelayInMinutes()
    )

/**
 * This leg's service colour of the given type, or fallbackColor when the leg has none.
 */
@ColorInt
fun VehicleJourneyLeg.resolveServiceColor(
    serviceColorType: ServiceColorType,
    @ColorInt fallbackColor: Int = 0
): Int = getServiceColor2(this, serviceColorType, fallbackColor)
