/*
 * Gives observers a signal for recomputing positions along a slider track, and places the
 * default-value marker view from such a computed pixel offset.
 */
package app.extensions

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.slider.Slider

/**
 * Emits when the slider has been laid out or resized, and when a touch on its thumb starts or
 * stops: the moments at which positions measured along the track can change.
 */
fun Slider.sliderThumbEvents(): LiveData<Unit> {
    val events = MutableLiveData<Unit>()
    // The listener ignores all coordinates: any layout callback counts as an event.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> events.value = Unit }
    addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) {
            events.value = Unit
        }

        override fun onStopTrackingTouch(slider: Slider) {
            events.value = Unit
        }
    })
    // A slider that is already laid out gets a first event straight away.
    if (isLaidOut) {
        events.value = Unit
    }
    return events
}

/**
 * Moves the default-value marker to the given x offset from the start of its parent, in pixels.
 */
fun View.setDefaultValueLinePosition(position: Int) {
    translationX = position.toFloat()
}
