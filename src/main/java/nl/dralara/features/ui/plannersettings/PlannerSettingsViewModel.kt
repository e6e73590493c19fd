/*
 * Keeps the planner option flags and builds a fixed example journey that previews how those flags
 * place the journey badges. The settings start from the stored preferences. Each toggle reads the
 * current stored value, flips one flag and asks the preferences to apply it. When that succeeds,
 * the new settings go into a LiveData that is mapped into a view state, and the example journey is
 * rebuilt. When it is refused, only a toast resource is posted and the shown state stays as it
 * was.
 */
package nl.dralara.features.ui.plannersettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.formatting.TravelTextFormatter
import app.extensions.filterNonNull
import app.journey.JourneyDelay
import app.journey.getDelayInMinutes
import app.journey.getOccupancyIconRes
import app.journey.getOccupancyStringRes
import app.model.ColorToken
import app.prefs.PlannerOptionsPrefs
import app.prefs.PlannerSettings
import resources.ResourceService
import java.time.Instant
import nl.dralara.R
import nl.dralara.features.ui.planner.PlannerBadge
import nl.dralara.features.ui.planner.PlannerListItem
import nl.dralara.features.ui.planner.arrangeItemSlots
import nl.dralara.services.api.model.ApiJourneyStatus
import nl.dralara.services.api.model.ApiOccupancy
import nl.dralara.services.api.model.ApiPlannedActualDateTime

class PlannerSettingsViewModel(
    private val formatter: TravelTextFormatter,
    private val plannerPrefs: PlannerOptionsPrefs,
    private val resourceService: ResourceService,
) : ViewModel() {
    /**
     * Seeded once from the preferences, and afterwards changed only by a successful applySettings.
     */
    private val settingsLiveData = MutableLiveData(plannerPrefs.plannerSettings)
    /**
     * The example journey is recomputed for every new settings value, so each accepted toggle
     * yields a fresh preview.
     */
    val viewState: LiveData<PlannerSettingsViewState> =
        settingsLiveData.map { settings ->
            PlannerSettingsViewState(
                settings = settings,
                exampleJourney = createExampleJourney(settings),
            )
        }

    private val toastLiveData = MutableLiveData<Int?>()
    /**
     * Observers receive this filtered stream, while clearToast writes null into the source.
     */
    val toast: LiveData<Int?> = toastLiveData.filterNonNull()

    /**
     * Every input here is a constant, so only the slot arrangement depends on the settings.
     */
    private fun createExampleJourney(settings: PlannerSettings): PlannerListItem.JourneyItem {
        val status = ApiJourneyStatus.Normal
        // The two departure instants differ by two minutes, while the two arrival instants are
        // equal.
        val plannedDepartureTime = Instant.parse("2020-09-22T07:29:00Z")
        val actualDepartureTime = Instant.parse("2020-09-22T07:31:00Z")
        val departure =
            ApiPlannedActualDateTime(
                planned = plannedDepartureTime,
                actual = actualDepartureTime,
            )
        val plannedArrivalTime = Instant.parse("2020-09-22T08:01:00Z")
        val actualArrivalTime = Instant.parse("2020-09-22T08:01:00Z")
        val arrival =
            ApiPlannedActualDateTime(
                planned = actualArrivalTime,
                actual = plannedArrivalTime,
            )
        val delay = JourneyDelay(departure.getDelayInMinutes(), arrival.getDelayInMinutes())
        val stageModalities =
            listOf(
                "PrivateBicycle",
                "Subway",
                "SlowTrain",
                "FastTrain",
                "Walking",
            )
        val occupancy = ApiOccupancy.Low

        // The badges are built in a fixed order: duration, transfers, price and occupancy. The
        // transfers text "${2}x" renders as "2x", matching the count 2 passed to the accessible
        // plural below.
        val badges = listOf(
            PlannerBadge.Duration(
                text = formatter.formatHoursMinutes(32),
                color = ColorToken.Alert,
                contentDescription = formatter.formatDurationText(32),
            ),
            PlannerBadge.Transfers("${2}x"),
            PlannerBadge.Price(formatter.formatPrice(337), false),
            PlannerBadge.Occupancy(
                occupancy.getOccupancyIconRes(),
                resourceService.getString(occupancy.getOccupancyStringRes()),
            ),
        )
        // The first, second and third parts of the result become journeyData1 to journeyData3
        // below, so the enabled flags decide what the preview row shows.
        val slots = badges.arrangeItemSlots(settings)

        return PlannerListItem.JourneyItem(
            id = "example",
            journeyId = "example",
            status = ApiJourneyStatus.Normal,
            showMessage = false,
            messageColor = ColorToken.Alert,
            departureArrival = formatter.formatJourneyTimes(status, arrival, departure, delay),
            departureArrivalAccessible = formatter.formatInterval(arrival, departure, delay),
            legIcons = stageModalities,
            legIconsContentDescription = resourceService.getQuantityString(
                R.plurals.journey_transfers_accessible,
                2,
            ),
            journeyData1 = slots.first,
            journeyData2 = slots.second,
            journeyData3 = slots.third,
        )
    }

    /**
     * The Boolean from applyPlannerSettings decides the outcome. True publishes the settings,
     * which triggers a new view state. False leaves settingsLiveData untouched and posts the
     * maximum-exceeded toast instead.
     */
    private fun applySettings(settings: PlannerSettings) {
        if (plannerPrefs.applyPlannerSettings(settings)) {
            settingsLiveData.value = settings
        } else {
            toastLiveData.value = R.string.planner_settings_maximum_exceeded
        }
    }

    /**
     * The toggle reads from the preferences rather than from settingsLiveData, so the flip is
     * based on the last stored settings. The other three toggles follow the same pattern for their
     * own flag.
     */
    fun toggleFirstSetting() {
        plannerPrefs.plannerSettings.also {
            applySettings(
                settings = it.copy(durationEnabled = !it.durationEnabled),
            )
        }
    }

    fun toggleSecondSetting() {
        plannerPrefs.plannerSettings.also {
            applySettings(
                settings = it.copy(transfersEnabled = !it.transfersEnabled),
            )
        }
    }

    fun toggleThirdSetting() {
        plannerPrefs.plannerSettings.also {
            applySettings(
                settings = it.copy(priceEnabled = !it.priceEnabled),
            )
        }
    }

    fun toggleFourthSetting() {
        plannerPrefs.plannerSettings.also {
            applySettings(
                settings = it.copy(occupancyEnabled = !it.occupancyEnabled),
            )
        }
    }
    /**
     * Called by the fragment just before it shows a toast, so the same resource is not delivered
     * again.
     */
    fun clearToast() {
        toastLiveData.value = null
    }
}
