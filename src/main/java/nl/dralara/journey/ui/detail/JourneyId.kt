/*
 * Pairs a journey's string id with the source it came from.
 */
package nl.dralara.journey.ui.detail

import nl.dralara.ui.models.JourneySource

data class JourneyId(val id: String, val journeySource: JourneySource)
