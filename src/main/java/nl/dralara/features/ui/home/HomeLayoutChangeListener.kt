/*
 * Runs the given action on every layout change of the view it is attached to, whatever the old and
 * new bounds are.
 */
package nl.dralara.features.ui.home

import android.view.View

internal class HomeLayoutChangeListener(
    private val action: () -> Unit,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        action()
    }
}
