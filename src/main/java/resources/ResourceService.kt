/*
 * Resource lookups take plain Int ids marked with androidx resource-type annotations, so lint
 * flags an id of the wrong kind. get, resolveText and translate are defaults that call getString
 * without format arguments, and getPlural forwards to getQuantityString, so an implementation
 * supplies only the abstract methods.
 */
package resources

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * The app's access to its resources, so that services and view models format texts without a
 * Context of their own.
 */
interface ResourceService {

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String

    /**
     * Lets callers write resourceService[id]. It never passes format arguments.
     */
    operator fun get(@StringRes id: Int): String = getString(id)

    /**
     * Without format arguments the quantity itself is the one argument, as the plurals print it.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String

    /**
     * The spread operator forwards the arguments one by one; without it the whole array would
     * arrive as a single format argument.
     */
    fun getPlural(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
        getQuantityString(id, quantity, *formatArgs)

    /** A string resource as text shown to the user. */
    fun resolveText(@StringRes id: Int): String = getString(id)

    /** A string resource that holds simple HTML markup, as plain text. */
    fun formatMarkup(@StringRes id: Int): String

    fun translate(@StringRes id: Int): String = getString(id)

    @ColorInt
    fun getColor(@ColorRes id: Int): Int

    /** lightColor in the day theme, darkColor in the night theme. */
    @ColorInt
    fun getThemeColor(@ColorInt lightColor: Int, @ColorInt darkColor: Int): Int

    /**
     * Whole pixels, whereas getDimension gives pixels as a Float and getDimen gives dp.
     */
    fun getDimensionPixelSize(@DimenRes id: Int): Int

    fun getDimension(@DimenRes id: Int): Float

    /** A dimension in dp (density independent pixels). */
    fun getDimen(@DimenRes id: Int): Int

    /**
     * Nullable, so callers must handle a drawable that cannot be loaded.
     */
    fun getDrawable(@DrawableRes id: Int): Drawable?

    fun getFont(@FontRes id: Int): Typeface?
}
