/*
 * Each observed LiveData keeps its own layout listener, added when the first observer becomes
 * active and removed when none remain.
 */
package extensions

import android.view.View
import androidx.lifecycle.LiveData

/**
 * Emits the view every time it is laid out, while observed; the first value comes with the next
 * layout pass.
 */
fun View.layoutLiveData(): LiveData<View> = object : LiveData<View>() {
    private val listener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> value = view }

    override fun onActive() {
        addOnLayoutChangeListener(listener)
        // Without this request, a view that is already laid out and never changes would emit
        // nothing.
        requestLayout()
    }

    override fun onInactive() {
        removeOnLayoutChangeListener(listener)
    }
}
