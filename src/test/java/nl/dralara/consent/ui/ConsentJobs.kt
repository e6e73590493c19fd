/*
 * Shares setup and helpers for the consent job tests; each subclass starts from MainActivity's
 * launch with the backend rule running. The helpers reach rows of the consent recyclers through
 * their binding models, pick the clickable view or switch inside a row, and read the outcome back
 * through the consent service, the IAB preferences, or direct HTTP calls made as the app's user.
 * settingsAfterAcceptAll and consentDialogOnAddingAStop are the two starting points. The first
 * ends on the consent settings after accepting all; the second ends with the consent dialog
 * showing on home and no choice stored.
 */
package nl.dralara.consent.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.consent4.ConsentProvider
import java.net.HttpURLConnection
import java.net.URL
import nl.dralara.BackendRule
import nl.dralara.DralaRaApplication
import nl.dralara.R
import nl.dralara.acceptConsentOnboarding
import nl.dralara.consent.ConsentDetailDescriptionBindingModel
import nl.dralara.consent.ConsentSettingConsentTypeModel
import nl.dralara.consent.ConsentSettingLinkModel
import nl.dralara.consent.ConsentSettingSaveBindingModel
import nl.dralara.consent.ConsentSettingUserIdBindingModel
import nl.dralara.consent.ConsentSettingVendorBindingModel
import nl.dralara.consent.ConsentVendorBindingModel
import nl.dralara.consent.ConsentVendorDetailToggleBindingModel
import nl.dralara.consent.ui.consentdetail.ConsentDetailFragment
import nl.dralara.consent.ui.consentsettings.ConsentSettingsFragment
import nl.dralara.consent.ui.vendordetail.VendorDetailFragment
import nl.dralara.consent.ui.vendorlist.VendorListFragment
import nl.dralara.features.ui.planner.PlanningScreens
import nl.dralara.services.ConsentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import nl.dralara.consent.R as CR

/**
 * What the consent jobs do as a user, from MainActivity's first launch. Each job is its own test
 * class (and JVM), as the consent SDK keeps its state in singletons.
 */
abstract class ConsentJob {
    /**
     * Subclasses inherit this rule, so every job test runs with the backend set up.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Getters, so each use reads from the current application; the cast throws ClassCastException
     * if the running application is of any other type.
     */
    protected val app get() = RuntimeEnvironment.getApplication() as DralaRaApplication
    protected val consentService get() = app.getAppComponent().getConsentService()
    /**
     * A new ConsentProvider is built on every use, over the default shared preferences and the
     * SDK's own named preferences file.
     */
    protected val iab get() = ConsentProvider(
        PreferenceManager.getDefaultSharedPreferences(app),
        app.getSharedPreferences("com.selmemex.mobilesdk.preferences", Context.MODE_PRIVATE)
    )

    /** The consent type of stack [id] as the settings list shows it. */
    protected fun PlanningScreens.stack(id: Int): ConsentType = models(CR.id.consent_setting_recycler)
        .filterIsInstance<ConsentSettingConsentTypeModel>().map { it.item.type }.first { (it as? ConsentType.IABStack)?.id == id }

    /** Accepts the onboarding, then opens the consent settings where the home screen's link goes. */
    protected fun settingsAfterAcceptAll(): PlanningScreens {
        val screens = PlanningScreens()
        // The onboarding is accepted before any navigation, so the settings open after accept all;
        // the settings test relies on stack 3 being on.
        screens.activity.acceptConsentOnboarding()
        // navigate is posted to the UI thread with runOnUiThread rather than called from the test
        // thread.
        screens.activity.runOnUiThread { screens.navController.navigate(R.id.nav_graph_consent) }
        screens.waitUntil { screens.currentFragment is ConsentSettingsFragment }
        // Reaching the fragment is not enough: the vendor row appearing is taken as the sign that
        // the list has been filled.
        screens.waitUntil { screens.models(CR.id.consent_setting_recycler).any { it is ConsentSettingVendorBindingModel } }
        return screens
    }

    /**
     * Finds a settings row by its ConsentSettingConsentTypeModel; matches is called only on models
     * of that type.
     */
    protected fun PlanningScreens.settingRow(matches: (ConsentSettingConsentTypeModel) -> Boolean) =
        row(CR.id.consent_setting_recycler) { it is ConsentSettingConsentTypeModel && matches(it) }

    /**
     * Stack rows are told apart by IABStack id; consent types of other kinds give null and never
     * match.
     */
    protected fun PlanningScreens.stackRow(id: Int) =
        settingRow { (it.item.type as? ConsentType.IABStack)?.id == id }

    /**
     * Searches depth-first from view itself, children in order, and returns the first view of the
     * given type, or null if there is none. Callers wrap the result in !!, so a row without the
     * expected widget fails there.
     */
    protected fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** Chooses in the onboarding, saves without a choice, and adds a stop at home: the app asks for consent. */
    protected fun consentDialogOnAddingAStop(): PlanningScreens {
        val screens = PlanningScreens()
        // Starts from a fresh launch, so the onboarding sheet is waited for rather than accepted.
        screens.waitUntil { screens.activity.findViewById<View>(CR.id.onboarding_bottom_sheet)?.visibility == View.VISIBLE }
        // "Choose" leads to the settings; saving without a choice goes on to home.
        screens.activity.findViewById<View>(CR.id.consent_settings_tv)!!.performClick()
        screens.waitUntil { screens.models(CR.id.consent_setting_recycler).any { it is ConsentSettingSaveBindingModel } }
        // Saving from the settings list's save row, with nothing chosen, leaves consent unchosen
        // and goes on to home.
        tap(screens.row(CR.id.consent_setting_recycler) { it is ConsentSettingSaveBindingModel })
        screens.waitUntil { screens.navController.currentDestination?.id == nl.dralara.features.R.id.homeFragment }
        screens.waitUntil { screens.activity.findViewById<View>(nl.dralara.features.R.id.home_fab_main) != null }
        // Saving without a choice stores none, and that is the state in which adding a stop asks
        // for consent.
        assertFalse(consentService.hasConsentChoice())

        // The main button opens the menu whose add-stop button is clicked next; the helper returns
        // with the dialog showing for the caller to answer.
        screens.activity.findViewById<View>(nl.dralara.features.R.id.home_fab_main)!!.performClick()
        screens.activity.findViewById<View>(nl.dralara.features.R.id.home_fab_add_stop)!!.performClick()
        screens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return screens
    }

    /** Taps what a user taps on a row: the first view in it that takes clicks. */
    protected fun tap(row: View) {
        // Checks a view before its children, so a row with its own listener is clicked itself;
        // otherwise the first descendant with a listener, depth-first, is clicked.
        fun clickable(view: View): View? = when {
            view.hasOnClickListeners() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
            else -> null
        }
        // Throws NullPointerException when nothing in the row has a click listener.
        clickable(row)!!.performClick()
    }

    /**
     * The row's first CompoundButton, found by find; performClick flips it as a user tap would.
     */
    protected fun switchIn(row: View) = find(row, CompoundButton::class.java)!!

    /**
     * Calls the backend API directly with HttpURLConnection, outside the app, to set up or check
     * user data; path is appended to apiUrl() exactly as given.
     */
    protected fun userRequest(method: String, path: String): String {
        val connection = URL(backend.server.apiUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The x-user-id header carries the app's installation id, so these requests read and
        // change the same user's data that the app sees.
        connection.setRequestProperty("x-user-id", app.getAppComponent().getInstallIdProvider().getInstallationId())
        if (method == "PUT") {
            connection.doOutput = true
            // A PUT sends the body {}; other methods send no body.
            connection.outputStream.use { it.write("{}".toByteArray()) }
        }
        // Reading the response sends the request; HttpURLConnection throws an IOException here on
        // an error status, which fails the test.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

}

/** Job 2: consent settings (toggles, user id, privacy link, deleting the consented data). */
@RunWith(RobolectricTestRunner::class)
class ConsentSettingsJobTest : ConsentJob() {
    @Test
    fun settingsStoreTogglesCopyTheUserIdOpenThePolicyAndDeleteTheConsentedData() {
        val screens = settingsAfterAcceptAll()

        // Personal ads off: stored, and the app's check follows it.
        assertTrue(consentService.isConsentGiven(screens.stack(3)))
        // The switch is clicked and then the service is polled, because the stored consent changes
        // only after the click has been handled.
        switchIn(screens.stackRow(3)).performClick()
        screens.waitUntil { !consentService.isConsentGiven(screens.stack(3)) }
        // Turning a single toggle off counts as making a choice.
        assertTrue(consentService.hasConsentChoice())

        // Tapping the user id row copies the installation id; the clipboard's first item must
        // equal it exactly.
        tap(screens.row(CR.id.consent_setting_recycler) { it is ConsentSettingUserIdBindingModel })
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(app.getAppComponent().getInstallIdProvider().getInstallationId(), clip.getItemAt(0).text.toString())

        tap(screens.row(CR.id.consent_setting_recycler) { it is ConsentSettingLinkModel })
        // The policy link is opened as an ACTION_VIEW intent from the activity and is checked
        // against the privacy_policy_url string resource.
        val opened = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.getString(CR.string.privacy_policy_url), opened.dataString)

        // Withdrawing the functional consent asks first, then deletes the data saved with it.
        userRequest("PUT", "user/stops/stop:CS")
        // The stop is saved through the API and confirmed in the home data first, so its
        // disappearance later can only come from the withdrawal.
        assertTrue(userRequest("GET", "home").contains("stop:CS"))
        // Stack 11's switch brings up a confirmation dialog, and its positive button confirms the
        // withdrawal.
        switchIn(screens.stackRow(11)).performClick()
        screens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming, no consent choice remains stored and the home data no longer lists the
        // stop.
        screens.waitUntil { !consentService.hasConsentChoice() }
        assertFalse(userRequest("GET", "home").contains("stop:CS"))
    }
}

/** Job 3: the purposes of a consent type. */
@RunWith(RobolectricTestRunner::class)
class ConsentDetailJobTest : ConsentJob() {
    @Test
    fun aConsentTypeDetailShowsThePurposesOfTheStack() {
        val screens = settingsAfterAcceptAll()
        // The detail is opened through the first MaterialButton inside the stack 3 row, not
        // through tap().
        find(screens.stackRow(3), com.google.android.material.button.MaterialButton::class.java)!!.performClick()
        screens.waitUntil { screens.currentFragment is ConsentDetailFragment }
        screens.waitUntil { screens.models(CR.id.consent_detail_recycler).any { it is ConsentDetailDescriptionBindingModel } }
        // Stack 3 is purposes 2, 3 and 4 of the vendor list.
        for (purpose in listOf("Select basic ads", "Create a personalised ads profile", "Select personalised ads")) {
            // Each purpose title is waited for in turn, so all three must show; their order on
            // screen is not checked.
            screens.waitUntil { screens.shows(purpose) }
        }
    }
}

/** Job 4: the vendor list and a vendor's consent toggle. */
@RunWith(RobolectricTestRunner::class)
class ConsentVendorsJobTest : ConsentJob() {
    @Test
    fun aVendorsConsentIsToggledOnItsDetailScreen() {
        val screens = settingsAfterAcceptAll()
        // The vendor consent value stored right after accept all; toggling the vendor below must
        // turn it into "101".
        assertEquals("111", iab.getVendorConsents())
        tap(screens.row(CR.id.consent_setting_recycler) { it is ConsentSettingVendorBindingModel })
        screens.waitUntil { screens.currentFragment is VendorListFragment }
        screens.waitUntil { screens.models(CR.id.consent_vendor_recycler_view).any { it is ConsentVendorBindingModel } }
        // The vendor row is chosen by the vendor name on its binding model.
        tap(screens.row(CR.id.consent_vendor_recycler_view) {
            it is ConsentVendorBindingModel && it.vendor.name == "Loopback Analytics"
        })
        screens.waitUntil { screens.currentFragment is VendorDetailFragment }
        screens.waitUntil { screens.models(CR.id.consent_vendor_detail_recycler_view).any { it is ConsentVendorDetailToggleBindingModel } }

        switchIn(screens.row(CR.id.consent_vendor_detail_recycler_view) { it is ConsentVendorDetailToggleBindingModel }).performClick()
        // The stored value is polled until it changes, since it is written after the switch has
        // been handled.
        screens.waitUntil { iab.getVendorConsents() == "101" }
    }
}

/** Job 5: a feature that needs functional consent asks for it first. */
@RunWith(RobolectricTestRunner::class)
class ConsentAskedJobTest : ConsentJob() {
    @Test
    fun savingAStopWithoutFunctionalConsentAsksForItFirst() {
        // Starts with the dialog showing and no choice stored; the positive button is pressed
        // next.
        val screens = consentDialogOnAddingAStop()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        screens.waitUntil { consentService.hasConsentChoice() }
        // Consent is stored and the app moves on from home, so the feature continues once consent
        // is given.
        screens.waitUntil { screens.navController.currentDestination?.id != nl.dralara.features.R.id.homeFragment }
    }
}

/** Job 5, read more: the consent dialog leads to the consent settings instead of going on. */
@RunWith(RobolectricTestRunner::class)
class ConsentReadMoreJobTest : ConsentJob() {
    @Test
    fun readMoreInTheConsentDialogOpensTheConsentSettings() {
        // Same start as the test above; here the dialog's neutral button is pressed instead.
        val screens = consentDialogOnAddingAStop()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // Leaving home with the consent prompt pending accepts all (HomeFragment.onStop), so only
        // where the dialog leads is checked here.
        screens.waitUntil { screens.currentFragment is ConsentSettingsFragment }
    }
}
