/*
 * Runs the account screen end to end under Robolectric, building each activity by hand from the
 * intents the app queues, since there is no real browser or activity stack. Every test first calls
 * openAccount, which sets the shared main controller that all view lookups read. The sign-in
 * helpers then pass the queued intents through the library activities and through host.browse,
 * which maps a sign-in page URI to the redirect the test follows. Results are checked on the
 * visible labels and, where the order matters, on the full list of requests host.server received.
 */
package nl.dralara.account.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.google.android.material.navigation.NavigationView
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.all
import nl.dralara.account.SignInHost
import nl.dralara.account.SignInHost.Companion.idleUntil
import nl.dralara.ui.AppAuthActivity
import nl.dralara.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import nl.dralara.account.R as AccountR
import nl.dralara.features.R as FeaturesR

/**
 * The account jobs from the program's start: MainActivity, the account screen reached through the
 * app's navigation, sign-in through the Auth0 and AppAuth libraries against the sign-in stand-in,
 * and the account API on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend = BackendRule()
    /**
     * The server is passed as a lambda, so SignInHost reads backend.server only when it calls the
     * lambda, not while the test's fields are being built.
     */
    private val host = SignInHost { backend.server }

    /**
     * RuleChain makes backend the outer rule: it starts before host and stops after it, so host
     * always runs inside a started backend.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(host)

    /**
     * A getter, so each use fetches the current Robolectric application instead of one captured
     * when the test instance was created.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by start(); view(), text() and the tests throw UninitializedPropertyAccessException
     * if they run before it.
     */
    private lateinit var main: ActivityController<MainActivity>

    private fun start() {
        // setup() takes MainActivity through create, start, post-create, resume and visible in one
        // call.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The condition already holds, so this does not wait for any particular view to appear.
        idleUntil { true }
    }

    /**
     * Navigates by graph id on MainActivity's nav host, then waits for the login button; that wait
     * is what lets later view() calls find the account fragment's views.
     */
    private fun openAccount() {
        start()
        Navigation.findNavController(main.get(), R.id.main_nav_host_fragment).navigate(R.id.nav_graph_account)
        idleUntil { main.get().findViewById<View>(AccountR.id.loginButton) != null }
    }

    /**
     * The !! throws NullPointerException when the id is not in the current hierarchy, so callers
     * use this only after a wait has shown the screen.
     */
    private fun <T : View> view(id: Int): T = main.get().findViewById<T>(id)!!

    /**
     * Buttons and EditTexts are TextViews, so this reads button labels and typed text as well.
     */
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Depth-first, collecting the text of every TextView in child order; other leaf views add
     * nothing. A group holding a title TextView and a layout with one Button gives the title, then
     * the button label.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The user comes back to the app after the browser or another activity. */
    private fun returnToApp() {
        // Fires onPause and then onResume on the same MainActivity; no new intent is delivered.
        main.pause().resume()
    }

    /** Auth0: the library's activity opens the browser; the browser's redirect comes back to it. */
    private fun auth0InBrowser() {
        // peekNextStartedActivity leaves the queued intent in place, so the next line can still
        // take it with nextStartedActivity.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The queued intent is the one the login or logout click sent to AuthenticationActivity;
        // setting that activity up makes it queue the browser intent read next.
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var page: Intent? = null
        // nextStartedActivity removes the intent it returns, so page keeps the first one that
        // appears; it is assigned inside the lambda because the wait itself only yields true or
        // false.
        idleUntil { page = shadowOf(app).nextStartedActivity; page != null }
        val redirect = host.browse(page!!.data!!)
        // Only create() runs; the intent this activity queues is taken on the next line and
        // carries the redirect back.
        Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).create()
        // The redirect is handed over between pause() and resume(), since Android pauses an
        // activity before it receives a new intent; resuming then lets the library complete the
        // flow.
        auth.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
    }

    /** AppAuth: its management activity opens the browser, the redirect returns through it to AppAuthActivity. */
    private fun appAuthInBrowser() {
        // There is no wait here: the login click must already have queued the start of
        // AuthorizationManagementActivity, or there is no intent to build it from.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = shadowOf(app).nextStartedActivity
        val redirect: Uri = host.browse(page.data!!)
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).create()
        // The management activity gets the redirect queued by RedirectUriReceiverActivity as a new
        // intent, then queues the completion intent that is checked next.
        management.pause().newIntent(shadowOf(app).nextStartedActivity).resume()
        val completed = shadowOf(app).nextStartedActivity
        // The completion must target the app's own AppAuthActivity, or the helper stops here.
        assertEquals(AppAuthActivity::class.java.name, completed.component?.className)
        val appAuth = Robolectric.buildActivity(AppAuthActivity::class.java, completed).create()
        // Only create() runs; the helper returns only once AppAuthActivity reports isFinishing.
        idleUntil { appAuth.get().isFinishing }
    }

    /**
     * Leaves the account screen logged in through Auth0; callers must have opened the screen
     * first.
     */
    private fun signInWithAuth0() {
        view<Button>(AccountR.id.loginButton).performClick()
        auth0InBrowser()
        idleUntil { text(AccountR.id.loginState) == "Logged in" }
    }

    @Test
    fun `the up arrow leaves the account screen`() {
        openAccount()
        val toolbar = view<Toolbar>(AccountR.id.account_toolbar)
        // The toolbar's navigation button is picked out as the ImageButton whose content
        // description matches the toolbar's navigation description; first throws if none matches.
        toolbar.all().filterIsInstance<ImageButton>().first { it.contentDescription == toolbar.navigationContentDescription }.performClick()
        // Passes once the login button is gone, that is, once the account fragment's views have
        // left MainActivity's hierarchy.
        idleUntil { main.get().findViewById<View>(AccountR.id.loginButton) == null }
    }

    @Test
    fun `logs in and out with Auth0`() {
        openAccount()
        assertEquals("Logged out", text(AccountR.id.loginState))
        assertEquals("Log in", text(AccountR.id.loginButton))

        signInWithAuth0()
        assertEquals("Log out", text(AccountR.id.loginButton))
        // The account input container is shown only while logged in; after logout it is checked to
        // be GONE again.
        assertEquals(View.VISIBLE, view<View>(AccountR.id.accountInputContainer).visibility)

        view<Button>(AccountR.id.loginButton).performClick()
        // Logging out also goes through the browser round trip.
        auth0InBrowser()
        idleUntil { text(AccountR.id.loginState) == "Logged out" }
        assertEquals(View.GONE, view<View>(AccountR.id.accountInputContainer).visibility)
        // The whole list is compared, so order and count both matter: one authorize, one token
        // exchange, the key set fetch, then a single logout; any extra or repeated call fails the
        // test.
        assertEquals(listOf("GET /authorize", "POST /oauth/token", "GET /.well-known/jwks.json", "GET /v2/logout"),
            host.server.requests())
    }

    @Test
    fun `logs in and out through the OpenID flow of AppAuth`() {
        openAccount()
        assertEquals("Logged out", text(AccountR.id.loginStateKeycloak))

        // The AppAuth section has its own button and label, separate from the Auth0 ones.
        view<Button>(AccountR.id.loginButtonKeycloak).performClick()
        appAuthInBrowser()
        // MainActivity is paused and resumed after the round trip, as when a user comes back from
        // the browser; the logged-in label is awaited only after that.
        returnToApp()
        idleUntil { text(AccountR.id.loginStateKeycloak) == "Logged in" }
        assertEquals("Log out", text(AccountR.id.loginButtonKeycloak))

        view<Button>(AccountR.id.loginButtonKeycloak).performClick()
        appAuthInBrowser()
        returnToApp()
        idleUntil { text(AccountR.id.loginStateKeycloak) == "Logged out" }
        // Common path prefix of the three OpenID Connect endpoints, so the expected list reads
        // auth, token, logout under one realm.
        val realm = "/auth/realms/local/protocol/openid-connect/"
        assertEquals(listOf("GET ${realm}auth", "POST ${realm}token", "GET ${realm}logout"), host.server.requests())
    }

    @Test
    fun `reads and writes the test text of the account API with the bearer token`() {
        openAccount()
        signInWithAuth0()
        // The field is awaited until enabled; its empty text then shows that nothing has been
        // saved yet for this user.
        idleUntil { view<EditText>(AccountR.id.accountText).isEnabled }
        assertEquals("", text(AccountR.id.accountText))

        view<EditText>(AccountR.id.accountText).setText("hello account")
        view<Button>(AccountR.id.accountTextSaveButton).performClick()
        // The success dialog shows, then closes itself after a second.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Update saved" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // Advances the main looper's clock by 1,100 ms, 100 ms past the one second the dialog
        // stays open, so its dismissal has run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Opening the screen again reads the text back from the account API.
        main.get().onBackPressedDispatcher.onBackPressed()
        // Navigating to the graph again after going back builds the account screen anew, so the
        // text can only come back from the account API.
        Navigation.findNavController(main.get(), R.id.main_nav_host_fragment).navigate(R.id.nav_graph_account)
        // Null-checking calls are used instead of view(), because the field may be missing while
        // the navigation runs and view() would throw.
        idleUntil { main.get().findViewById<EditText>(AccountR.id.accountText)?.text?.toString() == "hello account" }

        // The AppAuth section reads and saves the same text (the account API gets Auth0's token).
        view<Button>(AccountR.id.loginButtonKeycloak).performClick()
        appAuthInBrowser()
        returnToApp()
        // The AppAuth field must show the text saved through the Auth0 section; its own save then
        // has to show the same success dialog.
        idleUntil { text(AccountR.id.accountTextKeycloak) == "hello account" }
        view<EditText>(AccountR.id.accountTextKeycloak).setText("hello openid")
        view<Button>(AccountR.id.accountTextSaveButtonKeycloak).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Update saved" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

}
