/*
 * Horizontal, vertically centred row of icons built from a list of names. setIcons clears the row
 * before adding one IconView per name, so a second call replaces the icons instead of appending
 * them.
 */
package nl.dralara.commons.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * A row of the icons of a journey's legs, in leg order; each icon name is shown as an [IconView].
 */
class LegIcons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Replaces the shown icons; null shows none.
     */
    fun setIcons(icons: List<String>?) {
        // No view is reused: every call builds new IconViews, and an empty list leaves the row
        // empty.
        removeAllViews()
        icons.orEmpty().forEach { name ->
            addView(IconView(context).apply { icon = name })
        }
    }
}
