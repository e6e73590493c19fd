/*
 * Image view whose picture and spoken label come from a string icon name, set in code or via the
 * icon_value XML attribute.
 */
package nl.dralara.commons.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.properties.Delegates
import nl.dralara.commons.R
import support.IconLookup

class IconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var icon: String? by Delegates.observable(null) { _, _, value ->
        val iconType = IconLookup.find(value)
        // A name IconLookup does not know, or null, sets resource 0, clearing the image and the
        // content description.
        setImageResource(iconType?.drawableRes ?: 0)
        contentDescription = iconType?.labelRes?.let { resources.getString(it) }
    }

    init {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        val taArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.IconView, 0, 0)
        try {
            // Assigning here runs the observer, so the XML value is applied at construction.
            icon = taArray.getString(R.styleable.IconView_icon_value)
        } finally {
            taArray.recycle()
        }
    }
}
