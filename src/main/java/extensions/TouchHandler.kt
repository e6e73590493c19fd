/*
 * Wraps the lambda in an OnTouchListener, replacing any listener the view had. Returning false
 * lets the view's own touch handling run.
 */
package extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Sets [block] as the touch listener of [view]; it gets the view and the event and returns true
 * when it consumed the event.
 */
@SuppressLint("ClickableViewAccessibility")
fun touchHandler(view: View, block: (View, MotionEvent) -> Boolean) {
    view.setOnTouchListener { v, event -> block(v, event) }
}
