/*
 * Html.TagHandler that turns custom list tags into line breaks and ListMarginSpan indents. A stack
 * of open lists tracks nesting depth and ordered-list counters. An opening item leaves a
 * zero-length ItemMark at the current end of the text, and the closing tag removes that mark and
 * spans the item's text. The stack lives in the handler, so lists left open carry over to the next
 * parse that uses the same instance.
 */
package app.consent2

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.XMLReader

/**
 * Renders the list tags that HtmlFormatter renames (unordered, ordered, listitem): every list item
 * starts on its own line and gets a ListMarginSpan with a bullet, or its number in an ordered list,
 * drawn at the left edge.
 * Nested lists are indented one step further per level.
 */
class ListTagHandler : Html.TagHandler {
    /** One entry per open list: null for an unordered list, else the next item number. */
    private val lists = ArrayList<Int?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Matching ignores case; other tags that reach this handler are ignored.
        when (tag.lowercase()) {
            "unordered" -> if (opening) lists.add(null) else closeList(output)
            "ordered" -> if (opening) lists.add(1) else closeList(output)
            "listitem" -> if (opening) openItem(output) else closeItem(output)
        }
    }

    private fun closeList(output: Editable) {
        // A closing tag with no open list leaves the stack unchanged and only ends the line.
        if (lists.isNotEmpty()) lists.removeAt(lists.size - 1)
        ensureNewLine(output)
    }

    private fun openItem(output: Editable) {
        ensureNewLine(output)
        // An item outside any list still gets level 1 and a bullet, since lastOrNull is null on an
        // empty stack.
        val level = lists.size.coerceAtLeast(1)
        val number = lists.lastOrNull()
        val marker = if (number == null) BULLET else "$number."
        // The counter is advanced after reading, so an ordered list shows "1." and then "2.".
        if (number != null) lists[lists.size - 1] = number + 1
        val start = output.length
        // SPAN_MARK_MARK keeps the zero-length mark at its offset while the item's text is
        // appended after it, marking where the item starts.
        output.setSpan(ItemMark(level, marker), start, start, Spanned.SPAN_MARK_MARK)
    }

    private fun closeItem(output: Editable) {
        ensureNewLine(output)
        // The last mark returned is taken as the item being closed; if there is no mark, the tag
        // is ignored.
        val mark = output.getSpans(0, output.length, ItemMark::class.java).lastOrNull() ?: return
        val start = output.getSpanStart(mark)
        output.removeSpan(mark)
        // An empty item covers no text, so it gets no span and shows no marker.
        if (start < output.length) {
            // Indent grows with depth: a third-level item gets 20 * 3 = 60.
            output.setSpan(
                ListMarginSpan(INDENT * mark.level, 0, mark.marker),
                start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun ensureNewLine(output: Editable) {
        // A newline is added only when the text doesn't already end with one, so back-to-back tags
        // don't stack empty lines; empty output gets none.
        if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
    }

    private class ItemMark(val level: Int, val marker: String)

    private companion object {
        const val BULLET = "\u2022"
        const val INDENT = 20
    }
}
