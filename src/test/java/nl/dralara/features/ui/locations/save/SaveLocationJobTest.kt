/*
 * Takes one saved location through its whole life from home. The add button opens a search, the
 * chosen result opens the save detail where the name and icon are set, and saving returns home,
 * where the view model's items are read to check the icon. The location is then renamed through
 * home edit and deleted from its detail toolbar menu, popping the back stack to reach each list
 * that is checked. Every step waits for the fragment or text it needs, because the backend answers
 * on other threads.
 */
package nl.dralara.features.ui.locations.save

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import nl.dralara.BackendRule
import nl.dralara.features.ui.home.HomeFragment
import nl.dralara.features.ui.home.HomeItem
import nl.dralara.features.ui.home.HomeScreens
import nl.dralara.features.ui.home.HomeScreens.awaitHomeLoaded
import nl.dralara.features.ui.home.HomeScreens.confirm
import nl.dralara.features.ui.home.HomeScreens.homeShows
import nl.dralara.features.ui.home.HomeScreens.listShows
import nl.dralara.features.ui.home.HomeScreens.openHomeEdit
import nl.dralara.features.ui.home.HomeScreens.rowButtons
import nl.dralara.features.ui.home.HomeScreens.search
import nl.dralara.features.ui.locations.save.detail.HomeEditSaveLocationDetailFragment
import nl.dralara.features.ui.locations.save.detail.SaveLocationDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** Job 6: save a location from home's add menu (search, name, icon; PUT user/locations/{id}), edit it and delete it. */
@RunWith(RobolectricTestRunner::class)
class SaveLocationJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun saveRenameAndDeleteALocation() {
        val app = HomeScreens.startAtHome()
        app.awaitHomeLoaded()
        app.view<android.view.View>(FR.id.home_fab_add_location).performClick()
        app.search("kerkstraat", "Kerkstraat 3")
        app.waitUntil { app.currentFragment is SaveLocationDetailFragment }
        app.view<EditText>(FR.id.location_save_name).setText("Oma")
        app.view<android.view.View>(FR.id.location_save_icon_home).performClick()
        app.view<android.view.View>(FR.id.home_save_button).performClick()

        app.waitUntil { app.currentFragment is HomeFragment }
        app.waitUntil { app.homeShows("Oma") }
        // Reads home's view model list directly and takes the first Locations entry labelled
        // "Oma". The nested values are unwrapped with !!, and the homeShows wait above ensures the
        // items exist.
        val saved = (app.currentFragment as HomeFragment).viewModel.homeItems.value!!.value!!
            .filterIsInstance<HomeItem.Locations>().flatMap { it.locations }.first { it.displayLabel == "Oma" }
        assertEquals("Home", saved.icon)

        // Edit it through home edit: a new name, saved over the same id.
        app.openHomeEdit()
        // The first of the row's buttons opens the location's edit detail.
        app.rowButtons(FR.id.home_edit_content, "Oma").first().performClick()
        app.waitUntil { app.currentFragment is HomeEditSaveLocationDetailFragment }
        // Waits for the stored name to load into the field so the new name is not set before it.
        app.waitUntil { app.view<EditText>(FR.id.location_save_name).text.toString() == "Oma" }
        app.view<EditText>(FR.id.location_save_name).setText("Opa")
        app.view<android.view.View>(FR.id.home_save_button).performClick()
        // Runs on the UI thread; popping the detail returns to the home edit list where the new
        // name is checked.
        app.activity.runOnUiThread { app.navController.popBackStack() }
        app.waitUntil { app.listShows(FR.id.home_edit_content, "Opa") }

        // Delete it from its detail screen's menu.
        app.rowButtons(FR.id.home_edit_content, "Opa").first().performClick()
        app.waitUntil { app.currentFragment is HomeEditSaveLocationDetailFragment }
        // The delete menu action is triggered on the UI thread, as a user's menu tap would be.
        app.activity.runOnUiThread {
            app.view<Toolbar>(FR.id.location_save_toolbar).menu.performIdentifierAction(FR.id.location_delete, 0)
        }
        app.confirm()
        // With inclusive false, everything above homeFragment is removed and home stays on top.
        app.activity.runOnUiThread { app.navController.popBackStack(FR.id.homeFragment, false) }
        app.waitUntil { app.currentFragment is HomeFragment }
        app.awaitHomeLoaded()
        // Home shows its last list until the refetch that the delete asked for has answered.
        app.waitUntil { !app.homeShows("Opa") && !app.homeShows("Oma") }
        // The wait above checked both names; this assertion keeps the final state explicit.
        assertFalse(app.homeShows("Opa"))
    }
}
