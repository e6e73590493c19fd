/*
 * Immutable value pairing a modality with its time and speed figures.
 */
package app.core

import nl.dralara.domain.JourneyMileModality

data class TimeAndSpeedSetting(
    val modality: JourneyMileModality,
    val time: Float,
    val speed: Float,
)
