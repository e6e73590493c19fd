/*
 * Picks which journey badges fill a journey row's three slots, based on which badge types are
 * enabled in the planner settings. Disabled badges are dropped. The remaining ones fill the slots
 * in order.
 */
package nl.dralara.features.ui.planner

import app.prefs.PlannerSettings

fun List<PlannerBadge>.arrangeItemSlots(
    settings: PlannerSettings
): Triple<PlannerBadge, PlannerBadge, PlannerBadge> {
    val enabledMapped = listOf(
        if (settings.durationEnabled) this[0] else null,
        if (settings.transfersEnabled) this[1] else null,
        if (settings.priceEnabled) this[2] else null,
        if (settings.occupancyEnabled) this[3] else null
    ).filterNotNull()

    return when (enabledMapped.size) {
        // With exactly two enabled, the middle slot stays empty. For example, with duration and
        // price enabled the result is (Duration, NoBadge, Price).
        2 -> Triple(enabledMapped[0], PlannerBadge.NoBadge, enabledMapped[1])

        else -> {
            // Fill the slots in order, padding empty ones with NoBadge
            Triple(
                enabledMapped.getOrElse(0) { PlannerBadge.NoBadge },
                enabledMapped.getOrElse(1) { PlannerBadge.NoBadge },
                enabledMapped.getOrElse(2) { PlannerBadge.NoBadge }
            )
        }
    }
}
