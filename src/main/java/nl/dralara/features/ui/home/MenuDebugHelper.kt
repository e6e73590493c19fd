/*
 * Holds a debug hook whose body does nothing with the TextView it is given.
 */
package nl.dralara.features.ui.home

import android.widget.TextView

object MenuDebugHelper {
    @Suppress("UNUSED_PARAMETER")
    fun setMenuDebugText(menuDebugTextView: TextView) {
        // No-op
    }
}
