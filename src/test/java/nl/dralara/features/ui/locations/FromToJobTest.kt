/*
 * Runs the from/to location search under Robolectric with answers from BackendRule. openFromTo
 * reaches FromToFragment from home, the tests type into the from or to field and tap suggestion
 * rows, and then they check the PlannerFragment toolbar labels and its journey rows. Searches,
 * saves and planning end asynchronously, so every check after a click polls with waitUntil. The
 * location tests replace the fused location client with ShadowFusedLocationProviderClient set to a
 * fixed position, with fine-location permission granted in one test and not in the other.
 */
package nl.dralara.features.ui.locations

import android.Manifest
import android.graphics.Typeface
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.location.CurrentLocationResult
import kotlinx.coroutines.launch
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.acceptConsentOnboarding
import nl.dralara.all
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.ui.home.HomeFragment
import nl.dralara.features.ui.home.HomeScreens
import nl.dralara.features.ui.planner.PlannerFragment
import nl.dralara.features.ui.planner.PlanningScreens
import nl.dralara.features.ui.planner.PlanningScreens.Companion.noonTomorrow
import nl.dralara.services.PermissionException
import nl.dralara.services.current_location.CurrentLocationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import nl.dralara.features.R as FR

/** What the home screen's planner card does without a from: the from/to search, at [part]. */
private fun openFromTo(part: JourneyPart): PlanningScreens {
    val app = PlanningScreens()
    // The consent onboarding has to be accepted before home appears.
    app.activity.acceptConsentOnboarding()
    app.waitUntil { app.currentFragment is HomeFragment }
    // runOnUiThread moves the navigation call onto the main thread. The target time comes from
    // noonTomorrow.
    app.activity.runOnUiThread {
        (app.currentFragment as HomeFragment).openJourneyPlanner(part, PlannerOptions(targetDateTime = noonTomorrow()))
    }
    // Returns only once the from/to screen is current, so callers can type at once.
    app.waitUntil { app.currentFragment is FromToFragment }
    return app
}

/** Job 1: choose origin and destination by typing (or the current location), see the plans, swap from and to; save a suggestion. */
@RunWith(RobolectricTestRunner::class)
class FromToJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun typedOriginAndDestinationOpenThePlannerAndSwapTurnsItAround() {
        val app = openFromTo(JourneyPart.From)
        // A name without results shows the empty state in place of the list.
        val list = app.view<View>(R.id.location_suggestions)
        app.type(FR.id.location_from, "zzqx")
        app.waitUntil { app.shows(app.activity.getString(R.string.empty_planner_search)) && !list.isShown }
        app.type(FR.id.location_from, "centraal")
        app.waitUntil { list.isShown }
        // A suggestion's save icon saves it (PUT user/locations/{id}); the list asks again and shows it saved.
        fun icon(description: String) = app.view<View>(R.id.location_suggestions).all().firstOrNull { it.contentDescription == description }
        app.waitUntil { icon("Location save") != null }
        icon("Location save")!!.performClick()
        // Once the list has been fetched again, the saved row's icon changes from save to delete.
        app.waitUntil { icon("Location delete") != null }
        app.tapRow(R.id.location_suggestions, "Centraal Station")
        app.type(FR.id.location_to, "universiteit")
        app.tapRow(R.id.location_suggestions, "Universiteit")

        app.waitUntil { app.currentFragment is PlannerFragment }
        // The planner plans only after both locations have been tapped, so this waits for result
        // rows before reading the labels.
        app.waitUntil { app.journeyRows() > 0 }
        // The planner shows the chosen locations' display labels (name and place).
        assertEquals("Centraal Station, Stadsveld", app.view<TextView>(FR.id.planner_toolbar_from).text.toString())
        assertEquals("Universiteit, Stadsveld", app.view<TextView>(FR.id.planner_toolbar_to).text.toString())

        app.view<android.view.View>(FR.id.planner_switch_button).performClick()
        // Waits for the from label to change, because the swap reloads the planner instead of
        // updating at once.
        app.waitUntil { app.view<TextView>(FR.id.planner_toolbar_from).text.toString() == "Universiteit, Stadsveld" }
        assertEquals("Centraal Station, Stadsveld", app.view<TextView>(FR.id.planner_toolbar_to).text.toString())
        // The swap plans again, so the rows have to appear anew.
        app.waitUntil { app.journeyRows() > 0 }
        assertTrue(app.journeyRows() > 0)
    }

    @Test
    @Config(shadows = [ShadowFusedLocationProviderClient::class])
    fun withLocationPermissionThePlannerPlansFromTheCurrentLocation() {
        // Permission is granted before the screen opens, so the location service can read the
        // shadowed fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The device stands by Centraal Station.
        ShadowFusedLocationProviderClient.location = Location("gps").apply { latitude = 52.0901; longitude = 5.1101 }
        val app = openFromTo(JourneyPart.To)
        app.type(FR.id.location_to, "universiteit")
        // Only the to field is filled in, so the planner takes the current location as from and
        // labels it with the current_location string.
        app.tapRow(R.id.location_suggestions, "Universiteit")

        app.waitUntil { app.currentFragment is PlannerFragment }
        app.waitUntil { app.journeyRows() > 0 }
        assertEquals(app.activity.getString(R.string.current_location), app.view<TextView>(FR.id.planner_toolbar_from).text.toString())
    }

    @Test
    @Config(shadows = [ShadowFusedLocationProviderClient::class])
    fun withoutLocationPermissionNoCurrentLocationIsFetched() {
        // The position is set but no permission is granted, so a failure can only come from the
        // permission check and not from a missing fix.
        ShadowFusedLocationProviderClient.location = Location("gps").apply { latitude = 52.0901; longitude = 5.1101 }
        val app = PlanningScreens()
        var result: CurrentLocationResult? = null
        // getCurrentLocation suspends, so it runs in the activity's lifecycleScope and result is
        // polled below.
        app.activity.lifecycleScope.launch {
            result = HomeScreens.appComponent.getCurrentLocationService().getCurrentLocation(CurrentLocationMode.HighAccuracy)
        }
        app.waitUntil { result != null }
        // If result is another subtype, the safe cast yields null and the assertion fails.
        assertTrue((result as? CurrentLocationResult.LocationFailure)?.exception is PermissionException)
    }
}

/** Job 1, the saved mark: a suggestion saved and deleted again goes back to a plain label. */
@RunWith(RobolectricTestRunner::class)
class FromToSavedLabelJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aSuggestionSavedAndDeletedAgainIsNoLongerBold() {
        val app = openFromTo(JourneyPart.From)
        app.type(FR.id.location_from, "centraal")
        fun icon(description: String) = app.view<View>(R.id.location_suggestions).all().firstOrNull { it.contentDescription == description }
        // Matches on a prefix because the row text may carry more after the stop name.
        fun label() = app.view<View>(R.id.location_suggestions).all()
            .filterIsInstance<TextView>().firstOrNull { it.text.startsWith("Centraal Station") }
        // A bold typeface marks the suggestion as saved.
        fun labelIsBold() = label()?.typeface?.style == Typeface.BOLD
        app.waitUntil { icon("Location save") != null }
        icon("Location save")!!.performClick()
        app.waitUntil { icon("Location delete") != null && labelIsBold() }
        icon("Location delete")!!.performClick()
        // Waits for the save icon and for the label to be back, since the list rebinds after the
        // delete before its style can be checked.
        app.waitUntil { icon("Location save") != null && label() != null }
        assertFalse(labelIsBold())
    }
}
