/*
 * Builds styled, unchangeable text for journey displays using resources from a shared
 * ResourceService. It produces routes joined by an icon-font glyph, or by a plain dash when the
 * font is unavailable, as well as bullet lists and struck-through, alert-coloured text for
 * cancelled items. Each public method fills a fresh SpannableStringBuilder and copies it into a
 * SpannedString, so later edits to the builder cannot reach callers. Status and route formatting
 * share the same private route builder.
 */
package app.core

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.text.inSpans
import app.extensions.appendDrawable
import resources.ResourceService
import nl.dralara.R
import nl.dralara.commons.utils.extensions.CustomTypefaceSpan
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiJourneyStatus

class JourneyTextFormatter(
    private val resourceService: ResourceService
) {

    private fun SpannableStringBuilder.appendJourneyNames(journey: ApiJourney) {
        appendRoute(journey.departureFullName, journey.arrivalFullName)
    }

    private fun SpannableStringBuilder.appendRoute(from: String, to: String) {
        append(from)

        // When the icon font cannot be loaded, the route falls back to "from - to" and returns
        // early, so no glyph span is added.
        val icons = resourceService.getFont(R.font.dralara_icons)
            ?: run {
                append(" - ")
                append(to)

                return
            }

        // Added for spacing
        append(" ")

        // The single character is rendered through the icon font span, so it displays as a glyph
        // between the two spaces rather than as a letter.
        append(
            "f", CustomTypefaceSpan(icons),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Added for spacing
        append(" ")

        append(to)
    }

    fun joinAsBullets(texts: Collection<CharSequence>): CharSequence {
        return SpannableStringBuilder()
            .apply {
                // Pairing each text with its index puts a line break before every item except the
                // first. Three texts give three bulleted lines with no trailing newline.
                texts.mapIndexedTo(mutableListOf(), ::Pair)
                    .forEach { (index, text) ->
                        if (index > 0) {
                            appendLine()
                        }

                        // A new span is created for each item, so every line gets its own bullet
                        // range.
                        val bulletSpan = BulletSpan(resourceService.getDimensionPixelSize(R.dimen.bullet_indent))
                        append(text, bulletSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
            }
            .let { SpannedString(it) }
    }

    fun joinAsBulletsArray(vararg texts: CharSequence) = joinAsBullets(texts.toList())

    fun formatJourneyStatus(journey: ApiJourney): CharSequence =
        SpannableStringBuilder()
            .apply {
                // Only the Cancelled status is struck through and coloured; the strikethrough
                // wraps the colour span, so both cover the whole route.
                when (journey.status) {
                    ApiJourneyStatus.Cancelled -> {
                        val strikethroughSpan = StrikethroughSpan()
                        inSpans(strikethroughSpan) {
                            val alertColor = resourceService.getColor(R.color.alertColor)
                            val alertColorSpan = ForegroundColorSpan(alertColor)
                            inSpans(alertColorSpan) {
                                appendJourneyNames(journey)
                            }
                        }
                    }

                    else -> appendJourneyNames(journey)
                }
            }
            .let { SpannedString(it) }

    fun formatRoute(from: String, to: String): CharSequence {
        return SpannableStringBuilder()
            .apply {
                appendRoute(from, to)
            }
            .let { SpannedString(it) }
    }

    /**
     * Returns null for an empty list, and returns a single text unchanged, without bullet styling.
     */
    fun joinTextsOrSingle(texts: List<CharSequence>): CharSequence? {
        val list = texts.toList()
        return when {
            list.size > 1 -> joinAsBullets(list)
            list.size == 1 -> texts[0]
            else -> null
        }
    }

    fun joinTextsOrSingleArray(vararg texts: CharSequence) = joinTextsOrSingle(texts.toList())

    fun formatCancelled(text: CharSequence): SpannedString {
        return SpannableStringBuilder()
            .apply {
                val strikethroughSpan = StrikethroughSpan()
                inSpans(strikethroughSpan) {
                    val alertColor = resourceService.getColor(R.color.alertColor)
                    val alertColorSpan = ForegroundColorSpan(alertColor)
                    inSpans(alertColorSpan) {
                        append(text)
                    }
                }
            }
            .let { SpannedString(it) }
    }

    /**
     * When the drawable cannot be loaded, the text is returned alone; a null colorResId passes a
     * null colour to appendDrawable.
     */
    fun appendIcon(
        text: CharSequence,
        drawableResId: Int,
        colorResId: Int?
    ) = SpannableStringBuilder()
        .apply {
            append(text)

            resourceService.getDrawable(drawableResId)?.also {
                appendDrawable(
                    it,
                    2,
                    colorResId?.let(resourceService::getColor)
                )
            }
        }
        .let { SpannedString(it) }

}
