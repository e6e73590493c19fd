/*
 * Hosts the consent screens inside a navigation host fragment and drives the shared header and
 * bottom navigation bar around them. Nothing is built in onCreate: once both the configuration and
 * the localization listeners have fired, a UiConfig is derived for the current light or dark mode
 * and stored in ConsentState, and then the constraint sets, button bindings and styling are
 * applied. Every navigation destination change then relabels, restyles and rewires the bottom
 * buttons and links. Accept, deny and save actions go through optional confirmation dialogs, then
 * queue a consent action on the main thread and finish the activity.
 */
package com.selmemex.mobilesdk.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.privacy.LRPrivacyManagerHelper as CmpState
import app.privacy.LRPrivacyManagerHelper
import app.privacy.FenviNiaDetailPresenter as ConsentState
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.configuration.ButtonConfig
import com.selmemex.mobilesdk.model.configuration.UiConfig
import com.selmemex.mobilesdk.model.configuration.UiConfigTypes
import consent.ConsentFlags
import app.privacy.LRPrivacyManagerHelper as AuditCodeProvider
import errors.LRError
import app.databinding5.HomeScreenBinding
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.StatusDialog
import app.ui.applyCustomFont
import app.ui.isColorLight as isColorDark
import app.ui.isDarkMode
import app.ui.setBackgroundColorSafe
import app.ui.setStartEndDrawables as setDrawablesWithBounds
import app.ui.setElevationIfEnabled
import app.ui.setRippleColor
import app.ui.setTextColorSafe
import app.ui.setTextColorStateList
import app.ui.setUnderlinedHtmlText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import listeners.ConsentUpdateListener
import app.consent2.logDebug
import app.consent2.logError
import app.consent2.logWarning
import java.net.URL

class ParentHomeScreen : AppCompatActivity(), ConsentUpdateListener {

    /**
     * Assigned in onCreate before any other member touches the views; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeScreenBinding
    /**
     * Set by setupNavController once the configuration is applied and cleared in onDestroy. Every
     * navigation call uses a safe call, so it silently does nothing while this is null.
     */
    private var navController: NavController? = null

    /**
     * These three flags are read when a destination changes, not when they are assigned.
     * isDenyAllEnabled picks the full or half bar on the notice screen, isManagePrefsNavEnabled
     * does the same on the preferences and detail screens, and backToNoticeVisible controls the
     * back link on the preferences screen.
     */
    internal var isDenyAllEnabled: Boolean = true
    internal var isManagePrefsNavEnabled: Boolean = true
    internal var backToNoticeVisible: Boolean = true

    /**
     * Filled from the two bottom bar layout resources by inflateStateLayouts, so
     * setTransitionState must not run before that has happened.
     */
    private val stateFullConstraint = ConstraintSet()
    private val stateHalfConstraint = ConstraintSet()
    /**
     * Set by onCloseClick just before the save and exit flow starts.
     */
    internal var isCloseRequested = false
    /**
     * Set once the save and exit path is committed, either by confirming the dialog or because the
     * dialog is turned off in the configuration.
     */
    internal var isSaveAndExitConfirmed = false
    /**
     * Read from the system in onCreate; it selects the dark or normal mode section for the
     * UiConfig and the colours of every dialog.
     */
    internal var isDarkMode = false

    /**
     * Each flag records that one bottom button has called its notify listener: isFirstNavReady is
     * set by secondTv, isSecondNavReady by firstTv and isThirdNavReady by thirdTv. They are never
     * reset, so once all three are true every later notification resizes the buttons again.
     */
    private var isFirstNavReady = false
    private var isSecondNavReady = false
    private var isThirdNavReady = false

    // Whether back press on the manage preferences screen leaves without showing the back button dialog
    var isBackPressAllowed: Boolean = true

    /**
     * Maps the current destination to the screen number passed to the consent actions: 1 for the
     * notice screen and 2 for anything else, including a null controller or destination.
     */
    private fun getCurrentScreenId(): Int {
        val id = navController?.currentDestination?.id
        return if (id == R.id.noticeScreen) 1 else 2
    }

    /**
     * Styles the button from ConsentState.uiConfig. The background is recoloured only when its
     * current state drawable is a GradientDrawable; otherwise the gradient calls are skipped, but
     * the shadow and text colour are still applied. Blank colour strings leave the layout's own
     * colour in place.
     */
    private fun styleManageSettingsButton(btn: TextView) {
        val drawable = btn.background.current
        val gradient = drawable as? GradientDrawable

        // Color.parseColor throws IllegalArgumentException for an unparseable string. The catch
        // ends the remaining steps, so a bad background colour also skips the stroke and the
        // corner radius.
        try {
            ConsentState.uiConfig?.manageSettingsBtn?.bgColor
                .takeIf { !it.isNullOrBlank() }?.let {
                    gradient?.setColor(Color.parseColor(it))
                }

            ConsentState.uiConfig?.manageSettingsBtn?.strokeColor
                .takeIf { !it.isNullOrBlank() }?.let {
                    // The stroke width is 1 pixel, not 1 dp.
                    gradient?.setStroke(1, Color.parseColor(it))
                }

            // getDimension returns the resource in pixels for the current density, so all four
            // styled buttons share the same radius.
            gradient?.cornerRadius = resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        } catch (c: IllegalArgumentException) {
            logDebug("Save and exit btn color error: $c")
        } catch (e: Exception) {
            logError("Error occurred during setting manage settings button.")
        }

        //enabled shadow
        val showShadow = ConsentState.uiConfig?.manageSettingsBtn?.showShadow ?: false
        btn.setElevationIfEnabled(showShadow)

        // This call sits outside the try block, so the text colour is applied even when a colour
        // string above failed to parse.
        btn.setTextColorSafe(ConsentState.uiConfig?.manageSettingsBtn?.textColor)
    }

    /**
     * Follows the same steps as styleManageSettingsButton but reads saveAndExitButton and has no
     * shadow step; applyVariables sets thirdTv's shadow from saveAndExitButton instead.
     */
    private fun styleSaveAndExitButton(btn: TextView) {
        val drawable = btn.background.current
        val gradient = drawable as? GradientDrawable

        try {
            ConsentState.uiConfig?.saveAndExitButton?.bgColor
                .takeIf { !it.isNullOrBlank() }?.let {
                    gradient?.setColor(Color.parseColor(it))
                }

            ConsentState.uiConfig?.saveAndExitButton?.strokeColor
                .takeIf { !it.isNullOrBlank() }?.let {
                    gradient?.setStroke(1, Color.parseColor(it))
                }

            gradient?.cornerRadius = resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        } catch (c: IllegalArgumentException) {
            logDebug("Save and exit btn color error: $c")
        } catch (e: Exception) {
            logError("Error occurred during setting save and exit button.")
        }

        btn.setTextColorSafe(ConsentState.uiConfig?.saveAndExitButton?.textColor)
    }

    /**
     * Colours only the accept button's background, stroke and corners from acceptButton. Its text
     * colour, ripple and shadow are set by applyVariables, the only caller.
     */
    private fun styleAcceptButton(btn: TextView) {
        val drawable = btn.background.current
        val gradient = drawable as? GradientDrawable

        try {
            ConsentState.uiConfig?.acceptButton?.bgColor
                .takeIf { !it.isNullOrBlank() }?.let {
                    gradient?.setColor(Color.parseColor(it))
                }

            ConsentState.uiConfig?.acceptButton?.strokeColor
                .takeIf { !it.isNullOrBlank() }?.let {
                    gradient?.setStroke(1, Color.parseColor(ConsentState.uiConfig?.acceptButton?.strokeColor))
                }

            gradient?.cornerRadius = resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        } catch (c: IllegalArgumentException) {
            logDebug("Accept all btn color error: $c")
        } catch (e: Exception) {
            logError("Error occurred during setting accept button.")
        }

    }

    /**
     * Styles whichever TextView currently serves as the deny all button from denyButton, under the
     * same rules as styleManageSettingsButton but without the shadow.
     */
    private fun styleDenyButton(btn: TextView) {
        val drawable = btn.background.current
        val gradient = drawable as? GradientDrawable

        try {
            ConsentState.uiConfig?.denyButton?.bgColor
                .takeIf { !it.isNullOrBlank() }?.let {
                    gradient?.setColor(Color.parseColor(it))
                }

            ConsentState.uiConfig?.denyButton?.strokeColor
                .takeIf { !it.isNullOrBlank() }?.let {
                    gradient?.setStroke(1, Color.parseColor(it))
                }

            gradient?.cornerRadius = resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        } catch (c: IllegalArgumentException) {
            logDebug("Deny btn color error: $c")
        } catch (e: Exception) {
            logError("Error occurred during setting deny button.")
        }

        btn.setTextColorSafe(ConsentState.uiConfig?.denyButton?.textColor)
    }

    // Navigate to Manage Preferences
    private fun openManagePreferences() {
        navController?.navigate(R.id.action_hostScreen_to_managePreferencesScreen)
    }

    // Navigate to Manage Preferences, opened on its vendors page
    private fun openManageVendors() {
        // Uses the same action as openManagePreferences and adds only the page argument, with
        // value 1.
        val bundle = bundleOf("page" to 1)
        navController?.navigate(R.id.action_hostScreen_to_managePreferencesScreen, bundle)
    }

    // Navigate to Privacy Information
    private fun openPrivacyInformation() {
        navController?.navigate(R.id.action_startScreen_to_privacyInformationScreen)
    }

    // Animates the bottom navigation between its full and half layouts
    private fun setTransitionState(isStateFull: Boolean) {
        val root = binding.navigation.root as? ConstraintLayout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // beginDelayedTransition records the current layout so that the constraint change
            // applied next is animated rather than snapped. It must therefore come before applyTo.
            TransitionManager.beginDelayedTransition(root)
        }
        if (isStateFull) {
            stateFullConstraint.applyTo(root)
        } else {
            stateHalfConstraint.applyTo(root)
        }
    }

    /**
     * Collects the user's choices from ConsentState into a ConsentData and hands it to
     * SaveAndExitConsentAction together with the screen number.
     */
    private fun finishWithConsent() {
        val flags = ConsentFlags(
            ConsentState.publisherConsentGiven,
            ConsentState.publisherLegIntConsentGiven
        )
        val consentData = ConsentData(
            ConsentState.specialFeaturesAllowed,
            ConsentState.purposesAllowed,
            ConsentState.purposesLegIntAllowed,
            ConsentState.vendorsAllowed,
            ConsentState.vendorIdsNoLegInt,
            flags
        )

        // A missing purposeOneTreatment counts as false. When it is true and
        // hasVendorConsentForPurpose(1) reports true, the allowed purposes gain purpose 1; for
        // example, allowed purposes 2 and 3 become 2, 3 and 1.
        val isRequired =
            ConsentState.configuration?.consentDataConfig?.purposeOneTreatment
                ?: false

        if (isRequired &&
            ConsentState.hasVendorConsentForPurpose(1)
        ) {
            consentData.purposesAllowed.add(1)
        }

        // The number is read before finish(), so it reflects the destination that was shown when
        // the user acted.
        val screenNumber = getCurrentScreenId()
        // The scope is created here and is not tied to the activity's lifecycle. The action is
        // dispatched onto the main thread rather than run inline, and finish() is called without
        // waiting for it.
        CoroutineScope(Dispatchers.Main).launch {
            SaveAndExitConsentAction(consentData, screenNumber, this@ParentHomeScreen).run()
        }
        finish()

    }

    /**
     * Marks the close as requested and reuses the save and exit flow, so closing also records the
     * current choices.
     */
    private fun onCloseClick() {
        isCloseRequested = true
        showSaveAndExitDialog()
    }

    private fun showSaveAndExitDialog() {
        // A missing or false flag skips the dialog and saves at once. On that path isCmpEnabled is
        // left for onStop to clear.
        if (ConsentState.configuration?.uiConfig?.globalUiConfig?.saveAndExitDialogEnabled != true) {
            isSaveAndExitConfirmed = true
            finishWithConsent()
            return
        }

        // With no localization loaded, the dialog still opens, with empty title, body and button
        // texts.
        val ui = ConsentState.langLocalization
        val title = ui?.exitButtonBoxTitle.orEmpty()
        val body = ConsentState.langLocalization?.exitButtonBoxDescription.orEmpty()
        val okText = ConsentState.langLocalization?.ok.orEmpty()
        val cancelText = ConsentState.langLocalization?.cancel.orEmpty()
        val fontColor = if (isDarkMode) ConsentState.configuration?.uiConfig?.darkMode?.accentFontColor
        else ConsentState.configuration?.uiConfig?.normalMode?.accentFontColor
        val headerColor = if (isDarkMode) ConsentState.configuration?.uiConfig?.darkMode?.headerColor
        else ConsentState.configuration?.uiConfig?.normalMode?.headerColor
        val customFontName = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()

        // Only onAction is implemented, so nothing in this activity reacts to the cancel button.
        ConfirmDialog(
            this,
            title,
            body,
            okText,
            cancelText,
            fontColor,
            headerColor,
            customFontName,
            object : ConfirmDialog.Listener {
                override fun onAction() {
                    // Turns isCmpEnabled off before finishing; onStop sets it to false again
                    // later.
                    CmpState.isCmpEnabled = false
                    isSaveAndExitConfirmed = true
                    finishWithConsent()
                }
            }
        ).show()
    }

    /**
     * Confirms and records a deny all choice. A missing or false denyAllDialogEnabled denies at
     * once. If the dialog is enabled but no localization is loaded, the method returns and the tap
     * does nothing.
     */
    private fun showDenyAllDialog() {

        if (ConsentState.configuration?.uiConfig?.globalUiConfig?.denyAllDialogEnabled != true) {
            finishDenyAll()
            return
        }

        val ui = ConsentState.langLocalization ?: return
        val title = ui.denyAll.orEmpty()
        val body = ui.denyAllDescription.orEmpty()
        val okText = ui.deny.orEmpty()
        val cancelText = ui.cancel.orEmpty()
        val fontColor = if (isDarkMode) ConsentState.configuration?.uiConfig?.darkMode?.accentFontColor
        else ConsentState.configuration?.uiConfig?.normalMode?.accentFontColor
        val headerColor = if (isDarkMode) ConsentState.configuration?.uiConfig?.darkMode?.headerColor
        else ConsentState.configuration?.uiConfig?.normalMode?.headerColor
        val customFontName = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()

        ConfirmDialog(
            this,
            title,
            body,
            okText,
            cancelText,
            fontColor,
            headerColor,
            customFontName,
            object : ConfirmDialog.Listener {
                override fun onAction() {
                    finishDenyAll()
                }
            }
        ).show()
    }

    /**
     * Works like showDenyAllDialog for accept all: it accepts at once when acceptAllDialogEnabled
     * is not true, and does nothing when the dialog is enabled but the localization is missing.
     */
    private fun showAcceptAllDialog() {

        if (ConsentState.configuration?.uiConfig?.globalUiConfig?.acceptAllDialogEnabled != true) {
            finishAcceptAll()
            return
        }

        val ui = ConsentState.langLocalization ?: return
        val title = ui.acceptAll.orEmpty()
        val body = ui.acceptAllDescription.orEmpty()
        val okText = ui.accept.orEmpty()
        val cancelText = ui.cancel.orEmpty()
        val fontColor = if (isDarkMode) ConsentState.configuration?.uiConfig?.darkMode?.accentFontColor
        else ConsentState.configuration?.uiConfig?.normalMode?.accentFontColor
        val headerColor = if (isDarkMode) ConsentState.configuration?.uiConfig?.darkMode?.headerColor
        else ConsentState.configuration?.uiConfig?.normalMode?.headerColor
        val customFontName = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()

        ConfirmDialog(
            this,
            title,
            body,
            okText,
            cancelText,
            fontColor,
            headerColor,
            customFontName,
            object : ConfirmDialog.Listener {
                override fun onAction() {
                    finishAcceptAll()
                }
            }
        ).show()
    }

    /**
     * Runs UserAcceptAction for the current screen on a new main thread scope and closes the
     * activity without waiting for the action.
     */
    private fun finishAcceptAll() {
        val screenNumber = getCurrentScreenId()
        CoroutineScope(Dispatchers.Main).launch {
            UserAcceptAction(screenNumber).run()
        }
        finish()
    }

    /**
     * The deny counterpart of finishAcceptAll, taking the screen number in the same way.
     */
    private fun finishDenyAll() {
        val screenNumber = getCurrentScreenId()
        CoroutineScope(Dispatchers.Main).launch {
            UserDenyAction(screenNumber).run()
        }
        finish()
    }

    /**
     * textSize is in pixels, and the largest of the three wins: sizes of 42, 48 and 36 px make
     * every button 48 px. maxOrNull cannot return null here because the list always holds three
     * values.
     */
    private fun syncButtonTextSizes() {
        val btnDeny = binding.navigation.firstTv
        val btnAccept = binding.navigation.secondTv
        val btnManage = binding.navigation.thirdTv

        val n1 = btnDeny.textSize
        val n2 = btnAccept.textSize
        val n3 = btnManage.textSize

        val max = listOf(n1, n2, n3).maxOrNull()!!

        btnDeny.applyTextSize(max)
        btnAccept.applyTextSize(max)
        btnManage.applyTextSize(max)
    }

    // Shows the dialog that is displayed instead of leaving on back press
    private fun showBackButtonDialog() {

        // The texts may be null when the localization is missing. StatusDialog receives null as
        // its last argument, so nothing in this activity reacts when it is dismissed.
        val title = ConsentState.langLocalization?.backButtonDialogTitle
        val body = ConsentState.langLocalization?.backButtonDialogBody
        val okText = ConsentState.langLocalization?.backButtonDialogButton
        val fontColor = if (isDarkMode) ConsentState.configuration?.uiConfig?.darkMode?.accentFontColor
        else ConsentState.configuration?.uiConfig?.normalMode?.accentFontColor
        val headerColor = if (isDarkMode) ConsentState.configuration?.uiConfig?.darkMode?.headerColor
        else ConsentState.configuration?.uiConfig?.normalMode?.headerColor
        val customFontName = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()

        StatusDialog(
            this,
            title,
            body,
            okText,
            fontColor,
            headerColor,
            customFontName,
            null
        ).show()
    }

    /**
     * The order matters. The constraint sets must be loaded before bindNavigationButtons applies
     * one, and the navigation controller set up there starts the destination callbacks that
     * restyle the bar. applyVariables then sets the parts that stay the same across destinations.
     */
    internal fun applyConfiguration() {
        inflateStateLayouts()
        bindNavigationButtons()
        applyVariables()
    }

    /**
     * Picks the dark or normal section of the configuration and fills each missing or empty field
     * with a default. selected!! throws NullPointerException when uiTypes or the selected section
     * is null. Only null or empty values are replaced, so a string of spaces passes through
     * unchanged. For example, an empty backgroundColor becomes "#000000" in dark mode and
     * "#ffffff" in light mode.
     */
    internal fun buildUiConfig(isDarkMode: Boolean, uiTypes: UiConfigTypes?): UiConfig {
        val selected = if (isDarkMode) uiTypes?.darkMode else uiTypes?.normalMode

        val safeSelected = selected!!

        val backgroundColor = safeSelected.backgroundColor
            .takeIf { !it.isNullOrEmpty() } ?: (if (isDarkMode) "#000000" else "#ffffff")

        val headerColor = safeSelected.headerColor
            .takeIf { !it.isNullOrEmpty() } ?: "#4a4949"

        val tabTitleFontColor = safeSelected.tabTitleFontColor
            .takeIf { !it.isNullOrEmpty() } ?: "#73c06b"

        // Paragraph and secondary background colours also fall back by mode; header, tab title,
        // accent and navigation link colours have one fallback for both modes.
        val paragraphFontColor = safeSelected.paragraphFontColor
            .takeIf { !it.isNullOrEmpty() } ?: (if (isDarkMode) "#ffffff" else "#737373")

        val accentFontColor = safeSelected.accentFontColor
            .takeIf { !it.isNullOrEmpty() } ?: "#ff8b00"

        val navigationLinkFontColor = safeSelected.navigationLinkFontColor
            .takeIf { !it.isNullOrEmpty() } ?: "#ff8b00"

        // Each missing button config is taken from ButtonConfig.DefaultButton for the same mode.
        val acceptButton = safeSelected.acceptButton ?: ButtonConfig.DefaultButton.getAcceptButton(isDarkMode)
        val saveAndExitButton = safeSelected.saveAndExitButton ?: ButtonConfig.DefaultButton.getSaveAndExitButton(isDarkMode)
        val denyButton = safeSelected.denyButton ?: ButtonConfig.DefaultButton.getDenyButton(isDarkMode)
        val manageSettingsBtn = safeSelected.manageSettingsBtn ?: ButtonConfig.DefaultButton.getManageSettingsButton(isDarkMode)

        // A null or empty logo URL is replaced by a fixed fallback address.
        val logoUrl = safeSelected.headerLogoUrl
            .takeIf { !it.isNullOrEmpty() } ?: "https://cdn.example/white-logo.png"

        val noticeHeaderLogoUrl = ""

        val secondaryBackgroundColor = safeSelected.secondaryBackgroundColor
            .takeIf { !it.isNullOrEmpty() } ?: (if (isDarkMode) "#212121" else "#f5f5f5")

        val uiConfig = UiConfig(
            isDarkMode,
            backgroundColor,
            headerColor,
            tabTitleFontColor,
            paragraphFontColor,
            accentFontColor,
            navigationLinkFontColor,
            acceptButton,
            saveAndExitButton,
            denyButton,
            manageSettingsBtn,
            logoUrl,
            noticeHeaderLogoUrl,
            secondaryBackgroundColor
        )
    return uiConfig
    }

    // Loads the full and half constraint sets of the bottom navigation
    private fun inflateStateLayouts() {
        // clone copies the constraints of each layout resource into its set; setTransitionState
        // later applies one of them to the live navigation bar.
        stateFullConstraint.clone(this, R.layout.lr_privacy_manager_bottom_parent_full_state)
        stateHalfConstraint.clone(this, R.layout.lr_privacy_manager_bottom_parent_half_state)
    }

    /**
     * Throws if lrNavigationHostFragment is absent or is not a NavHostFragment. NavController
     * calls a newly added listener at once for the current destination, if there is one, and again
     * on every later change.
     */
    private fun setupNavController() {
        val fragment = supportFragmentManager.findFragmentById(R.id.lrNavigationHostFragment)
        navController = (fragment as NavHostFragment).navController
        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
    }

    /**
     * Only the theme mode and the view binding are set up here; the rest of the UI waits for
     * observeConsentChanges.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Read once per activity instance, so a mode change reaches the UI only if the activity is
        // recreated.
        isDarkMode = isDarkMode(applicationContext)

        binding = HomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeConsentChanges()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the controller makes later navigation calls do nothing before the shared
        // ConsentState is reset.
        navController = null
        ConsentState.reset()
    }

    override fun onStart() {
        super.onStart()
        // isCmpEnabled is true only while the activity is started. onStop sets it back to false,
        // and so does a confirmed save and exit dialog.
        CmpState.isCmpEnabled = true
    }

    override fun onStop() {
        super.onStop()
        CmpState.isCmpEnabled = false
    }

    /**
     * Rebuilds the bottom bar and header for the new destination, and does nothing when no
     * localization is loaded. secondTv keeps the accept button everywhere, while firstTv and
     * thirdTv are relabelled for each destination, depending on whether the full or half bar is in
     * use.
     */
    private fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {

        val ui = ConsentState.langLocalization ?: return

        if (destination.id == R.id.noticeScreen) {
            //main screen
            setTransitionState(isDenyAllEnabled)

            // close top button
            binding.header.closeIcon.visibility = if (ConsentState.configuration?.uiConfig?.globalUiConfig?.closeDialogEnabledOnNotice == true) View.VISIBLE else View.INVISIBLE

            // back to notice link
            binding.navigation.firstNavLink.visibility = View.INVISIBLE

            // manage vendors info button
            val manageVendorsTv = binding.navigation.secondNavLink
            manageVendorsTv.setUnderlinedHtmlText(ui.manageVendors)
            manageVendorsTv.contentDescription = ui.accessibilityVendors.orEmpty()
            manageVendorsTv.setDrawablesWithBounds(R.drawable.ic_34, 0)
            manageVendorsTv.setOnClickListener { openManageVendors() }

            // icon setup
            val iconColor = ConsentState.uiConfig?.paragraphFontColor
            // Only the paragraph font colour is checked, but the tint uses the navigation link
            // colour; an invalid link colour leaves the icon untinted.
            if (!iconColor.isNullOrBlank()) {
                val drawable = binding.navigation.secondNavLink.compoundDrawables[0]
                val wrappedDrawable = DrawableCompat.wrap(drawable)
                try {
                    DrawableCompat.setTint(wrappedDrawable, Color.parseColor(ConsentState.uiConfig?.navigationLinkFontColor))
                } catch (c: IllegalArgumentException) {
                    logDebug("Navigation link icon color error: $c")
                }
            }

            // With deny all enabled, firstTv becomes deny all and thirdTv manage settings.
            // Otherwise only firstTv is rewired here, and manage settings moves to it.
            if (isDenyAllEnabled) {
                // deny all button
                val denyAllTv = binding.navigation.firstTv
                denyAllTv.text = ui.denyAll
                denyAllTv.contentDescription = ui.accessibilityReject.orEmpty()
                denyAllTv.setOnClickListener { showDenyAllDialog() }
                styleDenyButton(binding.navigation.firstTv)

                val manageSettingTv = binding.navigation.thirdTv
                manageSettingTv.text = ui.manageSettings
                manageSettingTv.contentDescription = ui.accessibilityCustomize.orEmpty()
                manageSettingTv.setOnClickListener { openManagePreferences() }
                styleManageSettingsButton(binding.navigation.thirdTv)

            } else {
                val manageSettingTv = binding.navigation.firstTv
                manageSettingTv.text = ui.manageSettings
                manageSettingTv.contentDescription = ui.accessibilityCustomize.orEmpty()
                manageSettingTv.setOnClickListener { openManagePreferences() }
                styleManageSettingsButton(binding.navigation.firstTv)
            }

        } else if (destination.id == R.id.managePreferencesScreen ||
            destination.id == R.id.vendorsDetailsScreen ||
            destination.id == R.id.purposeDetailsScreen)
        {

            //cmp ui
            setTransitionState(isManagePrefsNavEnabled)

            // privacy info button
            val privacyInfoTv = binding.navigation.secondNavLink
            privacyInfoTv.setUnderlinedHtmlText(ui.privacyInformation)
            privacyInfoTv.contentDescription = ui.accessibilityInformationModule.orEmpty()
            privacyInfoTv.setDrawablesWithBounds(R.drawable.ic_33, 0)
            privacyInfoTv.setOnClickListener { openPrivacyInformation() }

            // icon setup
            val iconColor = ConsentState.uiConfig?.paragraphFontColor
            // Applies the same tint rule as the notice screen, here to the privacy information
            // icon.
            if (!iconColor.isNullOrBlank()) {
                        val drawable = binding.navigation.secondNavLink.compoundDrawables[0]
                        val wrappedDrawable = DrawableCompat.wrap(drawable)
                        try {
                            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(ConsentState.uiConfig?.navigationLinkFontColor))
                        } catch (c: IllegalArgumentException) {
                            logDebug("Navigation link icon color error: $c")
                        }
            }

            // On the preferences and detail screens the third slot becomes save and exit instead
            // of manage settings. With the half bar, save and exit takes firstTv, and no deny all
            // button is wired.
            if (isManagePrefsNavEnabled) {
                // deny all button
                val denyAllTv = binding.navigation.firstTv
                denyAllTv.text = ui.denyAll
                denyAllTv.contentDescription = ui.accessibilityReject.orEmpty()
                denyAllTv.setOnClickListener { showDenyAllDialog() }
                styleDenyButton(binding.navigation.firstTv)

                val manageSettingsTv = binding.navigation.thirdTv
                manageSettingsTv.text = ui.saveAndExit
                manageSettingsTv.contentDescription = ui.accessibilitySave.orEmpty()
                manageSettingsTv.setOnClickListener { showSaveAndExitDialog() }
                styleSaveAndExitButton(binding.navigation.thirdTv)

            } else {
                val saveAndExitTv = binding.navigation.firstTv
                saveAndExitTv.text = ui.saveAndExit
                saveAndExitTv.contentDescription = ui.accessibilitySave.orEmpty()
                saveAndExitTv.setOnClickListener { showSaveAndExitDialog() }
                styleSaveAndExitButton(binding.navigation.firstTv)
            }

            // Only the preferences screen itself shows the back link and may show the close icon;
            // the vendor and purpose detail screens hide both.
            if ( destination.id == R.id.managePreferencesScreen ) {
                // close top button
                binding.header.closeIcon.visibility =
                    if (ConsentState.configuration?.uiConfig?.globalUiConfig?.closeDialogEnabledOnManager == true) View.VISIBLE else View.INVISIBLE

                // back to notice link
                val backTv = binding.navigation.firstNavLink
                backTv.visibility =
                    if (backToNoticeVisible) View.VISIBLE else View.INVISIBLE
                backTv.setUnderlinedHtmlText(ui.backToNotice)
                backTv.contentDescription = ui.accessibilityBack.orEmpty()
                backTv.setDrawablesWithBounds(R.drawable.lr_privacy_manager_ic_arrow_left, 0)
                // Routes through onBackPressed, so isBackPressAllowed decides whether the link
                // leaves the screen or shows the back button dialog.
                backTv.setOnClickListener { onBackPressed() }

                // icon setup
                val backIconColor = ConsentState.uiConfig?.paragraphFontColor
                if (!backIconColor.isNullOrBlank()) {
                            val drawable = binding.navigation.firstNavLink.compoundDrawables[0]
                            val wrappedDrawable = DrawableCompat.wrap(drawable)
                            try {
                                DrawableCompat.setTint(wrappedDrawable, Color.parseColor(ConsentState.uiConfig?.navigationLinkFontColor))
                            } catch (c: IllegalArgumentException) {
                                logDebug("Navigation link icon color error: $c")
                            }
                }
            }
            else {
                binding.navigation.firstNavLink.visibility = View.INVISIBLE
                binding.header.closeIcon.visibility = View.INVISIBLE
            }

        } else if (destination.id == R.id.privacyInformationScreen ) {

            // close top button
            binding.header.closeIcon.visibility =
                if (ConsentState.configuration?.uiConfig?.globalUiConfig?.closeDialogEnabledOnManager == true) View.VISIBLE else View.INVISIBLE

            // back to notice link
            binding.navigation.firstNavLink.visibility = View.INVISIBLE
            val manageTv = binding.navigation.secondNavLink
            manageTv.setUnderlinedHtmlText(ui.manageSettings)
            manageTv.contentDescription = ui.accessibilityCustomize.orEmpty()
            manageTv.setDrawablesWithBounds(R.drawable.ic_35, 0)
            manageTv.setOnClickListener { openManagePreferences() }

            // icon setup
            val iconColor = ConsentState.uiConfig?.paragraphFontColor
            if (!iconColor.isNullOrBlank()) {
                        val drawable = binding.navigation.secondNavLink.compoundDrawables[0]
                        val wrappedDrawable = DrawableCompat.wrap(drawable)
                        try {
                            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(ConsentState.uiConfig?.navigationLinkFontColor))
                        } catch (c: IllegalArgumentException) {
                            logDebug("Navigation link icon color error: $c")
                        }
            }

            // This branch does not call setTransitionState, so the bar keeps the layout state
            // applied for the previous destination while its buttons are rewired.
            if (isManagePrefsNavEnabled) {
                // deny all button
                val denyAllTv = binding.navigation.firstTv
                denyAllTv.text = ui.denyAll
                denyAllTv.contentDescription = ui.accessibilityReject.orEmpty()
                denyAllTv.setOnClickListener { showDenyAllDialog() }
                styleDenyButton(binding.navigation.firstTv)

                val saveAndExitTv = binding.navigation.thirdTv
                saveAndExitTv.text = ui.saveAndExit
                saveAndExitTv.contentDescription = ui.accessibilitySave.orEmpty()
                saveAndExitTv.setOnClickListener { showSaveAndExitDialog() }
                styleSaveAndExitButton(binding.navigation.thirdTv)

            } else {
                val saveAndExitTv = binding.navigation.firstTv
                saveAndExitTv.text = ui.saveAndExit
                saveAndExitTv.contentDescription = ui.accessibilitySave.orEmpty()
                saveAndExitTv.setOnClickListener { showSaveAndExitDialog() }
                styleSaveAndExitButton(binding.navigation.firstTv)
            }

        } else {
            // close top button
            binding.header.closeIcon.visibility =
                if (ConsentState.configuration?.uiConfig?.globalUiConfig?.closeDialogEnabledOnManager == true) View.VISIBLE else View.INVISIBLE
        }
    }

    // Shows the back button dialog instead of leaving on the notice screen, and on the manage preferences screen unless back press is allowed
    override fun onBackPressed() {
        // On the notice screen, back never leaves; it always shows the back button dialog. On the
        // preferences screen the dialog appears only when isBackPressAllowed is false. Every other
        // destination, and a null controller, falls through to the default back behaviour.
        val destId = navController?.currentDestination?.id
        if (destId == R.id.noticeScreen) {
            showBackButtonDialog()
            return
        }
        if (destId == R.id.managePreferencesScreen) {
            if (!isBackPressAllowed) {
                showBackButtonDialog()
                return
            }
            super.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    /**
     * Applies the notice layout state first, then creates the navigation controller, whose first
     * destination callback labels and styles the bar.
     */
    private fun bindNavigationButtons() {
        setTransitionState(isDenyAllEnabled)
        setupNavController()

        // Accept All button binding
        binding.navigation.secondTv.setOnClickListener { showAcceptAllDialog() }

        // Close button
        binding.header.closeIcon.setOnClickListener { onCloseClick() }

        // Once all three buttons have reported, give them the same text size
        binding.navigation.secondTv.setNotifyListener {
            // Each callback sets only its own flag but checks all three, so the sizes are synced
            // by whichever button reports last, and again on any later report.
            isFirstNavReady = true
            if (isSecondNavReady && isFirstNavReady && isThirdNavReady) {
                syncButtonTextSizes()
            }
        }

        binding.navigation.firstTv.setNotifyListener {
            isSecondNavReady = true
            if (isSecondNavReady && isFirstNavReady && isThirdNavReady) {
                syncButtonTextSizes()
            }
        }

        binding.navigation.thirdTv.setNotifyListener {
            isThirdNavReady = true
            if (isSecondNavReady && isFirstNavReady && isThirdNavReady) {
                syncButtonTextSizes()
            }
        }
    }

    // Builds the UI once both the configuration and the localization have been loaded
    private fun observeConsentChanges() {
        // Both listener lambdas capture these local flags. Whichever listener fires second builds
        // the UI, and any later call of either listener rebuilds it. The UiConfig is stored in
        // ConsentState before applyConfiguration because the styling and destination callbacks
        // read it from there.
        var isConfigurationLoaded = false
        var isLocalizationLoaded = false

        AuditCodeProvider.setConfigurationListener {
            isConfigurationLoaded = true
            if (isConfigurationLoaded && isLocalizationLoaded) {
                ConsentState.uiConfig = buildUiConfig(isDarkMode, ConsentState.configuration?.uiConfig)
                applyConfiguration()
            }
        }

        AuditCodeProvider.setLocalizationListener {
            isLocalizationLoaded = true
            if (isConfigurationLoaded && isLocalizationLoaded) {
                ConsentState.uiConfig = buildUiConfig(isDarkMode, ConsentState.configuration?.uiConfig)
                applyConfiguration()
            }
        }
    }

    /**
     * Downloads and decodes the image while blocking the calling thread; use closes the stream
     * even when decoding throws. It must run off the main thread, as applyVariables does with
     * Dispatchers.IO, because Android rejects network access on the main thread.
     */
    internal fun loadBitmap(url: String): Bitmap {
        return URL(url).openStream().use {
            BitmapFactory.decodeStream(it)
        }
    }

    /**
     * Apply UI config and language content to the header and the bottom navigation.
     */
    private fun applyVariables() {

        ConsentState.uiConfig?.let { ui ->

            if (isColorDark(ui.headerColor)) {
                //change close button color
                binding.header.closeIcon.setImageResource(R.drawable.lr_privacy_manager_ic_close_24px_dark)
            }

            // Logo (optional)
            if (ConsentState.configuration?.uiConfig?.globalUiConfig?.headerShowLogo == true) {

                // The logo view is made visible before the download finishes, and it stays visible
                // if loading fails.
                binding.header.logoView.visibility = View.VISIBLE

                // Download the logo off the main thread, then show it
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // async moves the blocking load to Dispatchers.IO, and await resumes on
                        // the main thread, where the bitmap is set. A download or URL failure is
                        // rethrown by await and logged by the catch below.
                        val logoBitmap = CoroutineScope(Dispatchers.Main).async(Dispatchers.IO) {
                            loadBitmap(ui.headerLogoUrl.orEmpty())
                        }.await()
                        binding.header.logoView.setImageBitmap(logoBitmap)
                    } catch (e: Exception) {
                        logWarning("Error occurred while loading logo image. ${e.localizedMessage}")
                    }
                }
            }

            // Parent container background
            binding.contentLayout.setBackgroundColorSafe( ui.backgroundColor )

            // Bottom navigation background
            binding.navigation.root.setBackgroundColorSafe( ui.backgroundColor )

            binding.header.root.setBackgroundColorSafe( ui.headerColor )

            // Navigation link colors
            binding.navigation.firstNavLink.setTextColorStateList(ui.navigationLinkFontColor)

            binding.navigation.secondNavLink.setTextColorStateList(ui.navigationLinkFontColor)


            // Status bar and navigation bar color (API 21+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    ui.headerColor.let {
                        if (!it.isNullOrBlank()) {
                            // Status and navigation bars take the header colour. An unparseable
                            // value throws IllegalArgumentException, which is only logged.
                            window?.statusBarColor = Color.parseColor(ui.headerColor)
                            window?.navigationBarColor = Color.parseColor(ui.headerColor)
                        }
                    if (isColorDark(ui.headerColor)) {
                        // When isColorDark reports true for the header, this sets the light status
                        // bar flag; the assignment replaces any other systemUiVisibility flags.
                        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
                } catch (c: IllegalArgumentException) {
                    logDebug("Status bar color error: $c")
                } catch (npe: NullPointerException) {
                    logDebug("Status bar color null: $npe")
                }
            }

            // The accept button's text colour is set here because styleAcceptButton touches only
            // its background.
            binding.navigation.secondTv.setTextColorSafe(ui.acceptButton?.textColor)
            styleAcceptButton(binding.navigation.secondTv)

            // Ripples and shadows are set once, from the accept, save and exit and deny configs
            // for secondTv, thirdTv and firstTv, and are not changed on navigation.
            binding.navigation.secondTv.setRippleColor(ui.acceptButton?.textColor)
            binding.navigation.thirdTv.setRippleColor(ui.saveAndExitButton?.textColor)
            binding.navigation.firstTv.setRippleColor(ui.denyButton?.textColor)

            ui.acceptButton?.showShadow?.let { binding.navigation.secondTv.setElevationIfEnabled(it) }
            ui.denyButton?.showShadow?.let { binding.navigation.firstTv.setElevationIfEnabled(it) }
            ui.saveAndExitButton?.showShadow?.let { binding.navigation.thirdTv.setElevationIfEnabled(it) }
        }


        // The links use the bold custom font and the three buttons the semi-bold one;
        // applyCustomFont receives null when no custom font is configured.
        ConsentState.configuration?.uiConfig?.globalUiConfig?.let {
            binding.navigation.firstNavLink.applyCustomFont(it.androidCustomFont?.androidBoldFontName )

            binding.navigation.secondNavLink.applyCustomFont(it.androidCustomFont?.androidBoldFontName )

            binding.navigation.firstTv.applyCustomFont(it.androidCustomFont?.androidSemiBoldFontName )

            binding.navigation.secondTv.applyCustomFont(it.androidCustomFont?.androidSemiBoldFontName )

            binding.navigation.thirdTv.applyCustomFont(it.androidCustomFont?.androidSemiBoldFontName )
        }

        // Apply accessibility descriptions and strings (contentDescription)
        ConsentState.langLocalization?.let {

            // secondTv is the accept all button on every destination, so its label is set here
            // once rather than in onDestinationChanged.
            binding.navigation.secondTv.text = it.acceptAll
            binding.navigation.secondTv.contentDescription = it.accessibilityAccept.orEmpty()
            binding.navigation.root.contentDescription = it.accessibilityWindow.orEmpty()
            binding.header.closeIcon.contentDescription = it.accessibilityClose.orEmpty()
        }
    }

    // Consent updates need no handling on this screen
    override fun onConsentUpdated(isUpdated: Boolean, error: LRError?) {}
}
