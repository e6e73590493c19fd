/*
 * IOException whose message is either given as is or formatted from a template.
 */
package app.exception

import java.io.IOException
import java.util.Locale

class LocalizedIOException : IOException {
    constructor(detailMessage: String): super(detailMessage)
    /**
     * Fills the template with the property, then both floats in order; the default locale picks
     * the decimal separator.
     */
    constructor(message: String, property: String, firstValue: Float, secondValue: Float) : super(
        String.format(Locale.getDefault(), message, property, firstValue, secondValue)
    )
}
