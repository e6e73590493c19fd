/*
 * Opens the home menu drawer of MainActivity under Robolectric and checks that its Account entry
 * leads to the account fragment. After accepting the consent onboarding and reaching home, the
 * test taps the menu button and draws the window repeatedly until the drawer reports open. It then
 * taps the entry by its text and waits for the login button before checking the navigation
 * destination.
 */
package nl.dralara.account.ui.account

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Button
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.acceptConsentOnboarding
import nl.dralara.awaitUntil
import nl.dralara.stops.Screen
import nl.dralara.tap
import nl.dralara.awaitText
import nl.dralara.awaitView
import nl.dralara.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import nl.dralara.account.R as AccountR
import nl.dralara.features.R as FeaturesR

/** Issue 11, job 4: the home menu (drawer) of a build with accounts shows the account entry, which opens the account screen. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun homeMenuAccountEntryOpensTheAccountScreen() {
        // setup() runs the full launch lifecycle; the backend rule is already running by this
        // point.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.acceptConsentOnboarding()
        val nav = Navigation.findNavController(activity, R.id.main_nav_host_fragment)
        awaitUntil { nav.currentDestination?.id == FeaturesR.id.homeFragment }

        tap(activity.awaitView(FeaturesR.id.home_fab_menu))
        val drawer = Screen.around<DrawerLayout>(activity.findViewById<android.view.View>(FeaturesR.id.home_nav_menu_drawer)!!)
        // The drawer slides open as it is drawn (DrawerLayout.computeScroll); Robolectric draws no frames itself.
        val frame = Canvas(Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888))
        // Each check draws the whole window into the same off-screen canvas, which gives the
        // drawer a frame in which to advance its slide; the wait ends when the start drawer
        // reports open.
        awaitUntil { activity.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.START) }
        tap(activity.awaitText("Account"))

        // Waiting for the login button means the account fragment's views exist before the
        // destination id is read.
        activity.awaitView<Button>(AccountR.id.loginButton)
        assertEquals(AccountR.id.accountFragment, nav.currentDestination?.id)
    }
}
