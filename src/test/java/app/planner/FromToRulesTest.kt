/*
 * Drives FromToViewModel, built from the app component's settings-permissions, resource and
 * current-location services, through start and onLocationSelected. Each test then reads the view
 * model's LiveData: journeyPartData for which field is asked for next, fromLabelData for the
 * origin's label, and optionsEventData for whether a plan was emitted. Location permission is
 * granted through Robolectric's shadow before the view model starts, where that matters.
 */
package app.planner

import android.Manifest
import nl.dralara.DralaRaApplication
import nl.dralara.R
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of choosing origin and destination that the from/to screen rests on. */
@RunWith(RobolectricTestRunner::class)
class FromToRulesTest {
    /**
     * Under Robolectric this is TestDralaRaApplication, a DralaRaApplication, so the cast holds.
     */
    private val app = RuntimeEnvironment.getApplication() as DralaRaApplication

    private fun fromTo() = FromToViewModel(
        app.getAppComponent().getSettingsPermissionsService(),
        app.getAppComponent().getResourceService(),
        app.getAppComponent().getCurrentLocationService(),
    )

    @Test
    fun withLocationPermissionAnEmptyOriginBecomesTheCurrentLocation() {
        // The permission is granted before start, because start is where an empty origin gets
        // filled in.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val viewModel = fromTo()

        // Default PlannerOptions with an Unspecified part means neither end is chosen yet.
        viewModel.start(PlannerOptions(), JourneyPart.Unspecified)

        // The destination is asked for next, while the origin shows the current location.
        assertEquals(JourneyPart.To, viewModel.journeyPartData.value)
        assertEquals(app.getString(R.string.current_location), viewModel.fromLabelData.value)
    }

    @Test
    fun aContactsAddressIsNotEnoughToPlan() {
        val viewModel = fromTo()
        viewModel.start(PlannerOptions(from = PlannerLocation.Location("stop:CS", "Centraal Station")), JourneyPart.To)

        viewModel.onLocationSelected(PlannerLocation.Address("Lindelaan 12"), JourneyPart.To)

        // An address still has to be searched for: the destination field takes focus again.
        assertEquals(JourneyPart.To, viewModel.journeyPartData.value)
        // No options event was posted, so nothing went off to be planned.
        assertNull(viewModel.optionsEventData.value)

        viewModel.onLocationSelected(PlannerLocation.Location("stop:UN", "Universiteit"), JourneyPart.To)
        var planned: PlannerOptions? = null
        // consume hands over the event's options. If no event was posted, planned stays null and
        // the assertion below fails.
        viewModel.optionsEventData.value?.consume { planned = it }
        assertEquals(PlannerLocation.Location("stop:UN", "Universiteit"), planned?.to)
    }
}
