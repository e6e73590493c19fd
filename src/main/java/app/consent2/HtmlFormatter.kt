/*
 * Turns an HTML string into a Spanned for display, returning an empty span for null input. Before
 * parsing, it renames list tags to custom names such as unordered and listitem, and it removes
 * style blocks, so list tags reach the supplied ListTagHandler.
 */
package app.consent2

import android.text.SpannableString
import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlFormatter {
    fun toSpanned(html: String?): Spanned {
        if(html == null) {
            return SpannableString("")
        }
        // Each pattern is case-insensitive and drops all attributes. For example, <UL class="x">
        // becomes plain <unordered>.
        val modifiedUl = Regex("(?i)<ul[^>]*>").replace(html, "<unordered>")
        val modifiedUlClose = Regex("(?i)</ul>").replace(modifiedUl, "</unordered>")
        val modifiedOl = Regex("(?i)<ol[^>]*>").replace(modifiedUlClose, "<ordered>")
        val modifiedOlClose = Regex("(?i)</ol>").replace(modifiedOl, "</ordered>")
        val modifiedLiOpen = Regex("(?i)<li[^>]*>").replace(modifiedOlClose, "<listitem>")
        val modifiedLiClose = Regex("(?i)</li>").replace(modifiedLiOpen, "</listitem>")
        // The non-greedy [\s\S]+? crosses newlines and stops at the nearest </style>, so the
        // contents of each style block are deleted instead of being rendered as text.
        val removeStyle = Regex("""(?i)<style([\s\S]+?)</style>""").replace(modifiedLiClose, "")

        val spanned = HtmlCompat.fromHtml(removeStyle, HtmlCompat.FROM_HTML_MODE_LEGACY, null, ListTagHandler())

        return spanned
    }
}
