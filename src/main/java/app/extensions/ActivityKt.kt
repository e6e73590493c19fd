package app.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import content.EmailMessage
import app.model.StoreType
import com.q42.tolbaaken.LogLevel
import app.logging.Logger
import nl.dralara.commons.R

/**
 * Switches NFC reader mode.
 * Reader mode is enabled without a callback when [enabled] is false and NFC is on,
 * otherwise reader mode is disabled.
 *
 * Note that after this, [setNfcReaderMode] should be called again with argument `false` to re-enable the reader-mode.
 *
 * @param [enabled] false to enable reader mode, true to disable it.
 */
fun Activity.setNfcReaderMode(enabled: Boolean) {
    // On devices without an NFC adapter this does nothing.
    NfcAdapter.getDefaultAdapter(this)?.run {
        if (enabled || !isEnabled) {
            disableReaderMode(this@setNfcReaderMode)
        } else {
            // With a null callback, tags are detected but nothing is delivered. Only NFC-A is
            // polled.
            enableReaderMode(this@setNfcReaderMode, null, NfcAdapter.FLAG_READER_NFC_A, null)
        }
    }
}

/**
 * Set explicit screen brightness.
 *
 * Set to [android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE] to make use of the devices default.
 */
fun Activity.setScreenBrightness(screenBrightness: Float) {
    window.run {
        // The attributes are assigned back, because changing the copy alone does not update the
        // window.
        val params = attributes
        params.screenBrightness = screenBrightness
        attributes = params
    }
}

/**
 * Sets or clears [FLAG_KEEP_SCREEN_ON] on the window, which keeps the screen from turning off
 * while the window is visible.
 *
 * @param [keepOn] pass true to set the flag, false to clear it.
 */
fun Activity.setKeepScreenOn(keepOn: Boolean) {
    if (keepOn) {
        window.setFlags(FLAG_KEEP_SCREEN_ON, FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
    }
}

/**
 * The cast throws if the container is empty or does not hold a NavHostFragment.
 */
fun FragmentActivity.findNavController(@IdRes idOfParentContainer: Int): NavController =
    supportFragmentManager
        .findFragmentById(idOfParentContainer)
        .let { it as NavHostFragment }
        .navController

fun Activity.goBack() {
    onBackPressed()
}

fun Activity.hideKeyboard() {
    findViewById<View>(android.R.id.content)?.let { view ->
        getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }
}

private fun Activity.openAppGallery() = openUrl("appmarket://details?id=$packageName", R.string.no_app_gallery_application, "com.huawei.appmarket")
/**
 * The when is exhaustive over StoreType, so adding a store will not compile until it is handled
 * here.
 */
fun Activity.openAppStore(appStore: StoreType): Boolean = when (appStore) {
    StoreType.AppGallery -> openAppGallery()
    StoreType.PlayStore -> openPlayStore()
}

fun Activity.sendEmail(emailMessage: EmailMessage, onSuccess: () -> Unit = {}): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // A bare mailto: keeps the chooser to email apps. The recipients travel in the extras
        // instead.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, emailMessage.toAddress.toTypedArray())
        putExtra(Intent.EXTRA_CC, emailMessage.ccAddress.toTypedArray())
        putExtra(Intent.EXTRA_BCC, emailMessage.bccAddress.toTypedArray())
        putExtra(Intent.EXTRA_SUBJECT, emailMessage.subject)
        putExtra(Intent.EXTRA_TEXT, emailMessage.body)
    }

    return startIntentSafely(intent, R.string.no_email_application, onSuccess)
}

private fun Activity.openPlayStore() = openUrl("market://details?id=$packageName", R.string.no_play_store_application, "com.android.vending")

fun Activity.openUrl(url: String, @StringRes additionalInfo: Int = R.string.no_browser_application, packageName: String? = null, onSuccess: () -> Unit = {}): Boolean {
    // A null package lets any app handle the URL. A package name restricts the intent to that
    // store app.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { setPackage(packageName) }
    return startIntentSafely(intent, additionalInfo, onSuccess)
}

@SuppressLint("QueryPermissionsNeeded")
fun Activity.startIntentSafely(intent: Intent, @StringRes additionalInfo: Int, onSuccess: () -> Unit): Boolean {
    // onSuccess runs only after startActivity returns without throwing.
    return try {
        startActivity(intent)
        onSuccess()
        true
    } catch (e: ActivityNotFoundException) {
        val dispatcher = Logger
        // Nothing is logged when no logger is set. The toast is shown either way.
        dispatcher.target?.let { logger ->
            dispatcher.log(logger, null, "Could not start intent: ${intent.`package`}\"", e, LogLevel.Warn)
        }
        // The toast uses the base context rather than the activity itself.
        baseContext.showToastResource(additionalInfo)
        false
    }
}
