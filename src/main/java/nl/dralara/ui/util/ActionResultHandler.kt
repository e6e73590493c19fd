/*
 * Turns a LiveData stream of ActionState values into feedback on a fragment: a loading dialog
 * while a save runs, a success dialog or a direct callback when an action may continue, and a
 * snackbar for a result. observeActionResult is the entry point. It keeps the current dialog and
 * snackbar in local variables that the LiveData observer and a view-lifecycle observer share, and
 * it dismisses both when the view is destroyed. If a LoadingCallback is passed in, progress and
 * results go to it instead of the default dialog and snackbar handling. The dismissed flags on
 * states stop feedback from showing again when LiveData delivers the same state to a new observer.
 */
package nl.dralara.ui.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.databinding2.LoadingDialogBinding
import app.extensions.showAlertDialog
import app.model.ActionState
import app.snackbar.LoadingCallback
import com.google.android.material.snackbar.Snackbar
import nl.dralara.R

/**
 * Returns null and shows nothing if the result was already dismissed or the fragment has no view.
 * Otherwise it shows the formatted error text and marks the result dismissed once the snackbar
 * goes away.
 */
fun showResultSnackbar(
    fragment: DralaRaFragment<*>,
    result: ActionState.SaveResult,
): Snackbar? {
    if (result.dismissed) {
        return null
    }

    return fragment.getView()?.let {
        val text = fragment.errorFormatter.format(result.error).message
        // A duration of 0 is Snackbar.LENGTH_LONG.
        val snackbar = Snackbar.make(it, text, 0)

        snackbar.show()

        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                result.dismissed = true
            }
        })

        snackbar
    }
}

/**
 * Closes any current dialog and opens a new non-cancelable one with the launcher icon and the text
 * of the action in progress; the caller must keep the returned pair, because the old one is no
 * longer shown.
 */
private fun buildErrorDialog(
    context: Context,
    dialogPair: Pair<Dialog, LoadingDialogBinding>?,
    saveProgress: ActionState.SaveProgress
): Pair<Dialog, LoadingDialogBinding> {
    dialogPair?.dismissDialog()

    return context.createAlertDialog()
        .apply {
            second.icon.setImageResource(R.mipmap.ic_launcher)
            second.loadingText.text = context.getString(saveProgress.type.action.resId)
        }
}

/**
 * There are three cases. A dismissed state closes any dialog and returns null. A non-final state
 * marks itself dismissed, runs successBlock at once, closes the dialog and returns null. A final
 * state reuses or creates a dialog and turns it into a cancelable success check that closes on a
 * tap or after 1000 ms; onClickBlock runs when that dialog is dismissed.
 */
private fun <T : Any> buildSuccessDialog(
    fragment: Fragment,
    dialogPair: Pair<Dialog, LoadingDialogBinding>?,
    state: ActionState.ContinueAction<T>,
    successBlock: (ActionState.ContinueAction<T>) -> Unit,
    onClickBlock: () -> Unit
): Pair<Dialog, LoadingDialogBinding>? {
    if (!state.dismissed) {
        return if (state.isFinal) {
            val context = fragment.context
            if (context == null || fragment.isDetached) {
                null
            } else {
                (dialogPair ?: context.createAlertDialog())
                    .apply {
                        first.setCancelable(true)
                        second.icon.setImageResource(R.drawable.ic_success_check)
                        second.loadingText.text = context.getString(state.type.titleRes)
                        second.container.setOnClickListener { dismissDialog() }
                        // The delay is posted on the fragment view, so without a view there is no
                        // auto-close; the isShowing check skips dialogs already closed by a tap.
                        fragment.view?.postDelayed({
                            if (first.isShowing) {
                                first.dismiss()
                            }
                        }, 1000)
                        first.setOnDismissListener {
                            // Dismissal also happens from the destroy observer, so onClickBlock
                            // runs only while the view lifecycle is at least CREATED; a missing
                            // view lifecycle counts as DESTROYED.
                            if ((fragment.viewLifecycleOwnerLiveData.value?.lifecycle?.currentState ?: Lifecycle.State.DESTROYED) >= Lifecycle.State.CREATED) {
                                onClickBlock()
                            }
                        }
                    }
            }
        } else {
            state.dismissed = true
            successBlock(state)
            dialogPair?.dismissDialog()
            null
        }
    } else {
        dialogPair?.dismissDialog()
        return null
    }
}

/**
 * Shows the loading layout as a non-cancelable dialog with a transparent window background, so
 * only the layout's own drawing is visible, and returns the binding so callers can change the icon
 * and text later.
 */
private fun Context.createAlertDialog(): Pair<Dialog, LoadingDialogBinding> {
    val binding = LoadingDialogBinding.inflate(LayoutInflater.from(this))
    val alertDialog = showAlertDialog {
        setView(binding.root)
        setCancelable(false)
    }

    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return alertDialog to binding
}

fun Pair<Dialog, LoadingDialogBinding>.dismissDialog() {
    first.dismiss()
}

@UiThread
fun <T : Any> LiveData<ActionState<T>>.observeActionResult(
    fragment: DralaRaFragment<*>,
    loadingCallback: LoadingCallback<T>? = null,
    successBlock: (ActionState.ContinueAction<T>) -> Unit
) {
    // Each call to observeActionResult gets its own pair of locals, which both observers below
    // capture.
    var dialogPair: Pair<Dialog, LoadingDialogBinding>? = null
    var snackbar: Snackbar? = null

    // Dismissing both when the view is destroyed keeps a dialog or snackbar from outliving the
    // view it belongs to.
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            dialogPair?.dismissDialog()
            snackbar?.dismiss()
        }
    }

    val viewLifecycleOwner = fragment.viewLifecycleOwner
    // viewLifecycleOwner throws when the fragment has no view, so this must be called while the
    // view exists.
    viewLifecycleOwner.lifecycle.addObserver(observer)

    observe(viewLifecycleOwner) { state ->
        state ?: return@observe

        // Any previous snackbar is removed as soon as a new state arrives.
        snackbar?.dismiss()

        val context = fragment.context ?: return@observe

        if (fragment.isDetached) {
            return@observe
        }

        // Default handling: a loading dialog while saving and a snackbar for the result
        val callback = loadingCallback ?: object : LoadingCallback<T> {
            // A call without a progress state returns early, so in this default callback the
            // dialog is closed by onStateChanged or buildSuccessDialog, not here; each progress
            // state replaces the dialog with a new one.
            override fun onLoadingChanged(isLoading: Boolean, state: ActionState.SaveProgress?) {
                state ?: return

                dialogPair = buildErrorDialog(context, dialogPair, state)
            }

            // Keeping the snackbar lets the next state or view destruction dismiss it.
            override fun onStateChanged(state: ActionState.SaveResult) {
                dialogPair?.dismissDialog()
                dialogPair = null

                snackbar = showResultSnackbar(fragment, state)
            }
        }

        when (state) {
            is ActionState.SaveProgress -> {
                callback.onLoadingChanged(true, state)
            }
            is ActionState.ContinueAction<*> -> {
                // On the default path, dialogPair becomes whatever buildSuccessDialog returns,
                // which is null once nothing is shown.
                if (loadingCallback == null) {
                    @Suppress("UNCHECKED_CAST")
                    dialogPair = buildSuccessDialog(fragment, dialogPair, state as ActionState.ContinueAction<T>, successBlock) {
                        // Runs after the final success dialog closes, and marks the state
                        // dismissed so that a redelivered state only closes dialogs.
                        successBlock(state)
                        state.dismissed = true

                        dialogPair = null
                    }
                } else {
                    // With a custom callback, the end of loading is reported and successBlock runs
                    // directly, whether or not the state is final.
                    callback.onLoadingChanged(false)
                    successBlock(state as ActionState.ContinueAction<T>)
                }
            }
            is ActionState.SaveResult -> {
                // The result is passed on before the end of loading, so on the default path
                // onStateChanged closes the dialog and shows the snackbar.
                callback.onStateChanged(state)
                callback.onLoadingChanged(false)
            }
        }
    }
}
