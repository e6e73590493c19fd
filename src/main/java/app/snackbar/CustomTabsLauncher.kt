/*
 * Opens a URL in a Custom Tab when asked and one is available, or else through openUrl, and shows
 * a toast on failure. A null URL is logged, if a Logger target is set, and toasted without any
 * launch.
 */
package app.snackbar

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.extensions.openUrl
import app.extensions.showToastResource
import app.logging.Logger
import app.model.buildCustomTabsIntent
import com.q42.tolbaaken.LogLevel

fun open(
    activity: Activity,
    url: String?,
    customTabs: Boolean,
    errorMessageRes: Int,
    onCustomTabFallback: () -> Unit
) {
    openWithFallback(
        activity,
        url,
        customTabs,
        errorMessageRes,
        onCustomTabFallback
    )
}

private fun openWithFallback(
    activity: Activity,
    url: String?,
    customTabs: Boolean,
    errorMessageRes: Int,
    onCustomTabFallback: () -> Unit
) {
    if (url == null) {
        Logger.target?.let { target ->
            Logger.log(target, null, "Could not open url with custom tabs, url == null", null, LogLevel.Error)
        }
        activity.showToastResource(errorMessageRes)
        return
    }

    val customTabsResolver = activity.buildCustomTabsIntent()
    // Custom Tabs are used only when requested and buildCustomTabsIntent returns an intent.
    // Otherwise openUrl gets the callback as onSuccess.
    if (customTabs && customTabsResolver != null) {
        launchCustomTab(activity, customTabsResolver, url, errorMessageRes, onCustomTabFallback)
    } else {
        activity.openUrl(url, errorMessageRes, onSuccess = onCustomTabFallback)
    }
}

/**
 * The callback runs only after launchUrl returns. On ActivityNotFoundException it is skipped, a
 * warning is logged and the toast is shown through baseContext. openWithFallback does not use the
 * returned Boolean.
 */
private fun launchCustomTab(
    activity: Activity,
    customTabsResolver: CustomTabsIntent,
    url: String,
    errorMessageRes: Int,
    onCustomTabFallback: () -> Unit
): Boolean {
    return try {
        val uri = Uri.parse(url)
        customTabsResolver.launchUrl(activity, uri)
        onCustomTabFallback()
        true
    } catch (e: ActivityNotFoundException) {
        Logger.target?.let { target ->
            Logger.log(target, null, "Could not start CustomTabsIntent: ${customTabsResolver.intent.`package`}\"", e, LogLevel.Warn)
        }
        activity.baseContext.showToastResource(errorMessageRes)
        false
    }
}
