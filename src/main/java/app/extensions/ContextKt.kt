package app.extensions

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import binding.DialogTitleBinding
import nl.dralara.commons.R

/**
 * Extension function for easy way of displaying an alert dialog.
 *
 * @param [dialogBuilder] the [AlertDialog.Builder] code block which receives the dialog builder.
 */
fun Context.showAlertDialog(dialogBuilder: AlertDialog.Builder.() -> Unit): AlertDialog =
    AlertDialog.Builder(this).apply(dialogBuilder).create().apply {
        show()
    }

/**
 * Extension function for easy way of displaying a confirm dialog.
 *
 * @param [messageRes] string resource value which is shown in the title view.
 * @param [titleRes] is optional value which is attached to the title.
 * @param [action] the callback which should be run upon confirmation.
 */
fun Context.showConfirmDialog(@StringRes messageRes: Int, @StringRes titleRes: Int? = null, action: () -> Unit): AlertDialog =
    DialogTitleBinding.inflate(LayoutInflater.from(this)).let { titleBinding ->
        showAlertDialog {
            setView(titleBinding.root)
            titleRes?.let { setTitle(getString(it)) }
            setPositiveButton(getString(R.string.generic_delete), null)
            setNegativeButton(getString(R.string.cancel_action)) { dialog, _ -> dialog.dismiss() }
        }.apply {
            titleBinding.dialogTitleTv.text = getString(messageRes)

            // The button exists only because showAlertDialog has already shown the dialog.
            // Replacing its listener stops the automatic dismiss, so dismiss is called explicitly
            // before the action runs.
            getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                dismiss()
                action()
            }
        }.apply {
            // show is called a second time on a dialog that is already showing.
            show()
        }
    }

/**
 * Finds the activity behind this context.
 *
 * The desired Context can be a Context wrapper (typically the local view context),
 * so wrappers are unwound through their base context. Application contexts give null.
 */
@Suppress("AndroidContextUsageDetector")
fun Context.getActivity(): Activity? =
    takeUnless { it is Application }?.run {
        // An Application is a ContextWrapper, so it is excluded first to make it return null
        // instead of being unwound.
        when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.getActivity()
            else -> null
        }
    }

/**
 * Resolves a theme attribute.
 *
 * This function is specifically for fetching theme attributes.
 * Examples include colors, dimensions, and fractions that have been defined in the theme.
 * For the general retrieval of resources and primitive data, it is better to use [Resources.getValue].
 * Returns the resolved data of the attribute.
 */
fun Context.getThemeAttribute(@AttrRes attr: Int): Int =
    TypedValue().also {
        // With resolveRefs set to true, references are followed to their final value. If the
        // attribute is missing, data stays 0.
        theme.resolveAttribute(attr, it, true)
    }.data

/**
 * Returns the ClipboardManager system service.
 */
fun Context.getClipboardManager() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * Returns the InputMethodManager system service, e.g. for hiding the keyboard.
 */
fun Context.getInputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Get the screen height, or 0 when it cannot be determined.
 * From API 31 a window context is used, on API 30 the current window metrics of the activity,
 * and below that the size of the activity's default display.
 */
fun Context?.getScreenHeight(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // display!! throws when this context is not associated with a display, for example an
        // application context.
        this?.run { createWindowContext(display!!, TYPE_APPLICATION, null) }?.let {
            it.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds.height()
        } ?: 0
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Contexts without an activity yield 0 on API 30 and below.
        this?.getActivity()?.run {
            windowManager?.currentWindowMetrics?.bounds?.height()
        } ?: 0
    } else {
        @Suppress("DEPRECATION")
        this?.getActivity()?.run {
            windowManager?.defaultDisplay
        }?.let { display ->
            Point().run {
                display.getSize(this)
                y
            }
        } ?: 0
    }

/**
 * Checks whether the active network has the internet capability.
 */
fun Context.hasInternet(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.run {
        // With no active network, or when the service is missing, this gives false.
        getNetworkCapabilities(activeNetwork)
    }?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

/**
 * Checks whether any spoken feedback accessibility service is enabled.
 */
fun Context.isAccessibilityServiceEnabled(): Boolean {
    return ((getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
        .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)).let {
        // The check is true when at least one enabled service provides spoken feedback.
        !it.isEmpty()
    }
}

/**
 * Shows a toast with the given string resource.
 */
fun Context.showToastResource(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_LONG) =
    showToast(getString(messageRes), duration)

fun Context.showToast(toastMessage: String, duration: Int =
    Toast.LENGTH_LONG) {
    Toast.makeText(this, toastMessage, duration).show()
}
