package injection

import android.widget.ImageView
import androidx.core.view.isInvisible

// A color of 0 hides the view while keeping its space in the layout
private fun ImageView.applyIconState(state: Int) {
    // A state of 0 hides the view while keeping its space in the layout.
    isInvisible = state == 0
    // The state is also used as the tint color.
    setColorFilter(state)
}

fun ImageView.setIconState(state: Int) {
    applyIconState(state)
}
