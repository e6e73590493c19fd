/*
 * Shows a full-screen status message with a title, a description and a single OK button, styled
 * from string colour values and the given font name. All setup happens in the constructor. The
 * dialog cannot be cancelled by a back press or an outside touch, so the OK button is its own way
 * to close. OK dismisses the dialog and then calls the listener, and dismiss clears the binding.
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
import app.ui.applyCustomFont
import app.ui.isColorLight
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R

class StatusDialog(
    context: Context,
    title: String?,
    description: String?,
    okButtonTitle: String?,
    buttonTintColor: String?,
    statusColor: String?,
    regularFont: String,
    private val listener: Listener?
) : Dialog(context) {

    private var binding: ResetIdDialogBinding? = null
    /**
     * Throws NullPointerException once dismiss() has cleared binding, so views are touched only in
     * init and before dismissal.
     */
    private val resetIdDialogBinding get() = binding!!

    init {
        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.dim_background)
        )

        binding = ResetIdDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(resetIdDialogBinding.root)
        // Back presses and outside touches are ignored, so closing goes through the OK button or
        // an outside call to dismiss().
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)

        // Apply status bar and navigation bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                if (!statusColor.isNullOrBlank()) {
                    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window?.statusBarColor = Color.parseColor(statusColor)
                    window?.navigationBarColor = Color.parseColor(statusColor)
                }

                // Runs even when statusColor is null or blank; any NullPointerException or
                // IllegalArgumentException raised in this block is caught and only logged.
                if (isColorLight(statusColor)) {
                    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } catch (e: IllegalArgumentException) {
                logDebug(this, "Status bar color error: $e")
            } catch (e: NullPointerException) {
                logDebug(this, "Status bar color null: $e")
            }
        }

        // Set title and description
        resetIdDialogBinding.titleText.text = title
        resetIdDialogBinding.titleText.applyCustomFont(regularFont)

        resetIdDialogBinding.descriptionText.text = description
        resetIdDialogBinding.descriptionText.applyCustomFont(regularFont)

        // Configure buttons
        resetIdDialogBinding.cancelButton.visibility = View.GONE
        resetIdDialogBinding.okButton.setTextColorSafe(buttonTintColor)
        resetIdDialogBinding.okButton.applyCustomFont(regularFont)
        resetIdDialogBinding.okButton.text = okButtonTitle
        resetIdDialogBinding.okButton.setOnClickListener(::onOkClicked)
    }

    private fun onOkClicked(v: View) {
        // Dismiss runs before the callback, so the listener sees the dialog already closed.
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
