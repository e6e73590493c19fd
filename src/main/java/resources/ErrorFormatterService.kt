/*
 * Implementers supply only toErrorMessage. format is a default that repackages that result, so
 * both forms of an error always carry the same message, visual and retriable flag.
 */
package resources

import app.model.ErrorMessage
import nl.dralara.commons.services.api.model.ApiErrorVisual

/** Turns a failure into the text and image that a screen shows for it. */
interface ErrorFormatterService {

    fun toErrorMessage(error: Throwable): ErrorMessage

    /**
     * The message's visual becomes the icon of the FormattedError.
     */
    fun format(error: Throwable): FormattedError = toErrorMessage(error).let {
        FormattedError(it.message, it.visual, it.retriable)
    }
}

/** An error as shown: its message (also as [text]) and its icon. */
data class FormattedError(
    val message: String,
    val icon: ApiErrorVisual,
    val retriable: Boolean,
) {
    val text: String
        get() = message
}
