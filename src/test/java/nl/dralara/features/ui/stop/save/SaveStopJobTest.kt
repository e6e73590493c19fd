package nl.dralara.features.ui.stop.save

import nl.dralara.BackendRule
import nl.dralara.features.ui.home.HomeFragment
import nl.dralara.features.ui.home.HomeScreens
import nl.dralara.features.ui.home.HomeScreens.awaitHomeLoaded
import nl.dralara.features.ui.home.HomeScreens.confirm
import nl.dralara.features.ui.home.HomeScreens.homeShows
import nl.dralara.features.ui.home.HomeScreens.listShows
import nl.dralara.features.ui.home.HomeScreens.openHomeEdit
import nl.dralara.features.ui.home.HomeScreens.rowButtons
import nl.dralara.features.ui.home.HomeScreens.search
import nl.dralara.features.ui.home.home_edit.HomeEditFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import nl.dralara.features.R as FR

/** Job 7: save a stop from home's add menu (PUT user/stops/{id}), then delete it in home edit. */
@RunWith(RobolectricTestRunner::class)
class SaveStopJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun saveAStopThenDeleteIt() {
        val app = HomeScreens.startAtHome()
        app.awaitHomeLoaded()
        app.view<android.view.View>(FR.id.home_fab_add_stop).performClick()
        app.search("markt", "Marktplein")
        app.waitUntil { app.currentFragment is SaveStopDetailFragment }
        app.view<android.view.View>(FR.id.home_save_button).performClick()

        app.waitUntil { app.currentFragment is HomeFragment }
        app.waitUntil { app.homeShows("Marktplein") }

        app.openHomeEdit()
        // The stop row's first icon opens its edit screen; cancel there goes back to home edit.
        app.rowButtons(FR.id.home_edit_content, "Marktplein").first().performClick()
        app.waitUntil { app.currentFragment is HomeEditSaveStopDetailFragment }
        app.view<android.view.View>(FR.id.home_save_cancel).performClick()
        app.waitUntil { app.currentFragment is HomeEditFragment }
        // The stop row's last icon is its delete icon (the first opens its edit screen).
        app.rowButtons(FR.id.home_edit_content, "Marktplein").last().performClick()
        // The confirmation says what the delete does, besides asking.
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("The stop is removed from your home screen." in app.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        app.confirm()
        app.waitUntil { !app.listShows(FR.id.home_edit_content, "Marktplein") }
        app.activity.runOnUiThread { app.navController.popBackStack(FR.id.homeFragment, false) }
        app.waitUntil { app.currentFragment is HomeFragment }
        app.awaitHomeLoaded()
        // Home shows its last list until the refetch that the delete asked for has answered.
        app.waitUntil { !app.homeShows("Marktplein") }
        assertFalse(app.homeShows("Marktplein"))
    }
}
