package app.core

import android.util.LruCache
import app.api.JourneyApi
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiJourneyPlanItem

class JourneyService(
    private val journeyDiskCache: JourneyCache,
    private val journeysApiService: JourneyApi
) {
    private val memoryCache = LruCache<String, ApiJourney>(100)

    suspend fun getJourneyFromApi(journeyId: String): ApiJourney {
        // The cast throws if the plan has no sections or items, or if the first item is not a
        // ApiJourneyPlanItem; a null from the chain fails the cast too.
        val journey = (getJourneysApiService()
            .getJourneyPlan(journeyId)
            .sections
            ?.firstOrNull()
            ?.items
            ?.firstOrNull() as ApiJourneyPlanItem)
            .journey

        // Only the cached copy carries the requested id; the plan's journey is returned unchanged
        cacheJourney(journey.copy(id = journeyId))

        return journey
    }

    fun getJourney(id: String): ApiJourney {
        // The memory cache is checked first. A disk hit is not copied back into memory.
        return memoryCache.get(id) ?: journeyDiskCache.get(id)
    }

    fun getJourneysApiService(): JourneyApi {
        return journeysApiService
    }

    fun cacheJourney(journey: ApiJourney) {
        // Both caches are keyed by the journey's own id, so the caller decides the key through
        // that field.
        memoryCache.put(journey.id, journey)
        journeyDiskCache.put(journey.id, journey)
    }
}
