package app.extensions

import com.google.android.material.slider.Slider

/**
 * Sets action to handle whenever a new value is selected
 */
fun Slider.setValueSelectedListener(
    onNewValueSelected: (value: Float) -> Unit
) {
    clearOnSliderTouchListeners()

    addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) {}

        override fun onStopTrackingTouch(slider: Slider) {
            // Reads the slider's current value at the moment of the callback, not a value passed
            // in.
            onNewValueSelected(this@setValueSelectedListener.value)
        }
    })
}
