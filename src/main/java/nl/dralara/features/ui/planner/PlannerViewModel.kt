/*
 * Turns planner options and paging requests into list items for the journey planner screen.
 * Options from the base class are wrapped as Options events and merged with LoadMore events from
 * submitRequest. Each event runs through plan on viewModelScope, and buildListItems turns the
 * result into date headers, journeys, messages, ads and earlier/later rows. The shared planOrigin
 * field is a one-shot value: applyArguments, swapFromAndTo and refresh set it before options
 * change, and resolveOrigin reads it and resets it to Plan.
 */
package nl.dralara.features.ui.planner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ads.AdvertisementData
import app.core.AnalyticsTracker
import app.core.SelmemexService
import app.core.PlannerService
import app.extensions.filterNonNull
import app.extensions.just
import app.extensions.mapWithTrigger
import app.extensions.mergeWith
import app.extensions.switchMapCoroutineSticky
import app.formatting.TravelTextFormatter
import app.journey.getOccupancyIconRes
import app.journey.getOccupancyStringRes
import app.journey.toJourneyDelay
import app.model.ColorToken
import app.model.Outcome
import app.prefs.OnboardingPrefs
import app.prefs.PlannerOptionsPrefs
import resources.ResourceService
import nl.dralara.R
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import nl.dralara.services.TripSource
import nl.dralara.services.api.model.ApiAdvertisementPlanItem
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiJourneyPlanItem
import nl.dralara.services.api.model.ApiJourneyStatus
import nl.dralara.services.api.model.ApiMessage
import nl.dralara.services.api.model.ApiMessagePlanItem
import nl.dralara.services.api.model.ApiPlanItem
import nl.dralara.services.api.model.ApiPlanResponse
import nl.dralara.services.api.model.ApiPlanSection

class PlannerViewModel(
    private val formatter: TravelTextFormatter,
    private val plannerService: PlannerService,
    private val resourceService: ResourceService,
    private val plannerPrefs: PlannerOptionsPrefs,
    private val featureIntroPrefs: OnboardingPrefs,
    private val consentStateProvider: SelmemexService.ConsentChecker,
    analyticsService: AnalyticsTracker
) : BasePlannerViewModel(analyticsService) {

    /**
     * Options of the last planned event, which resolveOrigin compares against to detect a
     * settings-only change.
     */
    private var lastOptions: PlannerOptions? = null
    private val requests = MutableLiveData<PlannerEvent>()
    private val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Origin to report for the next plan call. resolveOrigin resets it after each use.
     */
    private var planOrigin: PlanOrigin = PlanOrigin.Plan
    private val service = TripSource.Planner

    override val analyticsScreen: TripSource
        get() = service

    /**
     * Starts visible only if the settings tooltip has not been marked as shown in the onboarding
     * prefs.
     */
    val featureIntroVisible: MutableLiveData<Boolean> =
        just(!featureIntroPrefs.plannerSettingsTooltipShown)

    /**
     * Fetches the page at request.url and splices it onto the previous response. New sections go
     * first for EARLIER and last for LATER, and the opposite paging link is kept from the previous
     * response.
     */
    private suspend fun loadMore(
        request: PlannerEvent.LoadMore,
        origin: PlanOrigin,
    ): ApiPlanResponse {
        val response = plannerService.getMorePlanResults(request.url, origin)

        return when (request.type) {
            PlanDirection.EARLIER -> ApiPlanResponse(
                sections = mergeSections(response.sections ?: emptyList(), request.previousResponse.sections),
                earlier = response.earlier,
                later = request.previousResponse.later
            )
            PlanDirection.LATER -> ApiPlanResponse(
                sections = mergeSections(request.previousResponse.sections ?: emptyList(), response.sections),
                earlier = request.previousResponse.earlier,
                later = response.later
            )
        }
    }

    /**
     * The earlier row goes on top with no bottom margin, and the later row goes at the bottom with
     * space_s margin. Each row appears only when its LoadMore request exists.
     */
    private fun buildListItems(result: PlanResult): List<PlannerListItem> {
        val items = sectionsToItems(result.sections)

        val earlier = result.earlier?.let { request ->
            listOf(
                PlannerListItem.MoreSectionHeaderItem(
                    id = "earlier",
                    text = resourceService.getString(R.string.planner_earlier),
                    icon = R.drawable.ic_arrow_up,
                    request = request,
                    marginBottom = 0
                )
            )
        } ?: emptyList()

        val later = result.later?.let { request ->
            listOf(
                PlannerListItem.MoreSectionHeaderItem(
                    id = "later",
                    text = resourceService.getString(R.string.planner_later),
                    icon = R.drawable.ic_arrow_down,
                    request = request,
                    marginBottom = resourceService.getDimen(R.dimen.space_s)
                )
            )
        } ?: emptyList()

        return earlier + items + later
    }

    /**
     * A section whose items are null or empty adds nothing, not even a header. Items of unknown
     * type are dropped by toListItem.
     */
    private fun sectionsToItems(sections: List<ApiPlanSection>): List<PlannerListItem> {
        return buildList {
            sections.forEach { section ->
                val sectionItems = section.items ?: emptyList()
                if (sectionItems.isNotEmpty()) {
                    // Date headers are only added when there is more than one section, so a
                    // single-day result shows no header at all.
                    if (sections.size > 1) {
                        add(
                            PlannerListItem.SectionHeaderItem(
                                id = "SectionHeader ${section.date}",
                                label = formatter.formatRelativeDay(section.date)
                            )
                        )
                    }
                    sectionItems.forEach { sectionItem ->
                        val listItem = toListItem(sectionItem)
                        if (listItem != null) {
                            add(listItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for plan item types other than journey, message and advertisement.
     */
    private fun toListItem(item: ApiPlanItem): PlannerListItem? {
        return when (item) {
            is ApiJourneyPlanItem -> toJourneyItem(item.journey, item.message)
            is ApiMessagePlanItem -> PlannerListItem.MessageItem(item.id, item.message)
            is ApiAdvertisementPlanItem -> PlannerListItem.AdvertisementItem(
                item.id,
                AdvertisementData(
                    id = item.id,
                    parameters = item.advertisementParameters,
                    analyticsService = analyticsService,
                    consentStateProvider = consentStateProvider
                )
            )
            else -> null
        }
    }

    /**
     * Builds all four badges, then lets arrangeItemSlots choose three slots from the user's
     * planner settings. The duration turns Alert for any non-zero arrival delay, negative
     * included. The price is hidden when there is no base price. Two changes render as "2x".
     */
    private fun toJourneyItem(
        journey: ApiJourney,
        message: ApiMessage?
    ): PlannerListItem.JourneyItem {
        val delay = journey.toJourneyDelay()
        val duration = PlannerBadge.Duration(
            text = formatter.formatHoursMinutes(journey.duration),
            color = if (delay.arrivalDelayInMinutes != 0) ColorToken.Alert else ColorToken.Default,
            contentDescription = formatter.formatDurationText(journey.duration)
        )
        val transfers = PlannerBadge.Transfers(
            text = "${journey.numberOfChanges}x"
        )
        val price = PlannerBadge.Price(
            text = formatter.formatPrice(journey.price?.basePrice),
            hidden = journey.price?.basePrice == null
        )
        val occupancy = PlannerBadge.Occupancy(
            iconRes = journey.occupancy.getOccupancyIconRes(),
            contentDescription = resourceService.getString(journey.occupancy.getOccupancyStringRes())
        )

        // The order must match the indices arrangeItemSlots reads: 0 duration, 1 transfers, 2
        // price, 3 occupancy.
        val allBadges = listOf(duration, transfers, price, occupancy)

        val (leftSlot, rightTopSlot, rightBottomSlot) = allBadges.arrangeItemSlots(
            plannerPrefs.plannerSettings
        )

        return PlannerListItem.JourneyItem(
            id = journey.id,
            journeyId = journey.id,
            status = journey.status,
            showMessage = message != null,
            message = message?.description,
            messageColor = if (journey.status == ApiJourneyStatus.Alternative) ColorToken.Info else ColorToken.Alert,
            departureArrival = formatter.formatJourneyTimes(
                status = journey.status,
                arrival = journey.arrival,
                departure = journey.departure,
                delay = delay
            ),
            departureArrivalAccessible = formatter.formatInterval(journey.arrival, journey.departure, delay),
            legIcons = journey.legIcons,
            legIconsContentDescription = resourceService.getPlural(
                R.plurals.journey_transfers_accessible,
                journey.numberOfChanges
            ),
            journeyData1 = leftSlot,
            journeyData2 = rightTopSlot,
            journeyData3 = rightBottomSlot,
        )
    }

    /**
     * Dates keep first-appearance order, current before previous. Items for a shared date are
     * concatenated, current first. For example, current [Mon] and previous [Mon, Tue] give [Mon:
     * current+previous, Tue: previous]. Only the first section per date in each list is used.
     */
    private fun mergeSections(
        current: List<ApiPlanSection>,
        previous: List<ApiPlanSection>?
    ): List<ApiPlanSection> {
        val combined = (current.map { it.date } + (previous ?: emptyList()).map { it.date }).distinct()
        return combined.map { date ->
            val currentSection = current.firstOrNull { it.date == date }
            val previousSection = previous?.firstOrNull { it.date == date }
            ApiPlanSection(
                date = date,
                items = (currentSection?.items ?: emptyList()) + (previousSection?.items ?: emptyList())
            )
        }
    }

    private suspend fun plan(event: PlannerEvent): PlanResult {
        // Without both endpoints, this returns an empty result with no network call and without
        // running resolveOrigin, so lastOptions and a pending planOrigin stay untouched.
        if (event is PlannerEvent.Options && (event.options.from == null || event.options.to == null)) {
            return PlanResult(sections = emptyList(), earlier = null, later = null)
        }

        val planOrigin = resolveOrigin(event)
        val response = when (event) {
            is PlannerEvent.LoadMore -> loadMore(event, planOrigin)
            is PlannerEvent.Options -> plannerService.plan(event.options, planOrigin)
        }

        val sections = response.sections ?: emptyList()
        // Each LoadMore carries the whole merged response as its previous response, so repeated
        // paging keeps building on everything loaded so far.
        val earlier = response.earlier?.let { PlannerEvent.LoadMore(PlanDirection.EARLIER, it, response, event.options) }
        val later = response.later?.let { PlannerEvent.LoadMore(PlanDirection.LATER, it, response, event.options) }

        return PlanResult(sections = sections, earlier = earlier, later = later)
    }

    /**
     * Precedence: a changed event whose from, via and to all match the last ones gives Options.
     * Otherwise LoadMore events map to Earlier or Later, and anything else uses the pending
     * planOrigin. A LoadMore with unchanged options fails the first test, because options equal
     * previousOptions.
     */
    private fun resolveOrigin(event: PlannerEvent): PlanOrigin {
        val options = event.options
        val previousOptions = lastOptions

        // Same route with only other settings changed counts as an options change
        val origin = if (previousOptions != null &&
            options != previousOptions &&
            options.from != null &&
            options.to != null &&
            options.from == previousOptions.from &&
            options.via == previousOptions.via &&
            options.to == previousOptions.to
        ) {
            PlanOrigin.Options
        } else if (event is PlannerEvent.LoadMore && event.type == PlanDirection.EARLIER) {
            PlanOrigin.Earlier
        } else if (event is PlannerEvent.LoadMore && event.type == PlanDirection.LATER) {
            PlanOrigin.Later
        } else {
            planOrigin
        }

        // Recording the options and resetting planOrigin here makes any origin set by
        // applyArguments, swapFromAndTo or refresh apply to one plan only.
        lastOptions = options
        planOrigin = PlanOrigin.Plan
        return origin
    }

    /**
     * Plan results come from switchMapCoroutineSticky on viewModelScope and are passed to
     * mapWithTrigger together with refreshTrigger, which runs buildListItems on them.
     */
    val plannerListItems: LiveData<Outcome<List<PlannerListItem>>> =
        mapWithTrigger(
            options.filterNonNull().map<PlannerOptions?, PlannerEvent> { PlannerEvent.Options(it!!) }
                .mergeWith(requests)
                .switchMapCoroutineSticky(viewModelScope) {
                    plan(it)
                },
            refreshTrigger
        ) { buildListItems(it) }

    /**
     * True when any of from, to or via is the current location. Null options give false.
     */
    val usesCurrentLocation: LiveData<Boolean> = options.map { currentOptions ->
        currentOptions?.from is PlannerLocation.Current ||
                currentOptions?.to is PlannerLocation.Current ||
                currentOptions?.via is PlannerLocation.Current
    }

    /**
     * LoadMore events from the earlier/later rows enter the same pipeline as option changes.
     * Setting value directly means this must be called on the main thread.
     */
    fun submitRequest(request: PlannerEvent.LoadMore) {
        requests.value = request
    }

    fun triggerRefresh() {
        refreshTrigger.value = Unit
    }

    /**
     * The origin is always taken from the arguments, but options are only set when none exist yet,
     * so restored or already chosen options are not overwritten.
     */
    fun applyArguments(arguments: PlannerFragmentArgs) {
        planOrigin = arguments.plannerInfo.planOrigin

        if (mutableOptions.value == null) {
            mutableOptions.value = arguments.plannerInfo.plannerOptions
        }
    }

    override fun swapFromAndTo() {
        // Set before calling super, so a plan run caused by the base swap picks it up as
        // PlanReverse.
        planOrigin = PlanOrigin.PlanReverse
        super.swapFromAndTo()
    }

    /**
     * Reassigning the same value makes LiveData notify observers again. The options then equal
     * lastOptions, so resolveOrigin falls through to planOrigin: PlanRefresh when forced,
     * otherwise Plan.
     */
    fun refresh(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            planOrigin = PlanOrigin.PlanRefresh
        }
        mutableOptions.value = mutableOptions.value
    }

    /**
     * Does nothing while the flag is unset or already false. Otherwise it marks the tooltip as
     * shown in prefs once and hides it.
     */
    fun dismissFeatureIntro() {
        val featureIntroVisible = featureIntroVisible.value ?: return
        if (featureIntroVisible) {
            featureIntroPrefs.plannerSettingsTooltipShown = true
            this.featureIntroVisible.value = false
        }
    }

    /**
     * The options are read under their class name, the same key saveState writes. A missing or
     * wrongly typed entry leaves the current options alone.
     */
    override fun restoreState(bundle: Bundle) {
        val options = bundle.getParcelable(PlannerOptions::class.java.name) as? PlannerOptions
        if (options != null) {
            mutableOptions.value = options
        }
    }

    /**
     * Only Parcelable options are saved. Null options write nothing.
     */
    override fun saveState(bundle: Bundle) {
        val parcelable = options.value as? Parcelable
        if (parcelable != null) {
            bundle.putParcelable(PlannerOptions::class.java.name, parcelable)
        }
    }
}
