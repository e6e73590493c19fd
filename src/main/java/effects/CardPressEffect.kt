/*
 * attach works by setting the card's touch listener, which replaces any touch listener the card
 * already had. A card should therefore not also get its own setOnTouchListener call.
 */
package effects

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.google.android.material.card.MaterialCardView

/**
 * Makes a card sink in slightly while it is pressed and spring back when released, so a tap on a
 * card is felt before its click is handled.
 */
object CardPressEffect {
    /**
     * A 3% shrink: a card 200 dp wide shows as 194 dp while pressed.
     */
    private const val PRESSED_SCALE = 0.97f
    private const val DURATION_MS = 100L

    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun attach(card: MaterialCardView) {
        card.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> view.animateScale(PRESSED_SCALE)
                // Handling cancel as well means a press that turns into a scroll of the parent
                // still brings the card back to full size.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animateScale(1f)
            }
            // The touch is not consumed, so the card's own click and ripple still happen.
            false
        }
    }

    /**
     * A new animate() on the same view takes over any running scale, so a quick release animates
     * from wherever the shrink had got to back to 1.
     */
    private fun View.animateScale(scale: Float) {
        animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start()
    }
}
