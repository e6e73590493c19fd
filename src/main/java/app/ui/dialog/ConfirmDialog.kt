/*
 * Shows a full-screen, cancelable confirmation dialog with a title, a description, an OK button
 * and a cancel button. It is styled from string colour values and a font name read from the
 * consent configuration. The constructor does all the setup: it inflates the binding, sizes and
 * colours the window, then fills in and wires up the views. OK dismisses the dialog and then calls
 * the listener, while cancel only dismisses it. The binding lives from init until dismiss, which
 * clears it.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.consent2.logDebug
import app.databinding5.ResetIdDialogBinding
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.isColorLight
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R

class ConfirmDialog(
    context: Context,
    title: String?,
    description: String?,
    okButtonTitle: String?,
    cancelButtonTitle: String?,
    buttonTintColor: String?,
    statusColor: String?,
    regularFont: String,
    private val listener: Listener?
) : Dialog(context) {

    private var binding: ResetIdDialogBinding? = null
    /**
     * Non-null view of binding; reading it after dismiss() has set binding to null throws
     * NullPointerException, so view access belongs in init or before dismissal.
     */
    private val resetIdDialogBinding get() = binding!!

    init {
        // Set background using the custom drawable
        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.dim_background)
        )

        // Inflate binding
        binding = ResetIdDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(resetIdDialogBinding.root)

        // A back press or an outside touch cancels the dialog, which goes through dismiss() and so
        // also clears the binding, without calling the listener.
        setCancelable(true)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Colours are parsed only for a non-blank value; a string Color.parseColor cannot
                // read throws IllegalArgumentException, which is caught below and also skips the
                // light-icon step.
                if (!statusColor.isNullOrBlank()) {
                    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window?.statusBarColor = Color.parseColor(statusColor)
                    window?.navigationBarColor = Color.parseColor(statusColor)
                }

                if (isColorLight(statusColor)) {
                    // Dark status bar icons on a light status bar background
                    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } catch (e: IllegalArgumentException) {
                logDebug(this, "Status bar color error: $e")
            } catch (e: NullPointerException) {
                logDebug(this, "Status bar color null: $e")
            }
        }

        // Falls back to an empty name when the configuration or any nested part is null; this name
        // is what styles the title, the description and both buttons.
        val customFont = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: ""

        // Set title and description
        resetIdDialogBinding.titleText.text = title
        resetIdDialogBinding.titleText.applyCustomFont(customFont)

        resetIdDialogBinding.descriptionText.text = description
        resetIdDialogBinding.descriptionText.applyCustomFont(customFont)

        // Configure buttons
        resetIdDialogBinding.okButton.setTextColorSafe(buttonTintColor)
        resetIdDialogBinding.okButton.applyCustomFont(customFont)
        resetIdDialogBinding.okButton.text = okButtonTitle

        resetIdDialogBinding.cancelButton.setTextColorSafe(buttonTintColor)
        resetIdDialogBinding.cancelButton.applyCustomFont(customFont)
        resetIdDialogBinding.cancelButton.text = cancelButtonTitle

        // Cancel dismisses only when its title is non-null and non-empty; with null or "" the tap
        // does nothing.
        resetIdDialogBinding.cancelButton.setOnClickListener { onCancelClicked(cancelButtonTitle, it) }

        resetIdDialogBinding.okButton.setOnClickListener(::onConfirmClicked)
    }

    private fun onCancelClicked(cancelButton: String?, v: View?) {
        cancelButton?.let {
            if (it.isNotEmpty()) {
                dismiss()
            }
        }
    }

    /**
     * Dismisses first, so the listener runs with the dialog already closed and its binding
     * cleared.
     */
    private fun onConfirmClicked(v: View?) {
        dismiss()
        listener?.onAction()
    }

    override fun dismiss() {
        super.dismiss()
        binding = null
    }

    interface Listener {
        fun onAction()
    }
}
