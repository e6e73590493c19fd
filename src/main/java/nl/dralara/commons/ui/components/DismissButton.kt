/*
 * Composite view that fills itself with the dismiss_button layout.
 */
package nl.dralara.commons.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nl.dralara.commons.R

class DismissButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        add()
    }

    private fun add() {
        // attachToRoot is true, so the layout's views become children during construction.
        LayoutInflater.from(context).inflate(R.layout.dismiss_button, this, true)
    }
}
