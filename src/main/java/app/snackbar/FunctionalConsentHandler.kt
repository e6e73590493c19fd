package app.snackbar

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.core.ConsentService
import app.extensions.asLiveData
import app.extensions.launchActionResult
import app.extensions.showAlertDialog
import nl.dralara.R
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.services.ConsentAction
import nl.dralara.services.ConsentDialogType
import nl.dralara.ui.util.DralaRaFragment
import nl.dralara.ui.util.observeActionResult
import app.model.ActionState

/**
 * Accepts consent and executes [endAction] after success.
 *
 * @param fragment The fragment that will observe the action result
 * @param consentService The consent service to handle consent acceptance
 * @param endAction Optional callback to execute after consent is accepted
 */
private fun acceptConsentAndContinue(
    fragment: DralaRaFragment<*>,
    consentService: ConsentService,
    endAction: (() -> Unit)?
) {
    // A fresh LiveData per call, so each accept gets its own one-shot observer bound to the
    // fragment.
    val mutableLiveData: MutableLiveData<ActionState<Unit>> = MutableLiveData()
    mutableLiveData.asLiveData().observeActionResult(fragment) {
        endAction?.invoke()
    }

    // The observer is attached before launching so the result state cannot be missed.
    fragment.lifecycleScope.launchActionResult(
        type = ConsentAction.ConsentToggle,
        liveData = mutableLiveData
    ) {
        consentService.acceptDefaultConsent()
        // The block yields no payload; only success or failure of the action matters.
        Unit
    }
}

/**
 * Checks if consent is given and executes [endAction] if so. Otherwise, shows
 * a dialog asking for consent, and runs [endAction] after consent is (successfully) accepted.
 *
 * @param fragment The fragment context for UI operations
 * @param consentService The consent service to check and update consent status
 * @param actionRequiredAction The type of action requiring consent (determines dialog content)
 * @param endAction Callback to execute when consent is granted
 */
fun checkConsentAndContinue(
    fragment: DralaRaFragment<*>,
    consentService: ConsentService,
    actionRequiredAction: ConsentDialogType,
    endAction: () -> Unit
) {
    val hasConsent = consentService.hasConsentChoice()
    //Consent already given, just continue
    if(hasConsent) {
        endAction()

        // Ask for consent and continue after that.
    } else if(!hasConsent) {
        showConsentRequiredDialog(fragment, actionRequiredAction, consentService, endAction)
    }
}

fun showConsentRequiredDialog(
    fragment: DralaRaFragment<*>,
    actionRequiredAction: ConsentDialogType,
    consentService: ConsentService,
    endAction: (() -> Unit)?= null
) {
    val context = fragment.requireContext()
    // Buttons get null listeners and are wired after creation so the dialog is dismissed
    // explicitly before each action runs.
    val dialog = context.showAlertDialog {
        setTitle(context.getString(actionRequiredAction.titleRes))
        setMessage(
            context.getString(actionRequiredAction.messageRes) + "\n\n" +
            context.getString(R.string.consent_stack_11_description)
        )
        setCancelable(true)
        setPositiveButton(R.string.home_consent_accept, null)
        setNeutralButton(R.string.consent_read_more, null)
        setNegativeButton(R.string.cancel_action, null)
    }

    // getButton may return null if the dialog is not shown, in which case the button has no
    // handler.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.onClick {
        dialog.dismiss()
        // Dismiss first, then accept; endAction runs only once the accept result is observed.
        acceptConsentAndContinue(fragment, consentService, endAction)
    }

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.onClick {
        dialog.dismiss()
    }

    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.onClick {
        dialog.dismiss()
        // Read more leaves the flow without running endAction.
        fragment.findNavController().navigate(R.id.action_global_consentSettingsFragment)
    }
}
