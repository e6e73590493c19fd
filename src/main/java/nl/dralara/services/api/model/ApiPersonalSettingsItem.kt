/*
 * Carries one modality with its optional time and speed, as read from or written to JSON.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

import nl.dralara.domain.JourneyMileModality

@JsonClass(generateAdapter = true)
data class ApiPersonalSettingsItem(
    val modality: JourneyMileModality,
    val time: Int?,
    val speed: Double?,
)
