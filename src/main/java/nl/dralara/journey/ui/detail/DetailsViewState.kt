/*
 * Holds one journey detail screen snapshot: list rows, title and its spoken text, share text,
 * endpoints, times, list opacity, saved flag.
 */
package nl.dralara.journey.ui.detail

import java.time.Instant

data class DetailsViewState(
    val listItems: List<JourneyDetailItem>,
    val title: CharSequence,
    val titleContentDescription: CharSequence,
    val shareText: String,
    val from: String,
    val to: String,
    val departure: Instant,
    val arrival: Instant,
    val listViewAlpha: Float,
    val isSaved: Boolean,
)
