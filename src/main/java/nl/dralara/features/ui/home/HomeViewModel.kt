/*
 * Drives the home screen by fetching the home response, turning it into an ordered list of
 * HomeItem rows, and keeping the journey previews for each route along with the feedback, consent,
 * search and account-menu state. The list starts as default rows, then rows built from the cached
 * response follow, then rows built from a fresh fetch, and homeItems merges these sources.
 * homeItems also overlays any journey previews held in routeJourneyCache onto the route rows.
 * Setting itemsRefreshTrigger fetches again, while retrieveTrigger and a feedback rating change
 * re-map the last response, and routeTrigger re-applies the route cache. loadRoute fills that
 * cache one route at a time, and clearRouteCache empties it and fetches again.
 */
package nl.dralara.features.ui.home

import app.ads.AdvertisementData
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.q42.tolbaaken.LogLevel
import resources.ErrorFormatterService
import resources.ResourceService
import app.journey.toJourneyDelay
import app.feature.EmojiSequenceDetector
import app.extensions.asLiveData
import app.extensions.combineLatestPair
import app.extensions.combineLatestTriple
import app.extensions.debounce
import app.extensions.just
import app.extensions.launchActionResult
import app.extensions.merge
import app.extensions.switchMapCoroutine
import app.formatting.TravelTextFormatter
import planner.datetime.RouteJourneyItem
import planner.datetime.RouteJourneyState
import kotlinx.coroutines.launch
import app.logging.Logger
import app.model.ActionState
import app.model.Outcome
import nl.dralara.R
import nl.dralara.domain.Calamity
import nl.dralara.domain.Calamity.Companion.toCalamity
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.StopTime
import nl.dralara.services.ConsentAction
import nl.dralara.services.PermissionType
import nl.dralara.services.api.model.ApiCreatedBy
import nl.dralara.services.api.model.ApiHomeResponse
import nl.dralara.services.api.model.ApiHomeRoute
import nl.dralara.services.api.model.ApiHomeRouteAdvertisement
import nl.dralara.services.api.model.ApiJourneyPreview
import nl.dralara.services.api.model.ApiJourneyStatus
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.services.api.model.ApiPlansPreviewResponse
import app.prefs.AccountPreferences
import app.prefs.AppPreferences
import app.prefs.FeedbackPrefs
import app.prefs.PaymentPreferences
import app.core.AnalyticsTracker
import app.core.ConsentService
import app.core.FeedbackPromptPolicy
import app.core.HomeRepository
import app.core.SelmemexService
import app.core.PlannerService
import app.core.SettingsPermissionsService
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class HomeViewModel(
  private val homeService: HomeRepository,
  private val resourceService: ResourceService,
  private val settingsPermissionsService: SettingsPermissionsService,
  private val plannerService: PlannerService,
  private val errorFormatterService: ErrorFormatterService,
  private val formatter: TravelTextFormatter,
  private val preferencesService: AppPreferences,
  private val ticketingPrefs: PaymentPreferences,
  private val accountPrefs: AccountPreferences,
  private val feedbackPrefs: FeedbackPrefs,
  private val feedbackService: FeedbackPromptPolicy,
  private val consentService: ConsentService,
  private val consentStateProvider: SelmemexService.ConsentChecker,
  private val analyticsService: AnalyticsTracker,
  private val emojiHelper: EmojiSequenceDetector,
  private val secureCredentialsManager: SecureCredentialsManager,
) : ViewModel() {

  companion object {
    val FirstStamp = 1372186962L
    val SecondStamp = -1232546850L

    // The planner row and the locations carousel occur once in the list, so each keeps one fixed
    // id and Epoxy sees the same row across rebuilds.
    fun nextPlannerId(): Long = FirstStamp

    fun nextLocationsId(): Long = SecondStamp
  }

  private val refreshTrigger = just(Unit)

  /**
   * Rebuilt only when refreshTrigger is set again, which refresh() does, so the account menu state
   * is recreated from the credentials manager and account preferences.
   */
  val viewState = refreshTrigger.map { createAuthState(it) }

  private fun createAuthState(unit: Unit): AccountMenuState {
    return AccountMenuState(
      secureCredentialsManager = secureCredentialsManager,
      resourceService = resourceService,
      accountPrefs = accountPrefs,
    )
  }

  /**
   * Read once when the view model is built, so a size that updateLayoutSize writes later only
   * reaches the planner row of a later instance; with nothing stored the header starts Large.
   */
  private val layoutSize = preferencesService.homeHeaderState ?: AppPreferences.ScaleLevel.Large
  private val errorEvents = MutableLiveData<ActionState<Unit>>()
  val errorEventsLiveData = errorEvents.asLiveData()

  /**
   * Holds the planner and tagline rows so the screen has content before the cached or fetched
   * response arrives.
   */
  private val defaultItems: MutableLiveData<Outcome<List<HomeItem>>> =
    just(Outcome.Success(createDefaultItems()))
  /**
   * Starts reading the cached response right away; its result is posted asynchronously.
   */
  private val initialItems = retrieveInitialState()
  private val itemsRefreshTrigger = just(Unit)

  /**
   * Keyed by route id and filled by loadRoute from launched coroutines; an entry survives list
   * rebuilds until clearRouteCache empties it.
   */
  private val routeJourneyCache = ConcurrentHashMap<String, RouteJourneyState>()
  private val routeTrigger = just(Unit)

  private val loadingState = MutableLiveData<Boolean>()
  private val retrieveTrigger = just(Unit)
  /**
   * Starts at construction time rather than zero, so refreshIfStale does not count a fresh
   * instance as stale before its first fetch completes.
   */
  private var lastRetrievedMillis = System.currentTimeMillis()

  private val searchQuery = MutableLiveData<String?>()
  val searchQueryLiveData = searchQuery.asLiveData()

  val loadingLiveData = loadingState.asLiveData()

  private val feedbackRatingState =
    MutableLiveData<FeedbackRating>(FeedbackRating(feedbackPrefs.chosenRatingPref))
  val feedbackRatingLiveData = feedbackRatingState.asLiveData()

  /**
   * The fetch runs again only when itemsRefreshTrigger fires; a retrieveTrigger or rating change
   * re-maps the latest fetched result without another request.
   */
  private val items =
    combineLatestTriple(
      itemsRefreshTrigger.switchMapCoroutine(viewModelScope) { retrieveData() },
      retrieveTrigger,
      feedbackRatingLiveData,
    )
      .map { (data, _, feedbackRating) ->
        when (data) {
          is Outcome.Success ->
            try {
              // A rating change feeds in here, so the feedback card is rebuilt with the matching
              // texts from the same response.
              Outcome.Success(buildItems(data.value, feedbackRating))
            } catch (ex: Exception) {
              // A failure while building rows becomes a Failure, which homeItems turns into the
              // error list instead of dropping the emission.
              Outcome.Failure(ex)
            }
          is Outcome.Failure -> data
          is Outcome.Loading -> data
          is Outcome.Empty -> data
        }
      }

  /**
   * Defaults come first, then cached items, then fetched items. Pairing with routeTrigger,
   * debounced by 100 ms, lets finished route previews re-map the current list without a new fetch.
   */
  val homeItems =
    defaultItems.merge(initialItems.merge(items))
      .combineLatestPair(just(Unit).merge(routeTrigger.debounce(100)))
      .map { (result, _) ->
        when (result) {
          is Outcome.Failure -> createErrorItems(result.error)
          is Outcome.Success ->
            try {
              // Only route rows change, and only those with a cache entry; every other row passes
              // through as is.
              Outcome.Success(result.value.map { if (it is HomeItem.RouteItem) it.withCachedJourneys() else it })
            } catch (ex: Exception) {
              Outcome.Failure(ex)
            }
          is Outcome.Loading -> result
          is Outcome.Empty -> result
        }
      }

  fun restoreSearchQuery() {
    // Leaves the current query untouched when no order id is stored.
    ticketingPrefs.orderIdInPayment?.let { searchQuery.value = it }
  }

  fun resetConsentPrompt() {
    if (consentService.needsConsentPrompt()) {
      // Runs only while the prompt is still pending, accepting all consent in the background.
      viewModelScope.launch { consentService.acceptAllConsent() }
    }
  }

  private fun HomeItem.RouteItem.withCachedJourneys(): HomeItem.RouteItem {
    // The elvis returns the row unchanged when no journeys are cached for its route id, so it
    // keeps its Loading state.
    return copy(result = routeJourneyCache[route.id] ?: return this)
  }

  fun clearFeedback() {
    // Clearing the stored rating and recording the dismissal time and a zero instance count feed
    // the policy behind shouldShowFeedback; the trigger then rebuilds the list from the last
    // response.
    feedbackPrefs.chosenRatingPref = null
    feedbackPrefs.dismissedEpochPref = System.currentTimeMillis()
    feedbackPrefs.appInstancesSinceDismissFeedbackPref = 0

    retrieveTrigger.value = Unit
  }

  fun dismissOnboarding() {
    // The stored flag makes addSuggestion skip the card on this rebuild and on later ones.
    preferencesService.suggestionFeedbackDismissed = true
    retrieveTrigger.value = Unit
  }

  private fun updateLayoutSize(response: ApiHomeResponse) {
    // Counts how many home sections have content; for example, locations and routes present but no
    // recent plans or calamity gives 2, which stores Small.
    val count =
      listOf(
          response.locations.isNotEmpty(),
          response.recentPlans.isNotEmpty(),
          response.calamity != null,
          response.routes.isNotEmpty(),
        )
        .count { it }

    preferencesService.homeHeaderState =
      when {
        count == 0 -> AppPreferences.ScaleLevel.Large
        count == 1 -> AppPreferences.ScaleLevel.Medium
        else -> AppPreferences.ScaleLevel.Small
      }
  }

  private fun createBottomTagLineItem() = HomeItem.BottomTagLineItem(id = "bottom-tagline")

  private fun createPlannerItem(): HomeItem.PlannerItem =
    HomeItem.PlannerItem(plannerOptions = currentPlannerOptions(), state = layoutSize)

  private fun createDefaultItems(): List<HomeItem> {
    return listOf(createPlannerItem(), createBottomTagLineItem())
  }

  /**
   * Also clears the loading flag, since a failed fetch ends the loading state that retrieveData
   * set.
   */
  private fun createErrorItems(error: Throwable): Outcome<List<HomeItem>> {
    val errorState = errorFormatterService.format(error)
    loadingState.postValue(false)

    return Outcome.Success(
      listOf(
        createPlannerItem(),
        HomeItem.ErrorItem(
          id = "error",
          message = errorState.message,
          icon = errorState.icon.drawableRes,
        ),
        createBottomTagLineItem(),
      )
    )
  }

  /**
   * Also persists the header size as a side effect. The row order is fixed: planner, calamity,
   * locations, feedback, consent, suggestion, stops, routes, recent plans, tagline.
   */
  private fun buildItems(
    response: ApiHomeResponse,
    feedbackRating: FeedbackRating = FeedbackRating(),
  ): List<HomeItem> {
    updateLayoutSize(response)

    val items = mutableListOf<HomeItem>()

    items += createPlannerItem()

    addCalamity(items, response)
    addLocations(items, response)

    // Route rows are built before the other sections are added, but they are placed later, after
    // the stops.
    val routes = buildRouteItems(response)

    addFeedbackRequest(items, response, feedbackRating)
    addConsentInfo(items)
    addSuggestion(items, response)
    addStops(items, response)
    addRoutes(items, response, routes)
    addRecentPlans(items, response)

    items += createBottomTagLineItem()

    return items
  }

  // Splits the label right after the emoji the helper finds: everything up to and including it
  // becomes the icon, the trimmed rest the label.
  private fun HomeLocationItem.LocationItem.stripLeadingNumber(): HomeLocationItem.LocationItem {
    val numberEndIndex = emojiHelper.measureEmojiSequence(this.displayLabel)
    val hadNumber = this.displayLabel.isNotEmpty() && numberEndIndex != null
    if (!hadNumber) return this

    // offsetByCodePoints steps one whole code point past the index the helper returns, so a
    // surrogate-pair emoji is never cut in half; a single emoji at index 0 that takes two chars
    // gives a split index of 2.
    val splitIndex = this.displayLabel.offsetByCodePoints(numberEndIndex!!, 1)
    val digits = this.displayLabel.substring(0, splitIndex)
    val newLabel = this.displayLabel.substring(splitIndex).trim()

    return this.copy(displayLabel = newLabel, emojiIcon = digits)
  }

  private fun addConsentInfo(list: MutableList<HomeItem>) {
    // The card is present only while a consent prompt is still needed, so it disappears on the
    // next rebuild once consent is given.
    if (!consentService.needsConsentPrompt()) return

    list.add(HomeItem.ConsentInfoItem(id = "consent"))
  }

  private fun addSuggestion(list: MutableList<HomeItem>, response: ApiHomeResponse) {
    val systemRouteMatch =
      response.routes.any {
        // Advertisement entries never count here, because only ApiHomeRoute has these fields.
        it is ApiHomeRoute && it.createdBy == ApiCreatedBy.System && it.showHighlightIndicator
      }

    val systemLocationMatch =
      response.locations.any {
        // The location flag is nullable, so a missing value counts as not highlighted.
        it.createdBy == ApiCreatedBy.System && it.showHighlightIndicator == true
      }

    // The card needs at least one highlighted, system-created route or location, and it is also
    // suppressed once the user has dismissed it.
    if (!systemRouteMatch && !systemLocationMatch) return

    if (preferencesService.suggestionFeedbackDismissed) return

    list.add(
      HomeItem.SuggestionItem(
        id = "suggestion",
        title = resourceService.getString(R.string.home_suggestion_title),
        message = resourceService.getString(R.string.home_suggestion_message),
      )
    )
  }

  private fun addFeedbackRequest(
    list: MutableList<HomeItem>,
    response: ApiHomeResponse,
    feedbackRating: FeedbackRating,
  ) {
    val hasCalamity = response.calamity != null
    // A calamity banner takes precedence, so no feedback card is shown alongside it.
    if (hasCalamity) return

    if (!feedbackService.shouldShowFeedback()) return

    // Before any choice, the card still needs texts, so the negative set is picked unless the
    // rating counts as positive.
    val status =
      if (feedbackRating.isPositive)
        StatusTexts(
          titleText = resourceService.getString(R.string.home_feedback_positive_title),
          subtitleText =
            resourceService.getString(
              R.string.home_feedback_positive_description,
              preferencesService.appStore.displayName,
            ),
          primaryText = resourceService.getString(R.string.home_feedback_positive_button_text),
        )
      else
        StatusTexts(
          titleText = resourceService.getString(R.string.home_feedback_negative_title),
          subtitleText = resourceService.getString(R.string.home_feedback_negative_description),
          primaryText = resourceService.getString(R.string.home_feedback_negative_button_text),
        )

    list.add(
      HomeItem.FeedbackRequestItem(
        id = "feedback-request",
        emojiButtons = FeedbackEmoji.values().toList(),
        isRatingGiven = feedbackRating.rating != null,
        statusTexts = status,
      )
    )
  }

  private fun addLocations(list: MutableList<HomeItem>, response: ApiHomeResponse) {
    // Location rows get the current-location entry only when location permission is granted.
    val current =
      if (settingsPermissionsService.hasPermission(PermissionType.Location))
        PlannerLocation.Current(resourceService.getString(R.string.current_location))
      else null

    val items =
      response.locations.mapIndexedNotNull { index, it ->
        HomeLocationItem.factory.create(
            apiItem = it,
            currentLocation = current,
            position = index,
            total = response.locations.size,
            userCanDelete = false,
          )
          ?.stripLeadingNumber()
      }

    // With no usable location rows, neither the header nor the carousel is added.
    if (items.isEmpty()) return

    list.add(
      HomeItem.HeaderItem(
        "locations-header",
        resourceService.getString(R.string.home_location_title),
        resourceService.getString(R.string.home_location_title_accessible, response.locations.size),
      )
    )

    list.add(HomeItem.Locations(locations = items))
  }

  private fun addRecentPlans(list: MutableList<HomeItem>, response: ApiHomeResponse) {
    if (response.recentPlans.isNotEmpty()) {
      list.add(
        HomeItem.HeaderItem(
          "recent-header",
          resourceService.getString(R.string.home_recent_title),
          resourceService.getString(
            R.string.home_recent_title_accessible,
            response.recentPlans.size,
          ),
        )
      )
    }

    // Rows are appended straight into the list after the optional header; an empty list adds
    // nothing.
    response.recentPlans.mapIndexedTo(list) { index, recent ->
      HomeItem.RecentItem(
        id = recent.id.hashCode().toLong(),
        from = recent.options.from.label,
        to = recent.options.to.label,
        options = recent.options.toPlannerOptions(),
        recentItemAccessible =
          resourceService.getString(
            R.string.home_recent_accessible,
            recent.options.from.label,
            recent.options.to.label,
          ),
        analyticsIndex = index,
        analyticsListLength = response.locations.size,
      )
    }
  }

  private fun addRoutes(
    list: MutableList<HomeItem>,
    response: ApiHomeResponse,
    routes: List<HomeItem>,
  ) {
    if (response.routes.isNotEmpty()) {
      list.add(
        HomeItem.HeaderItem(
          "routes-header",
          resourceService.getString(R.string.home_routes_title),
          resourceService.getString(R.string.home_route_title_accessible, response.routes.size),
        )
      )
    }

    // The header depends on the raw route list, but the rows come from buildRouteItems, so a list
    // made only of unknown route types would show a header with no rows.
    list.addAll(routes)
  }

  private fun addCalamity(list: MutableList<HomeItem>, response: ApiHomeResponse) {
    response.calamity?.let {
      // The calamity row sits directly below the planner and also suppresses the feedback card.
      list.add(
        HomeItem.Calamity(
          "calamity_home",
          it.isSpecified,
          it.title,
          it.subTitle,
          it.content,
          it.summary,
          it.toCalamity(),
        )
      )
    }
  }

  private fun addStops(list: MutableList<HomeItem>, response: ApiHomeResponse) {
    // A null stop list and an empty one are treated the same and add nothing.
    response.stops?.let {
      if (it.isNotEmpty()) {
        val stopsWithFavorites = it
        list.add(
          HomeItem.HeaderItem(
            "stops-header",
            resourceService.getString(R.string.home_stops_title),
            resourceService.getString(R.string.home_stops_title_accessible, it.size),
          )
        )

        stopsWithFavorites.mapIndexedTo(list) { index, stopWithFavorite ->
          HomeItem.StopItem(
            stopWithFavorite.hashCode().toLong(),
            ApiNormalLocation(id = stopWithFavorite.id, icon = stopWithFavorite.icon, label = stopWithFavorite.label, displayLabel = stopWithFavorite.displayLabel),
            stopWithFavorite.displayLabel,
            stopWithFavorite.icon,
            index,
            it.size,
          )
        }
      }
    }
  }

  private fun buildRouteItems(response: ApiHomeResponse): List<HomeItem> {
    // Only real routes count towards the total, so advertisements are left out of analytics
    // positions.
    val totalRoutes = response.routes.filterIsInstance<ApiHomeRoute>().size
    var actualRouteIndex = 0
    return response.routes.mapNotNull { route ->
      when (route) {
        is ApiHomeRoute ->
          run {
            // The counter is incremented before use, so indexes are 1-based; for example, route,
            // ad, route gives indexes 1 and 2 with a total of 2.
            actualRouteIndex++
            HomeItem.RouteItem(
              id = route.id.hashCode().toLong(),
              route = route,
              result = RouteJourneyState.Loading(route.numberOfJourneys),
              routeAccessible =
                if (route.showHighlightIndicator)
                  resourceService.getString(
                    R.string.home_route_suggest_a11y,
                    route.options.from.label,
                    route.options.to.label,
                  )
                else
                  resourceService.getString(
                    R.string.home_route_a11y,
                    route.options.from.label,
                    route.options.to.label,
                  ),
              showHighlightIndicator = route.showHighlightIndicator,
              createdBy = route.createdBy.name,
              analyticsIndex = actualRouteIndex,
              analyticsListLength = totalRoutes,
            )
          }
        is ApiHomeRouteAdvertisement ->
          HomeItem.Advertisement(
            id = route.id,
            advertisement =
              AdvertisementData(
                id = route.id,
                parameters = route.parameters,
                analyticsService = analyticsService,
                consentStateProvider = consentStateProvider,
              ),
          )
        else -> null
      }
    }
  }

  suspend private fun retrieveData(): ApiHomeResponse {
    // The timestamp is set before the request, so refreshIfStale measures from the start of the
    // last fetch even if it fails.
    lastRetrievedMillis = System.currentTimeMillis()

    loadingState.postValue(true)
    // If this throws, the loading flag is not reset here; createErrorItems clears it when the
    // failure reaches homeItems.
    val response = homeService.getHome()
    loadingState.postValue(false)
    return response
  }

  private fun retrieveInitialState(): LiveData<Outcome<List<HomeItem>>> {
    val initialItems = MutableLiveData<Outcome<List<HomeItem>>>()

    viewModelScope.launch {
      val results =
        try {
          // With no cached response, the default rows are used; building from the cache also
          // updates the stored header size.
          homeService.getHomeCached()?.let { buildItems(it) } ?: createDefaultItems()
        } catch (ex: Throwable) {
          // Logging happens only when a log target is configured; either way the defaults are
          // shown.
          Logger.target?.let {
            Logger.log(it, null, "Error reading home cache", ex, LogLevel.Error)
          }
          createDefaultItems()
        }

      initialItems.postValue(Outcome.Success(results))
    }
    return initialItems
  }

  fun clearRouteCache() {
    routeJourneyCache.clear()
    // Emptying the cache and firing the trigger makes a new home fetch, so every route row returns
    // to Loading.
    itemsRefreshTrigger.value = Unit
  }

  fun loadRoute(item: HomeItem.RouteItem) {
    // Routes without journeys, and rows that already show a result, need no request.
    if (item.route.numberOfJourneys == 0) return
    if (item.result is RouteJourneyState.Success) return
    // A cached result, including a cached error, is only re-applied through routeTrigger rather
    // than fetched again.
    if (routeJourneyCache.containsKey(item.route.id)) {
      routeTrigger.postValue(Unit)
      return
    }
    viewModelScope.launch {
      try {
        val response = plannerService.plansPreviews(
          item.route.id,
          item.route.options.firstMile,
          item.route.options.lastMile,
        )
        routeJourneyCache[item.route.id] = buildJourneysState(item.route, response, item)
      } catch (ex: Exception) {
        // Failures are stored as an Error state for the route, so the row shows the message and is
        // not retried until the cache is cleared.
        routeJourneyCache[item.route.id] =
          RouteJourneyState.Error(
            item.route.numberOfJourneys,
            errorFormatterService.format(ex).message,
          )
      }
      // Fires after either outcome, so homeItems re-maps and picks up the new cache entry.
      routeTrigger.postValue(Unit)
    }
  }

  private fun buildJourneysState(
    route: ApiHomeRoute,
    response: ApiPlansPreviewResponse,
    item: HomeItem.RouteItem,
  ): RouteJourneyState {
    // Every journey gets the route's journey count as its list length, not the number of previews
    // returned.
    val journeys = response.journeys.mapIndexed { index, preview ->
      createJourneyItem(preview, index, route.numberOfJourneys, item)
    }
    return RouteJourneyState.Success(item.id, journeys)
  }

  fun submitFeedback(chosenEmoji: FeedbackEmoji) {
    val eventId = when (chosenEmoji) {
      FeedbackEmoji.Sad -> R.string.analytics_event_home_feedback_sad_selected
      FeedbackEmoji.Unhappy -> R.string.analytics_event_home_feedback_unhappy_selected
      FeedbackEmoji.Happy -> R.string.analytics_event_home_feedback_happy_selected
      FeedbackEmoji.Excited -> R.string.analytics_event_home_feedback_excited_selected
    }
    analyticsService.logSimpleEvent(eventId)

    // Persisting the rating and updating the live data re-maps the items, so the card switches to
    // the texts for that rating.
    val rating = chosenEmoji.toRating()
    feedbackPrefs.chosenRatingPref = rating
    feedbackRatingState.value = FeedbackRating(rating)
  }

  /**
   * Builds the journey row shown under a home route. Cancelled journeys only show their planned
   * times; delays and changed platforms are highlighted in the alert color.
   */
  private fun createJourneyItem(
    preview: ApiJourneyPreview,
    itemIndex: Int,
    listLength: Int,
    item: HomeItem.RouteItem,
  ): RouteJourneyItem {
    // A cancelled journey gets only planned times with no realtime part, and no transfers,
    // duration or platform.
    if (preview.status == ApiJourneyStatus.Cancelled) {
      return RouteJourneyItem(
        departure = StopTime(formatter.formatTime(preview.departure.planned), null),
        arrival = StopTime(formatter.formatTime(preview.arrival.planned), null),
        departureArrivalAccessible = resourceService.getString(
          R.string.home_route_cancelled_accessible,
          formatter.formatInterval(preview.arrival, preview.departure, preview.toJourneyDelay()),
        ),
        isCancelled = true,
        journeyId = preview.id,
        createdBy = item.createdBy,
        analyticsIndex = itemIndex,
        analyticsListLength = listLength,
        analyticsRouteIndex = item.analyticsIndex,
        analyticsRouteListLength = item.analyticsListLength,
        analyticsJourneyType = ApiJourneyStatus.Cancelled.name,
        plannerOptions = item.route.options.toPlannerOptions(),
      )
    }
    return RouteJourneyItem(
      departure = formatter.buildStopTime(preview.departure),
      arrival = formatter.buildStopTime(preview.arrival),
      departureArrivalAccessible = formatter.formatInterval(
        preview.arrival, preview.departure, preview.toJourneyDelay(),
      ),
      transfers = "${preview.numberOfChanges}x",
      transfersAccessible = resourceService.getQuantityString(
        R.plurals.journey_transfers_accessible,
        preview.numberOfChanges,
      ),
      duration = if (preview.toJourneyDelay().delayed)
        buildSpannedString {
          color(resourceService.getColor(nl.dralara.commons.R.color.alertColor)) {
            append(formatter.formatHoursMinutes(preview.duration))
          }
        }
      else
        formatter.formatHoursMinutes(preview.duration),
      durationAccessible = formatter.formatDurationText(preview.duration),
      platform = if (preview.platform?.actual == preview.platform?.planned)
        preview.platform?.actual
      else
        buildSpannedString {
          color(resourceService.getColor(nl.dralara.commons.R.color.alertColor)) {
            append(preview.platform?.actual ?: "")
          }
        },
      platformAccessible = preview.platform?.let {
        // The accessible text uses the same equality test, so it announces a change only when the
        // colored form is shown.
        val key = if (it.actual == it.planned)
          R.string.home_route_platform_accessible
        else
          R.string.home_route_platform_changed_accessible
        resourceService.getString(key, it.actual)
      },
      journeyId = preview.id,
      createdBy = item.createdBy,
      analyticsIndex = itemIndex,
      analyticsListLength = listLength,
      analyticsRouteIndex = item.analyticsIndex,
      analyticsRouteListLength = item.analyticsListLength,
      analyticsJourneyType = ApiJourneyStatus.Normal.name,
      plannerOptions = item.route.options.toPlannerOptions(),
    )
  }

  fun giveFunctionalConsent() {
    // The outcome of the consent call is reported for the ConsentToggle action through
    // errorEvents, which the view observes.
    viewModelScope.launchActionResult(ConsentAction.ConsentToggle, errorEvents) {
      consentService.acceptDefaultConsent()
    }
  }

  fun refresh() {
    // Besides recreating the account menu state, this empties the route cache, which also
    // refetches the home response.
    refreshTrigger.value = Unit
    clearRouteCache()
  }

  fun refreshIfStale() {
    // Two conditions trigger a refetch: a preference marked the data invalid after the last fetch,
    // or more than 3 minutes (180000 ms) passed since it started. For example, 200000 ms since the
    // last fetch clears the cache and fetches again.
    if (preferencesService.homeRefreshInvalidated > lastRetrievedMillis ||
      System.currentTimeMillis() - lastRetrievedMillis > TimeUnit.MINUTES.toMillis(3)
    ) {
      clearRouteCache()
    }
  }

  private fun currentPlannerOptions(): PlannerOptions =
    when {
      // With location permission, the planner starts from the current location; without it, the
      // planner starts empty.
      settingsPermissionsService.hasPermission(PermissionType.Location) ->
        PlannerOptions(
          PlannerLocation.Current(resourceService.getString(R.string.current_location))
        )
      else -> PlannerOptions()
    }

  /**
   * Rebuilds the list from the last response on return to the screen, so cards whose state may
   * have changed elsewhere (consent, feedback) are current without a new fetch.
   */
  fun onScreenResumed() {
    retrieveTrigger.value = Unit
  }

  fun clearSearch() {
    // Clears both the visible query and the stored order id, so restoreSearchQuery has nothing to
    // restore afterwards.
    searchQuery.value = null
    ticketingPrefs.orderIdInPayment = null
  }

}
