/*
 * Holds text plus a content description, which defaults to the text.
 */
package content

data class A11yText(
    val text: CharSequence,

    val contentDescription: CharSequence = text
)
