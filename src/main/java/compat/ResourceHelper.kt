package compat

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * Drawable lookup against a theme, so themed attributes in the drawable resolve for that theme.
 */
object ResourceHelper {
    fun getDrawable(resources: Resources, @DrawableRes id: Int, theme: Resources.Theme?): Drawable =
        resources.getDrawable(id, theme)
}
