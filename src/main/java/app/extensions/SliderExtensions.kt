package app.extensions

import com.google.android.material.slider.BaseOnSliderTouchListener
import com.google.android.material.slider.Slider

/**
 * Sets action to handle whenever a new value is selected
 */
fun Slider.setValueSelectedListener(
    onNewValueSelected: (value: Float) -> Unit
) {
    p()

    i(object : BaseOnSliderTouchListener<Slider> {
        override fun a(slider: Slider) {}

        override fun b(slider: Slider) {
            // Reads the slider's current value at the moment of the callback, not a value passed
            // in.
            onNewValueSelected(this@setValueSelectedListener.value)
        }
    })
}
