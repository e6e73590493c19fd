/*
 * Screen helpers for UI tests. layOut forces a fixed 1080 by 2400 pixel layout so that isShown and
 * sizes mean something, and all walks the view tree. shown, awaitText and awaitView combine those
 * with awaitUntil. tap and longTap press the nearest parent that takes the press.
 */
package nl.dralara

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** What the job tests read from the screen and do on it, as a user would. */

/** Measures and lays out the window as a phone's screen, so that views report what they show. */
fun Activity.layOut() {
    val decor = window.decorView
    decor.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
    )
    decor.layout(0, 0, 1080, 2400)
}

/** This view and all the views inside it. */
fun View.all(): Sequence<View> = sequence {
    val view = this@all
    yield(view)
    // Depth first: the parent comes before its children, and children come in child order.
    if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(view.getChildAt(i).all())
}

/** The first shown text view whose text contains [text], or null. */
fun Activity.shown(text: String): TextView? {
    // Laid out again on every call, since the looper may have changed the views since the last
    // one.
    layOut()
    return window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.contains(text) == true }
}

fun Activity.awaitText(text: String): TextView {
    var found: TextView? = null
    try {
        awaitUntil { found = shown(text); found != null }
    } catch (e: IllegalStateException) {
        val texts = window.decorView.all().filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrEmpty() }.map { it.text }.toList()
        throw AssertionError("\"$text\" not shown; the screen shows $texts", e)
    }
    return found!!
}

fun <T : View> Activity.awaitView(id: Int): T {
    // Layout runs on each poll, because isShown is read from the current view tree.
    awaitUntil { layOut(); findViewById<View>(id)?.isShown == true }
    return findViewById<T>(id)!!
}

private fun around(view: View, accepts: (View) -> Boolean): View {
    var v: View? = view
    // Climbs through the parents until one accepts. Past the root, whose parent is not a View, v
    // becomes null and checkNotNull throws.
    while (v != null && !accepts(v)) v = v.parent as? View
    return checkNotNull(v) { "nothing to press around $view" }
}

/** Clicks the nearest clickable view around [view] (a list row, a banner). */
fun tap(view: View) { around(view) { it.isClickable }.performClick() }

fun longTap(view: View) { around(view) { it.isLongClickable }.performLongClick() }
