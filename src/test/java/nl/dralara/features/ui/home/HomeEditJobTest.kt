/*
 * Exercises home edit's reordering through its view model and checks where the new order ends up.
 * Both tests save stops through the app's location service before opening home edit, then wait
 * until the edit list shows them. They call moveHomeItem on the UI thread as a drag would. The
 * first test taps done, opens the add search, and goes back to check home's order. The second
 * sends two moves in a row and checks that both took effect. stopAt gives a stop's index by
 * location id, or -1 when the stop is absent.
 */
package nl.dralara.features.ui.home

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import nl.dralara.acceptConsentOnboarding
import nl.dralara.BackendRule
import nl.dralara.features.ui.home.HomeScreens.addFromMenu
import nl.dralara.features.ui.home.HomeScreens.appComponent
import nl.dralara.features.ui.home.HomeScreens.awaitHomeLoaded
import nl.dralara.features.ui.home.HomeScreens.listShows
import nl.dralara.features.ui.home.HomeScreens.openHomeEdit
import nl.dralara.features.ui.home.home_edit.HomeEditFragment
import nl.dralara.features.ui.planner.PlanningScreens
import nl.dralara.features.ui.locations.save.search.HomeEditSaveLocationSearchFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** Job 4: edit home: move a stop up (PUT home/reorder on "done"), home shows the new order; add from the edit screen. */
@RunWith(RobolectricTestRunner::class)
class HomeEditJobTest {
    @get:Rule
    val backend = BackendRule()

    private fun List<HomeItem>.stopAt(id: String) = indexOfFirst { it is HomeItem.StopItem && it.location.id == id }

    @Test
    fun reorderIsSavedAndAddOpensTheSearch() {
        val app = HomeScreens.startAtHome()
        app.awaitHomeLoaded()
        // runBlocking waits for both saves, so the stops exist before home edit loads its list.
        runBlocking {
            appComponent.getLocationService().saveStop("stop:MP", "Marktplein")
            appComponent.getLocationService().saveStop("stop:ZH", "Ziekenhuis")
        }
        app.openHomeEdit()
        app.waitUntil { app.listShows(FR.id.home_edit_content, "Ziekenhuis") }
        val edit = app.currentFragment as HomeEditFragment
        val items = edit.viewModel.homeItems.value!!.value!!
        val ziekenhuis = items[items.stopAt("stop:ZH")] as HomeItem.StopItem
        // What a drag of Ziekenhuis onto Marktplein's place reports.
        app.activity.runOnUiThread { edit.viewModel.moveHomeItem(ziekenhuis.id, items.stopAt("stop:MP")) }
        app.waitUntil { edit.viewModel.homeItems.value!!.value!!.let { it.stopAt("stop:ZH") < it.stopAt("stop:MP") } }
        // Done is tapped only once the view model shows the new order, so the order being saved is
        // the moved one.
        app.view<android.view.View>(FR.id.home_edit_done).performClick()

        // The tap is repeated until it lands: the edit list may still be saving the new order.
        app.waitUntil {
            app.currentFragment is HomeEditSaveLocationSearchFragment ||
                run { app.addFromMenu("Add location"); false }
        }

        // Pops back to homeFragment without removing it (inclusive is false), which leaves
        // HomeFragment current.
        app.activity.runOnUiThread { app.navController.popBackStack(FR.id.homeFragment, false) }
        app.waitUntil { app.currentFragment is HomeFragment }
        val home = app.currentFragment as HomeFragment
        // orEmpty lets the check run while home's value is still null. The condition needs
        // Marktplein present and Ziekenhuis ahead of it.
        app.waitUntil { home.viewModel.homeItems.value?.value.orEmpty().let { it.stopAt("stop:MP") >= 0 && it.stopAt("stop:ZH") < it.stopAt("stop:MP") } }
        assertTrue(home.viewModel.homeItems.value!!.value!!.let { it.stopAt("stop:ZH") < it.stopAt("stop:MP") })
    }

    @Test
    fun aDragOverTwoPlacesKeepsBothSteps() {
        val app = PlanningScreens()
        // Only the run's first launch asks for consent; a later one goes straight home.
        app.waitUntil {
            app.currentFragment is HomeFragment ||
                app.activity.findViewById<View>(nl.dralara.consent.R.id.onboarding_bottom_sheet)?.visibility == View.VISIBLE
        }
        // Consent is accepted only when the wait ended on the consent sheet and not on home.
        if (app.currentFragment !is HomeFragment) app.activity.acceptConsentOnboarding()
        app.waitUntil { app.currentFragment is HomeFragment }
        app.awaitHomeLoaded()
        runBlocking {
            listOf("stop:MP" to "Marktplein", "stop:ZH" to "Ziekenhuis", "stop:UN" to "Universiteit")
                .forEach { (id, name) -> appComponent.getLocationService().saveStop(id, name) }
        }
        app.openHomeEdit()
        app.waitUntil { app.listShows(FR.id.home_edit_content, "Universiteit") }
        val edit = app.currentFragment as HomeEditFragment
        // The screen loads its list twice (view ready and start); a load that ends after the drag
        // would put the old order back.
        app.waitUntil { edit.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        val items = edit.viewModel.homeItems.value!!.value!!
        val stops = items.filterIsInstance<HomeItem.StopItem>()
        // top is the list index of the first stop. Other home items may sit above it, so the moves
        // target this index rather than 0.
        val top = items.indexOf(stops[0])
        // Two steps of one drag, reported before the list is drawn again: the last stop to the
        // top, then the (now) last one to the top as well.
        app.activity.runOnUiThread {
            // With stops A, B, C at top, top+1 and top+2, moving C to top gives C, A, B. Moving B
            // (now last) to top then gives B, C, A, so C must stay ahead of A.
            edit.viewModel.moveHomeItem(stops[2].id, top)
            edit.viewModel.moveHomeItem(stops[1].id, top)
        }
        // Waits for the second move's result. The assert below then checks that the first move was
        // not lost.
        app.waitUntil { edit.viewModel.homeItems.value!!.value!!.indexOf(stops[1]) == top }
        val moved = edit.viewModel.homeItems.value!!.value!!
        assertTrue(moved.indexOf(stops[2]) < moved.indexOf(stops[0]))
    }
}
