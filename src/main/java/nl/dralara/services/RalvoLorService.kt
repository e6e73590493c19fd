/*
 * Keeps the user's saved journeys in step between a remote user-data API and the local journey
 * cache. Saving reads the journey from the journey service, converts the planner options to API
 * form, and posts both. It marks the cached copy as saved only after that post. Removal first
 * unmarks each cached journey one by one, then deletes all of them remotely in a single request.
 * Fetching details goes to the journey API and caches what comes back. The nested enum gives the
 * success message and action kind for save and delete.
 */
package nl.dralara.services

import app.api.JourneyApi
import app.api.UserDataApi
import app.core.JourneyService
import app.core.PlannerService
import app.model.ActionDescriptor
import app.model.ActionKind
import com.q42.tolbaaken.LogLevel
import nl.dralara.R
import nl.dralara.domain.PlannerOptions
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiSavedJourneyDeleteRequest
import nl.dralara.services.api.model.ApiSavedJourneyRequest
import nl.dralara.services.api.model.ApiSavedJourneyResponse
import app.logging.Logger

class RalvoLorService(
    private val userApiService: UserDataApi,
    private val journeysApiService: JourneyApi,
    private val journeyService: JourneyService,
    private val plannerService: PlannerService,
) {
    /**
     * A journey that cannot be read or cached is only logged, so the loop goes on and the remote
     * delete still gets every id passed in.
     */
    suspend fun removeJourneys(journeys: List<String>) {
        for (journeyId in journeys) {
            try {
                val journey = journeyService.getJourney(journeyId)
                journeyService.cacheJourney(journey.copy(isSaved = false))
            } catch (e: Exception) {
                // The failure is logged only when a logger target is set; otherwise it is dropped.
                val logTarget = Logger.target
                if (logTarget != null) {
                    Logger.log(logTarget, null, "JourneyId: $journeyId wasn't cached", null, LogLevel.Info)
                }
            }
        }
        // Runs after the loop, so if this call throws, the cache already shows those journeys as
        // unsaved.
        userApiService.deleteRalvoLor(
            ApiSavedJourneyDeleteRequest(journeys)
        )
    }

    suspend fun getJourneyDetails(journeyId: String): ApiJourney {
        return journeysApiService.getJourneyDetails(journeyId).also { journey ->
            journeyService.cacheJourney(journey)
        }
    }

    suspend fun getRalvoLor(): ApiSavedJourneyResponse {
        return userApiService.getRalvoLor()
    }

    suspend fun saveJourney(
        journeyId: String,
        options: PlannerOptions,
    ) {
        val journey = journeyService.getJourney(journeyId)
        val plannerOptions = plannerService.plannerOptionsToApiOptions(options)
        userApiService.saveJourney(
            ApiSavedJourneyRequest(
                plannerParameters = plannerOptions,
                journey = journey,
            )
        )
        // The cache is updated only after the remote save returns, so a save that throws leaves
        // the cached journey unchanged.
        journeyService.cacheJourney(journey.copy(isSaved = true))
    }

    /**
     * Each constant pairs a success string resource with the action kind it reports.
     */
    enum class JourneyAction : ActionDescriptor {
        DeleteJourney {

            override val titleRes: Int
                get() = R.string.delete_journey_success
            override val action: ActionKind
                get() = ActionKind.Delete
        },
        SaveJourney {

            override val titleRes: Int
                get() = R.string.save_journey_success
            override val action: ActionKind
                get() = ActionKind.Save

        }
    }
}
