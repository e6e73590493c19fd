/*
 * Finds a browser package that both handles browsable http view intents and exposes the Custom
 * Tabs service, then builds a CustomTabsIntent bound to it. buildCustomTabsIntent calls
 * findCustomTabsBrowserPackage, which gets the candidates from getCustomTabsBrowsers and compares
 * each one with getDefaultBrowserPackage. The default browser wins when it is a candidate;
 * otherwise the first candidate is used, and with no candidates no intent is built. Every step
 * logs under the "Browser info" tag.
 */
package app.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Returns null when no candidate browser exists; otherwise the intent's resolution is restricted
 * to the chosen package through setPackage.
 */
fun Context.buildCustomTabsIntent(): CustomTabsIntent? {
    val builtIn: CustomTabsIntent?

    val context: Context = this@buildCustomTabsIntent.applicationContext
    // Package manager lookups go through the application context, while the referrer below uses
    // this receiver's packageName.
    val packageName = findCustomTabsBrowserPackage(context)
    builtIn = if (null == packageName) {
        // No browser for customtabs installed
        null
    } else {
        CustomTabsIntent.Builder().build().apply {
            intent.setPackage(packageName)
            intent.putExtra(
                Intent.EXTRA_REFERRER,
                Uri.parse("android-app://${this@buildCustomTabsIntent.packageName}")
            )
        }
    }

    return builtIn
}

/**
 * True when the package has a service that resolves the Custom Tabs service action; flag 0 adds no
 * match flags.
 */
private fun Context.isCustomTabsService(packageName: String): Boolean {
    val intent = Intent()
    intent.action = "android.support.customtabs.action.CustomTabsService"
    intent.setPackage(packageName)
    return packageManager.resolveService(intent, 0) != null
}

/**
 * Both queries use this intent: ACTION_VIEW in the BROWSABLE category with an http URI whose
 * scheme-specific part is empty.
 */
private fun getBrowsableIntent(): Intent = Intent()
    .setAction(Intent.ACTION_VIEW)
    .addCategory(Intent.CATEGORY_BROWSABLE)
    .setData(Uri.fromParts("http", "", null))

/**
 * Keeps the packages of browsable-intent activities that also pass isCustomTabsService, in the
 * order returned; a package with several matching activities appears more than once.
 */
private fun Context.getCustomTabsBrowsers(): List<String> {
    val resolveInfos: MutableList<ResolveInfo> = arrayListOf()
    val activities: List<ResolveInfo> = packageManager.queryIntentActivities(
        getBrowsableIntent(),
        0
    )
    for (info in activities) {
        if (isCustomTabsService(info.activityInfo.packageName)) {
            resolveInfos.add(info)
        }
    }
    val packages = resolveInfos.map { v -> v.activityInfo.packageName }

    // For debuging
    Log.d("Browser info", "Browsers supporting customTabs: ${packages.size}")
    for (packageInfo in packages) {
        Log.d("Browser info", packageInfo)
    }
    return packages
}

/**
 * Example: with candidates [A, B] and default B, B is returned; with default C, A is returned;
 * with no candidates, null.
 */
private fun findCustomTabsBrowserPackage(context: Context): String? {
    val packages = context.getCustomTabsBrowsers()

    // Try to find the default browser for this device
    val defaultBrowser =
        packages.firstOrNull { packageName -> packageName == context.getDefaultBrowserPackage() }

    // If the default browser does not support CustomTabs, try to get the first browser
    // that does.
    val packageName = defaultBrowser ?: packages.firstOrNull()

    // For debuging
    if (packageName != null) {
        Log.d("Browser info", "CustomTabsBrowserPackageName: $packageName")
    } else {
        Log.d("Browser info", "No browser for CustomTabs found")
    }
    return packageName
}

/**
 * MATCH_DEFAULT_ONLY restricts the lookup to default-category activities; the result is null when
 * nothing resolves.
 */
fun Context.getDefaultBrowserPackage(): String? {
    val resolveInfo =
        packageManager.resolveActivity(getBrowsableIntent(), PackageManager.MATCH_DEFAULT_ONLY)
    val packageName = resolveInfo?.activityInfo?.packageName
    Log.d("Browser info", "defaultBrowserPackageName: $packageName")
    return packageName
}
