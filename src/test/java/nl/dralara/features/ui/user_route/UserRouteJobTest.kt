/*
 * Checks a personal route through its whole life from home's add button: a missing from is
 * refused, from and to are picked by search, four journeys are chosen and the route is saved. Home
 * must then show the route with its journeys, and in home edit it is changed to six and finally
 * deleted. Most checks read the fragments' view models rather than the screen, because the saved
 * route and its journey preview arrive asynchronously. The route() helper is shared by the home
 * checks and by the final check after the delete.
 */
package nl.dralara.features.ui.user_route

import nl.dralara.BackendRule
import nl.dralara.awaitText
import nl.dralara.features.ui.home.HomeFragment
import nl.dralara.features.ui.home.HomeItem
import nl.dralara.features.ui.home.HomeScreens
import nl.dralara.features.ui.home.HomeScreens.awaitHomeLoaded
import nl.dralara.features.ui.home.HomeScreens.confirm
import nl.dralara.features.ui.home.HomeScreens.listShows
import nl.dralara.features.ui.home.HomeScreens.openHomeEdit
import nl.dralara.features.ui.home.HomeScreens.rowButtons
import nl.dralara.features.ui.home.home_edit.HomeEditFragment
import nl.dralara.features.ui.user_route.route_locations.RouteFromToFragment
import org.junit.Assert.assertTrue
import planner.datetime.RouteJourneyState
import nl.dralara.features.HomeRouteBindingModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/**
 * Job 8: a personal route from home's add menu: from and to, "show 4 journeys", saved (POST
 * user/routes); home shows it with its journeys (plans-preview); edited to 6 (PUT) and deleted (DELETE).
 */
@RunWith(RobolectricTestRunner::class)
class UserRouteJobTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The first route item in the view model's current home list. The result is null when the list
     * is absent, empty or holds no route, which is what the final wait relies on after the delete.
     */
    private fun HomeFragment.route(): HomeItem.RouteItem? =
        viewModel.homeItems.value?.value.orEmpty().filterIsInstance<HomeItem.RouteItem>().firstOrNull()

    @Test
    fun createEditAndDeleteARoute() {
        val app = HomeScreens.startAtHome()
        app.awaitHomeLoaded()
        app.view<android.view.View>(FR.id.home_fab_add_route).performClick()
        app.waitUntil { app.currentFragment is HomeUserRouteFragment }
        // Saving without a from says what is missing.
        app.view<android.view.View>(FR.id.user_route_save).performClick()
        // The error text comes from the app's resources, so the check holds whatever the device
        // language.
        app.activity.awaitText(app.activity.getString(nl.dralara.R.string.error_route_empty_from))
        // Tapping the from field opens the location screen, where from and to are filled in turn.
        app.view<android.view.View>(FR.id.planner_from_background).performClick()
        app.waitUntil { app.currentFragment is RouteFromToFragment }
        app.type(FR.id.location_from, "universiteit")
        // The suggestion rows live in the app module's list, so the app's resource id is used here
        // rather than the feature's.
        app.tapRow(nl.dralara.R.id.location_suggestions, "Universiteit")
        app.type(FR.id.location_to, "noordpoort")
        app.tapRow(nl.dralara.R.id.location_suggestions, "Noordpoort Station")
        // Once both ends are chosen, the location screen returns to the route screen on its own.
        app.waitUntil { app.currentFragment is HomeUserRouteFragment }
        // The four choice sets numberOfJourneys, which the assertion after saving expects to be 4.
        app.view<android.view.View>(FR.id.four_select_view).performClick()
        app.view<android.view.View>(FR.id.user_route_save).performClick()

        app.waitUntil { app.currentFragment is HomeFragment }
        val home = app.currentFragment as HomeFragment
        // The to label identifies the saved route; home may still hold its earlier list when it
        // first becomes current.
        app.waitUntil { home.route()?.route?.options?.to?.label == "Noordpoort Station" }
        assertTrue(home.route()!!.route.numberOfJourneys == 4)
        // The route card shows its journeys (a bus-only route: no leg carries a message).
        app.waitUntil { app.models(FR.id.home_content).any { it is HomeRouteBindingModel } }
        app.row(FR.id.home_content) { it is HomeRouteBindingModel }
        // Success means the route's journey preview has answered.
        app.waitUntil { home.route()?.result is RouteJourneyState.Success }

        app.openHomeEdit()
        app.rowButtons(FR.id.home_edit_content, "Noordpoort Station").first().performClick()
        app.waitUntil { app.currentFragment is HomeEditUserRouteFragment }
        app.view<android.view.View>(FR.id.six_select_view).performClick()
        app.view<android.view.View>(FR.id.user_route_save).performClick()
        app.waitUntil { app.currentFragment is HomeEditFragment }
        // Home edit has its own view model, so the edited count is read there; 6 matches the six
        // choice above.
        app.waitUntil {
            (app.currentFragment as HomeEditFragment).viewModel.homeItems.value?.value.orEmpty()
                .filterIsInstance<HomeItem.RouteItem>().firstOrNull()?.route?.numberOfJourneys == 6
        }

        app.rowButtons(FR.id.home_edit_content, "Noordpoort Station").last().performClick()
        app.confirm()
        app.waitUntil { !app.listShows(FR.id.home_edit_content, "Noordpoort Station") }
        // NavController calls must run on the main thread; home stays on the stack as the
        // destination.
        app.activity.runOnUiThread { app.navController.popBackStack(FR.id.homeFragment, false) }
        app.waitUntil { app.currentFragment is HomeFragment }
        app.waitUntil { (app.currentFragment as HomeFragment).route() == null }
    }
}
