/*
 * Masks the night bits of uiMode; only UI_MODE_NIGHT_YES counts as night, so an undefined mode
 * counts as day.
 */
package app.snackbar

import android.content.Context
import android.content.res.Configuration

fun isNightMode(context: Context): Boolean {
    val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

fun isDayMode(context: Context): Boolean {
    return !isNightMode(context)
}
