package app.core

import app.api.PlanApi
import app.extensions.AMSTERDAM_TIMEZONE
import app.extensions.nowInAmsterdam
import app.extensions.cancelJobSafely
import app.logging.Logger
import com.q42.tolbaaken.LogLevel
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dralara.services.api.model.ApiDateRange
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds

class PlannerDateRangeService(
    private val plannerApiService: PlanApi
) : CoroutineScope {

    private val coroutineScope = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = coroutineScope

    private var cachedDateRange: ApiDateRange? = null
    private var lastRefreshMillis: Long = 0L
    private val refreshIntervalMillis = TimeUnit.HOURS.toMillis(2)
    private var refreshJob: Job? = null

    fun getDateRange(): Pair<Instant, Instant> {
        val range = defaultDateRange()
        return range.from to range.to
    }

    private fun defaultDateRange(): ApiDateRange {
        return cachedDateRange ?: ApiDateRange(
            from = nowInAmsterdam().withHour(0).withMinute(0).minusDays(2).toInstant(),
            to = nowInAmsterdam().withHour(0).withMinute(0).plusMonths(1).toInstant()
        )
    }

    private fun launchRefresh() {
        refreshJob?.cancelJobSafely()
        refreshJob = launch {
            try {
                val response = plannerApiService.getPlannerDateRanges()
                // Normalize both bounds to the start of their Amsterdam calendar day, expressed in UTC
                val fromDate = response.dateRange.from.atZone(AMSTERDAM_TIMEZONE).toLocalDate()
                val toDate = response.dateRange.to.atZone(AMSTERDAM_TIMEZONE).toLocalDate()
                cachedDateRange = ApiDateRange(
                    from = fromDate.atStartOfDay().toInstant(ZoneOffset.UTC),
                    to = toDate.atStartOfDay().toInstant(ZoneOffset.UTC),
                )
                lastRefreshMillis = System.currentTimeMillis()
            } catch (e: Exception) {
                Logger.target?.let { writer ->
                    Logger.log(writer, null, "Error retrieving planner date range", e, LogLevel.Warn)
                }
                // Retry after a short pause
                delay(10.seconds.inWholeMilliseconds)
                launchRefresh()
            }
        }
    }

    fun refreshIfStale() {
        val now = System.currentTimeMillis()
        if(now - lastRefreshMillis > refreshIntervalMillis) {
            launchRefresh()
        }
    }
}
