/*
 * Implements ResourceService by reading every value directly from the Context passed in, so
 * results follow that Context's current configuration (locale, night mode, density). Each method
 * is a single call into Context, Resources, ContextCompat, ResourcesCompat or HtmlCompat, and no
 * state besides the Context is kept.
 */
package resources

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

/** [ResourceService] over the resources of the application's Context. */
class ContextResourceService(private val context: Context) : ResourceService {

    /**
     * Without format arguments the plain overload is used, so the string comes back unformatted: a
     * "%%" in the resource stays doubled instead of becoming "%".
     */
    override fun getString(id: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) {
            // The quantity doubles as the only format argument, so a plural "%d stops" with
            // quantity 3 gives "3 stops".
            context.resources.getQuantityString(id, quantity, quantity)
        } else {
            context.resources.getQuantityString(id, quantity, *formatArgs)
        }

    /**
     * Legacy mode turns the tags into styled text, toString drops the styling, and trim removes
     * surrounding whitespace such as the newlines that block tags like <p> add.
     */
    override fun formatMarkup(id: Int): String =
        HtmlCompat.fromHtml(context.getString(id), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    override fun getThemeColor(lightColor: Int, darkColor: Int): Int {
        // uiMode packs several fields, and the mask keeps only the night bits; any value other
        // than NIGHT_YES, including NIGHT_UNDEFINED, selects lightColor.
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (nightMode == Configuration.UI_MODE_NIGHT_YES) darkColor else lightColor
    }

    override fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    override fun getDimension(id: Int): Float = context.resources.getDimension(id)

    /**
     * Pixels are divided by density and truncated toward zero, so 25px at density 2.0 gives 12 dp,
     * the same as 24px.
     */
    override fun getDimen(id: Int): Int =
        (context.resources.getDimension(id) / context.resources.displayMetrics.density).toInt()

    override fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * Any exception while loading, such as Resources.NotFoundException for an unknown id, is
     * swallowed and turned into null, so callers need their own fallback typeface.
     */
    override fun getFont(id: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, id)
        } catch (e: Exception) {
            null
        }
}
