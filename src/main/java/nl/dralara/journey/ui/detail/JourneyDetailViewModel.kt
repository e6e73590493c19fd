/*
 * Turns one journey into the rows of the journey detail screen. loadJourney sets journeyRequest,
 * which loads the journey from the saved, cached or API source. That outcome is combined with the
 * expanded sections, map directions, the map flag, the loaded-ad ids and rental locations, and any
 * change rebuilds DetailsViewState through buildJourneyDetails and buildLegs. Showing the map
 * starts the directions fetch. Building the rental rows records a rental cluster, which starts a
 * rental fetch and another rebuild. Save and delete report through getActions, then reload from
 * the cached source.
 */
package nl.dralara.journey.ui.detail

import app.ads.AdvertisementData
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import resources.ErrorFormatterService
import resources.ResourceService
import app.feature.BuildConfig
import app.core.AnalyticsTracker
import app.core.DirectionsService
import app.core.JourneyService
import app.core.JourneyTextFormatter
import app.core.SelmemexService
import app.core.RentalLocationLoaderInfo
import app.core.RentalRepository
import app.extensions.asLiveData
import app.extensions.combineLatestSix
import app.extensions.gateBy
import app.extensions.just
import app.extensions.launchActionResult
import app.extensions.replaceIfEmpty
import app.extensions.switchMapCoroutineResult
import app.extensions.switchMapCoroutineSticky
import fenvinia.FenviNiaDetailFragmentArgs
import app.formatting.TravelTextFormatter
import app.journey.getOccupancyIconRes
import app.journey.getOccupancyStringRes
import app.journey.isDelayed
import app.journey.parseLatLng
import app.journey.toJourneyDelay
import app.model.ActionState
import app.model.ColorToken
import app.model.EmptyState
import app.model.IconStyle
import app.model.LegDisplayMode
import app.model.Outcome
import app.model.Outcome.Empty
import app.model.Outcome.Failure
import app.model.Outcome.Loading
import app.model.Outcome.Success
import nl.dralara.R
import nl.dralara.domain.NavigationAction
import nl.dralara.domain.NavigationParams
import nl.dralara.domain.NavigationTravelMode
import nl.dralara.domain.PlannerOptions
import nl.dralara.journey.ui.price.PriceDetailArgs
import nl.dralara.moshi.ApiColor
import nl.dralara.services.RentalVehicle
import nl.dralara.services.RalvoLorService
import nl.dralara.services.api.model.AdvertisementJourneyLeg
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiJourneyBanner
import nl.dralara.services.api.model.ApiJourneyLeg
import nl.dralara.services.api.model.ApiJourneyStatus
import nl.dralara.services.api.model.ApiMessage
import nl.dralara.services.api.model.ApiMessageType
import nl.dralara.services.api.model.ApiRentalDetails
import nl.dralara.services.api.model.ApiUnknownJourneyLeg
import nl.dralara.services.api.model.BicycleJourneyLeg
import nl.dralara.services.api.model.ElectricBicycleJourneyLeg
import nl.dralara.services.api.model.MopedJourneyLeg
import nl.dralara.services.api.model.NonOVTransportLeg
import nl.dralara.services.api.model.TransitionJourneyLeg
import nl.dralara.services.api.model.VehicleJourneyLeg
import nl.dralara.services.api.model.WalkingJourneyLeg
import nl.dralara.ui.models.ExpandableState
import nl.dralara.ui.models.JourneySource
import app.map.overlay.Directions
import java.util.Locale
import nl.dralara.commons.R as CommonsR
import nl.dralara.journey.R as JourneyR

/**
 * journeysService and directionsService are plain parameters rather than properties. They are
 * captured only by the journey and directions chains set up in the property initializers, while
 * the other dependencies are kept as properties.
 */
class JourneyDetailViewModel(
    private val resourceService: ResourceService,
    journeysService: JourneyService,
    private val ralvoLorService: RalvoLorService,
    private val formatter: TravelTextFormatter,
    directionsService: DirectionsService,
    private val spannableService: JourneyTextFormatter,
    private val errorFormatterService: ErrorFormatterService,
    private val consentStateProvider: SelmemexService.ConsentChecker,
    private val analyticsService: AnalyticsTracker,
    private val rentalService: RentalRepository,
    private val buildConfigHelper: BuildConfig,
) : ViewModel() {
    /**
     * Null until loadJourney runs, so saveJourney and deleteJourney return early before then. The
     * journey load below re-runs on each assignment.
     */
    private val journeyRequest = MutableLiveData<JourneyId>()
    /**
     * Written by launchActionResult for save and delete. The screen sees only the read-only
     * actions wrapper returned by getActions.
     */
    private val actionsSource = MutableLiveData<ActionState<Unit>>()
    private val actions = actionsSource.asLiveData()
    /**
     * Maps each row type to the ids currently expanded. It starts empty; toggleExpanded mutates it
     * in place and then reassigns it, so observers and the combined rebuild are notified.
     */
    private val expandedSections: MutableLiveData<MutableMap<DetailItemType, Set<String>>> =
        just(mutableMapOf<DetailItemType, Set<String>>())
    /**
     * Ids of leg advertisements that are already loaded. markAdLoaded grows the set, and
     * buildVehicleItems checks it to set loadAd.
     */
    private val loadedAdIds = just(emptySet<String>())

    /**
     * Each new value of journeyRequest reloads the journey, and the source decides where it comes
     * from. Refresh goes to the API, Cached uses the journey service, and Saved reads stored
     * details.
     */
    private val journey = journeyRequest.switchMapCoroutineSticky(viewModelScope) {
        when (it.journeySource) {
            JourneySource.Saved -> ralvoLorService.getJourneyDetails(it.id)
            JourneySource.Cached -> journeysService.getJourney(it.id)
            JourneySource.Refresh -> journeysService.getJourneyFromApi(it.id)
        }
    }
    /**
     * Starts false. showMapState sets it to true, which starts the directions fetch and also lets
     * the rental-location chain proceed.
     */
    val showMap = just(false)
    /**
     * Directions are fetched only after the map is shown. Until then the map item gets a Loading
     * outcome.
     */
    private val directions = showMap.switchMap {
        when (it) {
            // Each journey emission re-runs getDirections. A failure arrives as a Failure outcome,
            // which buildJourneyDetails turns into an error message on the map row.
            true -> journey.switchMapCoroutineResult(viewModelScope) { jny ->
                directionsService.getDirections(jny, false)
            }
            false -> just(Loading)
        }
    }
    /**
     * Null until a list build meets a rental-capable leg that has a cluster. updateRentalCluster
     * writes it from inside buildRentalItems.
     */
    private val rentalCluster = MutableLiveData<RentalLocationLoaderInfo?>(null)

    /**
     * Rental locations are requested only once the map is shown and a cluster is known. A null
     * cluster yields Loading.
     */
    private val rentalLocations: LiveData<Outcome<List<ApiRentalDetails>>> = showMap.gateBy(rentalCluster)
        .switchMap { cluster ->
            if (cluster != null) {
                // Re-evaluated when the journey re-emits, so a refresh refetches the rental
                // response for the current cluster.
                journey.switchMapCoroutineSticky(viewModelScope) {
                    // Only the locations of the rental response are kept. They become the outcome
                    // that buildRentalItems turns into rental rows.
                    rentalService.fetchRentalResponse(cluster).locations
                }
            } else {
                just(Loading)
            }
        }
    /**
     * This wrapped outcome, not rentalLocations itself, is the one passed into combined and so
     * into buildRentalItems.
     */
    private val rentalLocationsOrEmpty: LiveData<Outcome<List<ApiRentalDetails>>> = rentalLocations
        .replaceIfEmpty(
            EmptyState(
                messageRes = JourneyR.string.detail_rental_empty,
            ),
        )

    /**
     * Any of the six inputs changing rebuilds the whole detail list.
     */
    private val combined = combineLatestSix(
        journey,
        expandedSections,
        directions,
        showMap,
        loadedAdIds,
        rentalLocationsOrEmpty,
    )

    /**
     * The destructured names must stay in the same order as the six sources passed to
     * combineLatestSix. Because LiveData.map runs on the main thread, the rentalCluster update
     * made during the build is a main-thread setValue.
     */
    private val details: LiveData<Outcome<DetailsViewState>> =
        combined.map { (journey, expandedSections, directions, showMap, loadedAdIds, rentalLocations) ->
            try {
                // Only a successful journey is turned into view state. Other outcomes pass through
                // unchanged.
                when (journey) {
                    is Success -> Success(
                        buildJourneyDetails(journey.value, expandedSections, directions, showMap, loadedAdIds, rentalLocations),
                    )
                    is Failure -> journey
                    is Loading -> journey
                    is Empty -> journey
                }
            } catch (e: Exception) {
                // Any exception while building the list is shown as a Failure instead of crashing
                // the observer.
                Failure(e)
            }
        }

    /**
     * When outcome.value is null, as when there are no details yet, the result is false.
     */
    private val bannerVisible = details.map { outcome ->
        val details = outcome.value
        // Tracks only whether a banner row exists. distinctUntilChanged keeps every rebuild from
        // emitting the same value again.
        details?.listItems?.any { it is JourneyDetailItem.BannerItem } ?: false
    }.distinctUntilChanged()

    fun getActions(): LiveData<ActionState<Unit>> = actions
    fun getDetails(): LiveData<Outcome<DetailsViewState>> = details
    fun isBannerVisible(): LiveData<Boolean> = bannerVisible

    /**
     * Returns the cluster last recorded during a list build. It is null if no rental-capable leg
     * with a cluster has been built yet.
     */
    fun getRentalCluster(): RentalLocationLoaderInfo? = rentalCluster.value

    fun refresh() {
        // Same id with source Refresh. Assigning a new value re-triggers the load. Does nothing
        // useful before loadJourney.
        journeyRequest.value = journeyRequest.value?.copy(journeySource = JourneySource.Refresh)
    }

    fun reloadJourney() {
        // Re-assigning the same value makes observers of journeyRequest emit again, which reloads
        // with the current source.
        journeyRequest.value = journeyRequest.value
    }

    /**
     * Returns early before a journey is requested. The id is taken before launching, so the save
     * targets the journey on screen at the time of the call. The result reaches getActions under
     * the SaveJourney action.
     */
    fun saveJourney(plannerOptions: PlannerOptions) {
        val id = journeyRequest.value?.id ?: return
        viewModelScope.launchActionResult(
            RalvoLorService.JourneyAction.SaveJourney,
            actionsSource,
        ) {
            ralvoLorService.saveJourney(id, plannerOptions)
            // After saving, the journey is reloaded from the cached source so saved state reflects
            // the change.
            journeyRequest.value = journeyRequest.value?.copy(journeySource = JourneySource.Cached)
        }
    }

    /**
     * Every call, even for a known id, triggers a full rebuild, because loadedAdIds is one of the
     * combined inputs.
     */
    fun markAdLoaded(id: String) {
        // Adding an id that is already present leaves the set unchanged, but the value is still
        // reassigned.
        loadedAdIds.value = loadedAdIds.value.orEmpty() + id
    }

    /**
     * Also rebuilds the list, because showMap is a combined input and its value is passed to every
     * advertisement row as mapVisible.
     */
    fun showMapState() {
        showMap.value = true
    }

    /**
     * Toggle the expanded state of the UI for this type and id.
     * Returns the new state.
     */
    fun toggleExpanded(id: String, type: DetailItemType): ExpandableState {
        // The map is mutated in place and then reassigned so observers are notified. The returned
        // state is the one after toggling.
        val state = expandedSections.value ?: mutableMapOf()
        val viewTypeItems = when (type) {
            DetailItemType.IntermediateStop -> state[DetailItemType.IntermediateStop].orEmpty()
            DetailItemType.InfoAlertDisturbance -> state[DetailItemType.InfoAlertDisturbance].orEmpty()
            DetailItemType.Rental -> state[DetailItemType.Rental].orEmpty()
        }
        val newState: ExpandableState
        val newViewTypeItems: Set<String>
        // Example: on an empty map, toggleExpanded("L1", IntermediateStop) finds no set, adds L1
        // and returns Expanded. A second call finds L1, removes it and returns Collapsed.
        if (viewTypeItems.contains(id)) {
            newState = ExpandableState.Collapsed
            newViewTypeItems = viewTypeItems - id
        } else {
            newState = ExpandableState.Expanded
            newViewTypeItems = viewTypeItems + id
        }
        state[type] = newViewTypeItems
        expandedSections.value = state
        return newState
    }

    /**
     * Runs under the DeleteJourney action, so observers of getActions can tell a delete result
     * from a save result.
     */
    fun deleteJourney() {
        val id = journeyRequest.value?.id ?: return
        viewModelScope.launchActionResult(
            RalvoLorService.JourneyAction.DeleteJourney,
            actionsSource,
        ) {
            ralvoLorService.removeJourneys(listOf(id))
            // After deleting, the journey is reloaded from the cached source.
            journeyRequest.value = journeyRequest.value?.copy(journeySource = JourneySource.Cached)
        }
    }

    fun loadJourney(id: String, journeySource: JourneySource, showPlaylist: Boolean) {
        // Loading the same id again keeps the current request, so its source is not replaced. The
        // playlist flag is updated either way and only applies on the next rebuild.
        if (journeyRequest.value?.id != id) {
            journeyRequest.value = JourneyId(id, journeySource)
        }
        playlistRequested = showPlaylist
    }

    /**
     * Rows come in a fixed order: leg icons, journey info, map, an optional banner, an optional
     * message, the leg rows and one button row. The header rows have fixed ids, so each keeps its
     * identity across rebuilds.
     */
    private fun buildJourneyDetails(
        journey: ApiJourney,
        expandedSections: Map<DetailItemType, Set<String>>,
        directions: Outcome<Directions>,
        mapVisible: Boolean,
        loadedAdIds: Set<String>,
        rentalLocations: Outcome<List<ApiRentalDetails>>,
    ): DetailsViewState {
        // The transfer count appears twice: as a plural accessible text and as the visible label.
        // For example, 2 changes gives "2 x".
        val transferIcons = JourneyDetailItem.LegIconsItem(
            "Legicons",
            journey.legIcons,
            resourceService.getQuantityString(
                R.plurals.journey_transfers_accessible,
                journey.numberOfChanges,
            ),
            "${journey.numberOfChanges} x",
            if (buildConfigHelper.journeyCo2Enabled) {
                resourceService.getString(
                    R.string.journey_emission,
                    toKilometers(journey.co2Emission.emissionValue),
                )
            } else {
                // With the CO2 flag off, the icons row gets no emission text at all. With it on,
                // the emission value is passed through toKilometers before formatting.
                null
            },
        )

        // The duration turns alert-coloured and gets the delayed accessible description only when
        // toJourneyDelay reports a delay. Price arguments exist only when the price carries a
        // priceInformationId. They use the requested id, falling back to the journey's own id.
        val detailTimeInfo = JourneyDetailItem.JourneyInfoItem(
            id = "JourneyInfo",
            departure = formatter
                .formatDate(journey.departure.actual)
                .capitalize(Locale.getDefault()),
            duration = resourceService.getString(
                R.string.duration,
                formatter.formatHoursMinutes(journey.duration),
            ),
            durationColor = if (journey.toJourneyDelay().delayed) ColorToken.Alert else ColorToken.Default,
            durationContentDescription = formatter.formatDurationText(
                journey.duration,
                R.string.journey_duration_delayed_accessible.takeIf { journey.toJourneyDelay().delayed },
            ),
            price = formatter.formatPrice(journey.price?.basePrice),
            priceInformationId = journey.price?.priceInformationId?.let { priceInformationId ->
                PriceDetailArgs(
                    priceInformationId,
                    journey.ticketsAvailable ?: false,
                    journey.ticketsUnavailableFaqUrl,
                    journeyRequest.value?.id ?: journey.id,
                )
            },
        )

        // Success gives a row with directions, Failure gives a row with a formatted error, and
        // Loading or Empty give a row with neither. Loading is also what directions holds before
        // the map is shown.
        val map = when (directions) {
            is Success -> {
                JourneyDetailItem.MapItem("Map", directions.value)
            }
            is Failure -> {
                JourneyDetailItem.MapItem(
                    "Map",
                    error = errorFormatterService.toErrorMessage(directions.error).message,
                )
            }
            else -> {
                JourneyDetailItem.MapItem("Map", null)
            }
        }
        val time = listOf(
            transferIcons,
            detailTimeInfo,
            map,
        )

        val banner = journey.banner
        // The banner is left out for cancelled journeys even when one is present.
        val banneredJourney = if (banner != null && journey.status != ApiJourneyStatus.Cancelled) {
            // The banner's text, fill and edge colours are each chosen by pickColor between their
            // light and dark values.
            time + JourneyDetailItem.BannerItem(
                id = "journeyBanner",
                title = banner.title,
                subtitle = banner.urlText,
                textColor = pickColor(banner.textColorLight, banner.textColorDark),
                drawable = buildBannerDrawable(banner),
                url = banner.url,
                icon = banner.icon,
            )
        } else {
            time
        }

        val message = journey.message
        val extra = if (message != null) {
            banneredJourney + JourneyDetailItem.MessageItem(
                id = "Message",
                value = message.description,
                disturbanceId = message.disturbanceId,
                backgroundTintColor = when (journey.status) {
                    // An alternative journey gets an info-coloured message. Every other status is
                    // shown as an alert.
                    ApiJourneyStatus.Alternative -> ColorToken.Info
                    else -> ColorToken.Alert
                },
            )
        } else {
            banneredJourney
        }

        val playlistUrl = journey.playlistUrl
        // The playlist variant needs the build flag, the caller's request and a playlist URL.
        // Otherwise the plain checkout-missed button is used.
        val button = if (buildConfigHelper.playlistEnabled && playlistRequested && playlistUrl != null) {
            listOf(
                JourneyDetailItem.PlaylistAndCheckoutMissedItem("playlistAndCheckoutMissed", playlistUrl),
            )
        } else {
            listOf(
                JourneyDetailItem.CheckoutMissedItem("checkoutMissed"),
            )
        }
        // Leg rows sit between the header rows and the button, so the checkout button row is
        // always last.
        val listItems =
            extra +
                buildLegs(journey, expandedSections, mapVisible, loadedAdIds, rentalLocations) +
                button

        val title = spannableService.formatJourneyStatus(journey)
        val accessibilityTitle =
            resourceService.getString(
                R.string.details_toolbar_title_accessible,
                journey.departureFullName,
                journey.arrivalFullName,
            )

        // The arguments are positional and must follow DetailsViewState's constructor order. A
        // null isSaved counts as not saved.
        return DetailsViewState(
            listItems,
            title,
            accessibilityTitle,
            journey.shareText,
            journey.departureFullName,
            journey.arrivalFullName,
            journey.departure.actual,
            journey.arrival.actual,
            when (journey.status) {
                // Cancelled journeys are given half opacity. All others are fully opaque.
                ApiJourneyStatus.Cancelled -> 0.5F
                else -> 1F
            },
            journey.isSaved ?: false,
        )
    }

    private fun buildLegs(
        journey: ApiJourney,
        expandedSections: Map<DetailItemType, Set<String>>,
        mapVisible: Boolean,
        loadedAdIds: Set<String>,
        rentalLocations: Outcome<List<ApiRentalDetails>>,
    ): List<JourneyDetailItem> {
        // Example: for legs [walk, train, advertisement], lastLegIndex is 1, so the train closes
        // the journey. The advertisement is last in the raw list, so it is not marked as between
        // legs.
        val legs = journey.legs
        // The last real leg gets the closing stop and ticket button. Advertisement legs are
        // skipped so a trailing advertisement does not move that role. If every leg is an
        // advertisement this is -1 and no leg is treated as last.
        val lastLegIndex = legs.indexOfLast { it !is AdvertisementJourneyLeg }
        val listItems = mutableListOf<JourneyDetailItem>()
        var vehicleLeg: ApiJourneyLeg? = null
        var walk: ApiJourneyLeg? = null
        // Walks the legs in order, carrying two pieces of state: the last vehicle leg seen and the
        // last non-advertisement leg seen. Both are read before they are updated, so each leg sees
        // only what came before it.
        legs.forEachIndexed { index, leg ->
            val transitionInfo = buildTransitionInfo(leg, walk, vehicleLeg as VehicleJourneyLeg?)
            // After a transition leg the stop belongs to the preceding vehicle leg
            val previousLeg = if (walk is TransitionJourneyLeg) vehicleLeg else walk
            // The journey id prefers the requested id over the journey's own, the same choice made
            // for the price arguments. Ticket and price rows therefore refer to one id.
            val lastStop = LastLegInfo(
                journeyId = journeyRequest.value?.id ?: journey.id,
                isLastStop = lastLegIndex == index,
                ticketsAvailable = journey.ticketsAvailable ?: false,
                ticketsUnavailableFaqUrl = journey.ticketsUnavailableFaqUrl,
            )
            // Example: for [train A, transition T, train B], train B sees walk = T and vehicleLeg
            // = A. B gets a transition stop with A's arrival time and platform, and its rows are
            // spaced and lined against A rather than T.
            val items: List<JourneyDetailItem> = when (leg) {
                is VehicleJourneyLeg -> {
                    // Only vehicle legs receive transitionInfo, so only they can start with a
                    // transition stop.
                    buildLegItems(previousLeg, lastStop, leg, expandedSections, transitionInfo, mapVisible, loadedAdIds)
                }

                is BicycleJourneyLeg -> {
                    // Bicycle, electric bicycle and moped legs receive the rental outcome. Walking
                    // legs keep the default Loading.
                    buildLegItems(
                        previousLeg,
                        lastStop,
                        leg,
                        expandedSections,
                        mapVisible = mapVisible,
                        loadedAdIds = loadedAdIds,
                        rentalLocations = rentalLocations,
                    )
                }

                is ElectricBicycleJourneyLeg -> {
                    buildLegItems(
                        previousLeg,
                        lastStop,
                        leg,
                        expandedSections,
                        mapVisible = mapVisible,
                        loadedAdIds = loadedAdIds,
                        rentalLocations = rentalLocations,
                    )
                }

                is MopedJourneyLeg -> {
                    buildLegItems(
                        previousLeg,
                        lastStop,
                        leg,
                        expandedSections,
                        mapVisible = mapVisible,
                        loadedAdIds = loadedAdIds,
                        rentalLocations = rentalLocations,
                    )
                }

                is WalkingJourneyLeg -> {
                    buildLegItems(
                        previousLeg,
                        lastStop,
                        leg,
                        expandedSections,
                        mapVisible = mapVisible,
                        loadedAdIds = loadedAdIds,
                    )
                }

                is AdvertisementJourneyLeg -> {
                    // An advertisement counts as between legs only when it is neither first nor
                    // last in the raw leg list.
                    buildAdvertisementItems(leg, index != 0 && index != legs.lastIndex, mapVisible)
                }

                is TransitionJourneyLeg -> {
                    // Transition legs add no rows of their own; they show up as the transition
                    // stop of the vehicle leg after them. Unknown legs add no rows either, but
                    // they still become the previous leg.
                    emptyList()
                }

                is ApiUnknownJourneyLeg -> {
                    emptyList()
                }
            }
            listItems += items
            // Remember the last vehicle leg for a following transition
            if (leg is VehicleJourneyLeg) {
                vehicleLeg = leg
            }
            // Remember the previous leg, advertisements excluded
            if (leg !is AdvertisementJourneyLeg) {
                // Advertisement legs never become the previous leg, so the next real leg still
                // connects to the stop before the advertisement.
                walk = leg
            }
        }
        return listItems
    }

    /**
     * Builds a rectangle with theme-dependent fill and edge colours, a stroke 5 pixels wide and
     * the shared corner radius from resources.
     */
    private fun buildBannerDrawable(journeyBanner: ApiJourneyBanner): GradientDrawable {
        val backgroundColor = pickColor(journeyBanner.backgroundColorLight, journeyBanner.backgroundColorDark)
        val edgeColor = pickColor(journeyBanner.edgeColorLight, journeyBanner.edgeColorDark)
        val drawable = GradientDrawable()
        drawable.color = ColorStateList.valueOf(backgroundColor)
        // SUPPRESS MagicNumber
        drawable.setStroke(5, edgeColor)
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = resourceService.getDimension(R.dimen.corner_radius)
        return drawable
    }

    /**
     * Hands both colour ints to getThemeColor, which picks one for the current theme.
     */
    private fun pickColor(color: ApiColor, colorDark: ApiColor): Int =
        resourceService.getThemeColor(lightColor = color.colorInt, darkColor = colorDark.colorInt)

    /**
     * Emits optional transition arrival and transfer rows, the departure stop, the rows for the
     * leg's own type and, for the last real leg, the destination stop and ticket button. from is
     * the previous real leg, or null for the first one. It sets the line and spacing above this
     * leg's first stop.
     */
    private fun buildLegItems(
        from: ApiJourneyLeg?,
        lastStopInfo: LastLegInfo,
        leg: ApiJourneyLeg,
        expandedSections: Map<DetailItemType, Set<String>>,
        transitionLeg: StopTransition? = null,
        mapVisible: Boolean,
        loadedAdIds: Set<String>,
        rentalLocations: Outcome<List<ApiRentalDetails>> = Loading,
    ): List<JourneyDetailItem> {
        val legId = leg.id
        // A leg with no from or to location produces no rows at all, including any transition
        // rows.
        val fromLocation = leg.from ?: return emptyList()
        val toLocation = leg.to ?: return emptyList()
        // This leg's own line style. It is drawn below its departure stop and passed to its
        // vehicle rows.
        val divider = legStyle(leg)

        val legItems = mutableListOf<JourneyDetailItem>()
        // With a transition, an extra arrival stop and transfer row are drawn before this leg's
        // own departure stop, so the change of vehicle shows as two stops.
        if (transitionLeg != null) {
            legItems += JourneyDetailItem.StopItem(
                id = "from transition $legId",
                time = transitionLeg.time,
                clickLocationId = fromLocation.locationId.takeIf { fromLocation.stopInfoButtonLabel != null },
                label = fromLocation.fullName,
                contentDescription =
                resourceService.getString(
                    R.string.detail_stop_arrival_accessible,
                    fromLocation.fullName,
                ),
                detail = transitionLeg.detail,
                detailColor = transitionLeg.detailColor ?: ColorToken.Default,
                legSpace = legDisplayMode(from, expandedSections),
                topLegLine = legStyle(from),
                bottomLegLine = transitionLeg.legLine,
            )
            // draw the transition line leg from this stop
            legItems += JourneyDetailItem.TransferItem(
                id = "transition $legId",
                icon = transitionLeg.icon,
                label = transitionLeg.text,
                textColor = transitionLeg.transferColor ?: ColorToken.Sub,
                legLine = transitionLeg.legLine,
            )
        }
        // Without a transition, the line above comes from the previous leg and is Hidden for the
        // first leg; with a transition, it continues the transition line. The platform turns
        // alert-coloured whenever actual and planned differ, including when only one of them is
        // null.
        legItems += JourneyDetailItem.StopItem(
            id = "from $legId",
            time = formatter.buildStopTime(fromLocation.time),
            clickLocationId = fromLocation.locationId.takeIf { fromLocation.stopInfoButtonLabel != null },
            label = fromLocation.fullName,
            contentDescription =
            resourceService.getString(
                R.string.detail_stop_departure_accessible,
                fromLocation.fullName,
            ),
            legSpace = legDisplayMode(from, expandedSections),
            topLegLine = if (transitionLeg == null) legStyle(from) else transitionLeg.legLine,
            bottomLegLine = divider,
            detail = fromLocation.platform?.actual,
            detailColor = if (fromLocation.platform?.actual != fromLocation.platform?.planned) ColorToken.Alert else ColorToken.Default,
        )
        // Walking legs add one solid transfer row. Transport legs add a transfer row plus rental
        // rows when they are last. The remaining kinds add nothing after the departure stop.
        when (leg) {
            is VehicleJourneyLeg -> {
                legItems += buildVehicleItems(legId, leg, expandedSections, divider, mapVisible, loadedAdIds)
            }

            is WalkingJourneyLeg -> {
                legItems += JourneyDetailItem.TransferItem(
                    id = "walking $legId",
                    icon = leg.icon,
                    label = leg.description,
                    legLine = IconStyle.Solid,
                    legId = legId,
                )
            }

            is MopedJourneyLeg -> {
                legItems += buildTransportItems(legId, leg, lastStopInfo, expandedSections, rentalLocations)
            }

            is BicycleJourneyLeg -> {
                legItems += buildTransportItems(legId, leg, lastStopInfo, expandedSections, rentalLocations)
            }

            is ElectricBicycleJourneyLeg -> {
                legItems += buildTransportItems(legId, leg, lastStopInfo, expandedSections, rentalLocations)
            }

            is TransitionJourneyLeg, is AdvertisementJourneyLeg, is ApiUnknownJourneyLeg -> {}
        }
        // Only the last real leg adds the destination stop and the ticket button, so the ticket
        // button appears at most once per journey.
        if (lastStopInfo.isLastStop) {
            // Unlike the departure stop, this row takes its spacing and upper line from this leg
            // itself, and nothing is drawn below it.
            legItems += JourneyDetailItem.StopItem(
                id = "to $legId",
                time = formatter.buildStopTime(toLocation.time),
                clickLocationId = toLocation.locationId.takeIf { toLocation.stopInfoButtonLabel != null },
                label = toLocation.fullName,
                contentDescription =
                resourceService.getString(
                    R.string.detail_stop_arrival_accessible,
                    toLocation.fullName,
                ),
                legSpace = legDisplayMode(leg, expandedSections),
                topLegLine = legStyle(leg),
                bottomLegLine = IconStyle.Hidden,
                icon = R.drawable.detail_square_solid,
                detail = toLocation.platform?.actual,
                detailColor = if (toLocation.platform?.actual != toLocation.platform?.planned) ColorToken.Alert else ColorToken.Default,
            )
            // The fixed id "ticket" matches the single last leg that can add this row.
            legItems += JourneyDetailItem.TicketButtonItem(
                id = "ticket",
                journeyId = lastStopInfo.journeyId,
                ticketsAvailable = lastStopInfo.ticketsAvailable,
                ticketsUnavailableFaqUrl = lastStopInfo.ticketsUnavailableFaqUrl,
            )
        }
        return legItems
    }

    private fun legDisplayMode(
        leg: ApiJourneyLeg?,
        expandedSections: Map<DetailItemType, Set<String>>,
    ): LegDisplayMode =
        when {
            // A vehicle leg is shown in full when it has messages and is not a flex taxi leg, or
            // when the user expanded its intermediate stops. Bicycle legs expand only through the
            // rental section. Everything else stays half.
            leg is VehicleJourneyLeg &&
                ((!leg.messages.isNullOrEmpty() && !leg.isFenviNiaTaxiLeg) ||
                    (expandedSections[DetailItemType.IntermediateStop]?.contains(leg.id) == true)) -> {
                LegDisplayMode.Full
            }
            (leg is BicycleJourneyLeg && (expandedSections[DetailItemType.Rental]?.contains(leg.id) == true)) -> {
                LegDisplayMode.Full
            }
            else -> LegDisplayMode.Half
        }

    /**
     * Null stands for the missing leg before the first one, so the first stop has no line above
     * it.
     */
    private fun legStyle(leg: ApiJourneyLeg?): IconStyle =
        when {
            leg == null -> IconStyle.Hidden
            leg is AdvertisementJourneyLeg -> IconStyle.Hidden
            // Electric bicycle legs fall through to Dashed because only plain bicycle, walking and
            // moped legs are listed here.
            leg is WalkingJourneyLeg || leg is BicycleJourneyLeg || leg is MopedJourneyLeg -> IconStyle.Solid
            else -> IconStyle.Dashed
        }

    private fun buildTransitionInfo(
        from: ApiJourneyLeg,
        transitionLeg: ApiJourneyLeg?,
        vehicleLeg: VehicleJourneyLeg?,
    ): StopTransition? {
        // A transition stop is built only for a vehicle leg that follows a transition leg with an
        // earlier vehicle leg on record. Its time and platform come from where that earlier
        // vehicle leg arrives.
        if (from is VehicleJourneyLeg && transitionLeg is TransitionJourneyLeg && vehicleLeg != null) {
            // The time turns alert-coloured when the earlier leg's arrival is delayed. A changed
            // platform colours both the platform text and the transfer label as alerts.
            return StopTransition(
                time = formatter.buildStopTime(vehicleLeg.to.time),
                timeColor = if (vehicleLeg.to.time.isDelayed) ColorToken.Alert else ColorToken.Default,
                text = transitionLeg.description,
                icon = transitionLeg.icon,
                detail = vehicleLeg.to.platform?.actual,
                detailColor = if (vehicleLeg.to.platform?.actual != vehicleLeg.to.platform?.planned) ColorToken.Alert else ColorToken.Default,
                transferColor = if (vehicleLeg.to.platform?.actual != vehicleLeg.to.platform?.planned) ColorToken.Alert else ColorToken.Sub,
            )
        }
        return null
    }

    /**
     * Returns null for a leg without a cluster, and for any transport kind other than bicycle,
     * electric bicycle and moped. For example, a moped leg with cluster c gives (Moped, c).
     */
    @Suppress("ReturnCount")
    private fun <T> rentalClusterFor(leg: T): RentalLocationLoaderInfo?
        where T : NonOVTransportLeg {
        val cluster = leg.cluster ?: return null
        return when (leg) {
            is BicycleJourneyLeg, is ElectricBicycleJourneyLeg -> {
                RentalLocationLoaderInfo(RentalVehicle.Bike, cluster)
            }

            is MopedJourneyLeg -> {
                RentalLocationLoaderInfo(RentalVehicle.Moped, cluster)
            }

            else -> {
                null
            }
        }
    }

    private fun updateRentalCluster(cluster: RentalLocationLoaderInfo) {
        // Replaces the cluster only when the id differs, so the rental fetch chained to it is not
        // restarted for the same cluster.
        if (rentalCluster.value?.clusterId !== cluster.clusterId) {
            rentalCluster.value = cluster
        }
    }

    private fun buildAlertItem(
        message: ApiMessage,
        legId: String,
        style: IconStyle,
        textOverride: String? = null,
        showCloseButton: Boolean = true,
        fenviNiaDetailArgs: FenviNiaDetailFragmentArgs? = null,
    ): JourneyDetailItem.InfoAlertItem {
        // An empty override counts as none and falls back to the message description.
        val finalText = if (textOverride.isNullOrEmpty()) {
            message.description
        } else {
            textOverride
        }
        // Info messages always get the info colour and info icon. Other types get the alert
        // colour, and the alert icon only when showCloseButton is true. The row id includes legId,
        // so callers pass distinct values such as "<leg> 0" and "<leg> 1" for several alerts on
        // one leg.
        return JourneyDetailItem.InfoAlertItem(
            "infoAlert $legId",
            if (message.disturbanceId != null) {
                // Messages linked to a disturbance get a trailing chevron to show they open
                // further detail.
                spannableService.appendIcon(finalText, R.drawable.ic_chevron_right_black_11dp, CommonsR.color.alertColor)
            } else {
                finalText
            },
            message.disturbanceId,
            fenviNiaArgs = fenviNiaDetailArgs,
            style,
            if (message.messageType == ApiMessageType.Info) ColorToken.Info else ColorToken.Alert,
            if (message.messageType == ApiMessageType.Info) {
                R.drawable.ic_info_alert_blue
            } else if (showCloseButton) {
                CommonsR.drawable.ic_alert_red
            } else {
                null
            },
        )
    }

    /**
     * Emits the expandable header, any intermediate stops, the leg's warnings and one merged info
     * alert, then an optional leg advertisement, all drawn with the given line style.
     */
    private fun buildVehicleItems(
        legId: String,
        leg: VehicleJourneyLeg,
        expandedSections: Map<DetailItemType, Set<String>>,
        iconStyle: IconStyle,
        mapVisible: Boolean,
        loadedAdIds: Set<String>,
    ): List<JourneyDetailItem> {
        val legItems = mutableListOf<JourneyDetailItem>()
        val intermediates = leg.intermediateStops.isNotEmpty()
        val inSectionShowIntermediates = expandedSections[DetailItemType.IntermediateStop].orEmpty().contains(legId)
        // The header is expandable when the leg has intermediate stops. Its chevron and expanded
        // state also need the leg's id in the expanded set.
        val showIntermediateStops = intermediates && inSectionShowIntermediates
        // Both accessible chevron texts carry the stop count, for example 3 for a leg with three
        // intermediate stops.
        val collapseString = if (showIntermediateStops) {
            resourceService.getString(
                R.string.detail_intermediate_expanded_accessible,
                leg.intermediateStops.size,
            )
        } else {
            resourceService.getString(
                R.string.detail_intermediate_collapsed_accessible,
                leg.intermediateStops.size,
            )
        }
        val destinationName = leg.description.serviceDestination
        // A blank destination shows no "to destination" line.
        val transportInfo = if (destinationName.isNotBlank()) {
            resourceService.getString(R.string.detail_vehicle_to_destination, destinationName)
        } else {
            null
        }
        legItems += JourneyDetailItem.IntermediateItem(
            id = "intermediate expand/collapse $legId",
            legId = legId,
            expandable = intermediates,
            expanded = showIntermediateStops,
            operatorLabel = formatter.formatLegName(leg),
            serviceDestination = transportInfo,
            icon = leg.icon,
            legLine = iconStyle,
            chevron = if (showIntermediateStops) CommonsR.drawable.ic_arrow_up else CommonsR.drawable.ic_arrow_down,
            chevronContentDescription = collapseString,
            occupancy = leg.occupancy.getOccupancyIconRes(),
            occupancyContentDescription = resourceService.getString(leg.occupancy.getOccupancyStringRes()),
        )
        // Intermediate rows follow the expanded flag alone. With no intermediate stops this adds
        // nothing.
        if (inSectionShowIntermediates) {
            leg.intermediateStops.forEach { stop ->
                legItems += JourneyDetailItem.StopIntermediateItem(
                    "intermediate $legId ${stop.locationId}",
                    formatter.buildStopTime(stop.time),
                    stop.fullName,
                    iconStyle,
                )
            }
        }
        if (leg.messages.isNullOrEmpty().not()) {
            // Only Warning and Info messages are sorted out here. Messages of other types are
            // neither shown nor counted.
            val warnings = leg.messages?.filter { it.messageType == ApiMessageType.Warning }
            val infoMessages = leg.messages?.filter { it.messageType == ApiMessageType.Info }
            val warningsCount = warnings.orEmpty().size
            val showToggle = warningsCount > 1
            val inSectionShowAlerts = expandedSections[DetailItemType.InfoAlertDisturbance].orEmpty().contains(legId)
            val showWarnings = showToggle && inSectionShowAlerts
            // A single warning is always shown. Two or more warnings get a toggle header and are
            // listed only while that leg is expanded. Zero warnings add nothing here.
            if (warningsCount == 1) {
                // a single warning is shown without a toggle header
                warnings?.forEachIndexed { index, message ->
                    legItems += buildAlertItem(message, "$legId $index", iconStyle)
                }
            } else if (showWarnings || showToggle) {
                // Example: three warnings on a collapsed leg give one toggle header with the
                // expand texts and no alerts. Once the leg's id is in the InfoAlertDisturbance
                // set, the header switches to the collapse text and the three alerts follow,
                // without alert icons.
                legItems += JourneyDetailItem.AlertToggleItem(
                    JourneyDetailItem.AlertToggleItem.toKey(legId),
                    legId,
                    if (showWarnings) null else resourceService.getString(R.string.detail_expand_alerts),
                    resourceService.getString(
                        if (showWarnings) {
                            R.string.detail_collapse_alerts
                        } else {
                            R.string.detail_expand_alerts_header
                        },
                    ),
                    iconStyle,
                    if (showWarnings) CommonsR.drawable.ic_arrow_up else CommonsR.drawable.ic_arrow_down,
                    showWarnings,
                )
                if (showWarnings) {
                    warnings?.forEachIndexed { index, message ->
                        legItems += buildAlertItem(message, "$legId $index", iconStyle, showCloseButton = false)
                    }
                }
            }
            if (!infoMessages.isNullOrEmpty()) {
                // All info messages are merged into one alert. The last message supplies the type
                // and disturbance link, and the joined text replaces its description.
                val infoMessagesText = infoMessages.joinToString(separator = "\n") { it.description }
                // Flex detail arguments are attached only for flex taxi legs that have a departure
                // coordinate.
                val latLong = if (leg.isFenviNiaTaxiLeg) leg.from.latLong else null
                val fenviNiaDetailArgs = if (latLong != null) {
                    FenviNiaDetailFragmentArgs(leg.operatorName, latLong.parseLatLng())
                } else {
                    null
                }
                // Passing legId alone gives this alert the id "infoAlert <legId>", which stays
                // apart from the indexed warning ids.
                legItems += buildAlertItem(infoMessages.last(), legId, iconStyle, infoMessagesText, fenviNiaDetailArgs = fenviNiaDetailArgs)
            }
        }
        leg.advertisementParameters?.let { frontParameters ->
            val id = "leg ad $legId"
            // Once an ad id is marked loaded, it is rebuilt with loadAd false so a recomposed list
            // does not request it again.
            val loadAd = id !in loadedAdIds
            // mapVisible goes into the ad data, so showing the map rebuilds every leg
            // advertisement row with the new value.
            legItems += JourneyDetailItem.LegAdvertisementItem(
                id,
                AdvertisementData(
                    id,
                    frontParameters,
                    mapVisible,
                    loadAd,
                    analyticsService,
                    consentStateProvider,
                ),
                iconStyle,
            )
        }
        return legItems
    }

    /**
     * Each advertisement leg becomes one row keyed by its leg id, with mapVisible and the
     * between-legs flag passed along.
     */
    private fun buildAdvertisementItems(
        leg: AdvertisementJourneyLeg,
        betweenLegs: Boolean,
        mapVisible: Boolean,
    ): List<JourneyDetailItem> =
        listOf(
            JourneyDetailItem.AdvertisementItem(
                leg.id,
                AdvertisementData(
                    leg.id,
                    leg.advertisementParameters,
                    mapVisible,
                    analyticsService = analyticsService,
                    consentStateProvider = consentStateProvider,
                ),
                betweenLegs,
            ),
        )

    /**
     * Shared by a failed rental load and by a leg without a known rental vehicle. The id is per
     * leg, so each leg can show its own error row.
     */
    private fun buildRentalError(leg: ApiJourneyLeg): JourneyDetailItem.RentalMessageItem =
        JourneyDetailItem.RentalMessageItem(
            id = "rental-${leg.id}-error",
            label = resourceService.getString(JourneyR.string.detail_rental_error),
        )

    /**
     * The transfer row id starts with the leg's class name, so legs of different transport kinds
     * that share an id still give distinct rows.
     */
    private fun <T> buildTransportItems(
        legId: String,
        leg: T,
        lastStopInfo: LastLegInfo,
        expandedSections: Map<DetailItemType, Set<String>>,
        rentalLocations: Outcome<List<ApiRentalDetails>>,
    ): List<JourneyDetailItem> where T : ApiJourneyLeg, T : NonOVTransportLeg {
        val legItems = mutableListOf<JourneyDetailItem>()

        legItems += JourneyDetailItem.TransferItem(
            id = "${leg::class.java.name} $legId",
            icon = leg.icon,
            label = leg.description,
            legLine = IconStyle.Solid,
            legId = legId,
        )

        // Rental rows are attached only when this transport leg is the last real leg.
        if (lastStopInfo.isLastStop) {
            legItems += buildRentalItems(legId, leg, expandedSections, rentalLocations)
        }

        return legItems
    }

    private fun <T> buildRentalItems(
        legId: String,
        leg: T,
        expandedSections: Map<DetailItemType, Set<String>>,
        rentalLocations: Outcome<List<ApiRentalDetails>>,
    ): List<JourneyDetailItem> where T : ApiJourneyLeg, T : NonOVTransportLeg {
        // Building the rental rows also records the leg's cluster. That change feeds
        // rentalCluster, which drives rentalLocations and so re-runs this whole build.
        val cluster = rentalClusterFor(leg)
        cluster?.let { updateRentalCluster(it) }

        val rentalItems = mutableListOf<JourneyDetailItem>()

        // A null cluster also gives Loading, so the loader row shows until a cluster is recorded
        // and its locations arrive.
        when (rentalLocations) {
            is Loading -> {
                rentalItems += JourneyDetailItem.RentalLoaderItem(
                    id = "rental-${leg.id}-loader",
                    label = resourceService.getString(JourneyR.string.detail_rental_loading),
                )
            }

            is Failure -> {
                rentalItems += buildRentalError(leg)
            }

            is Empty -> {
                // The empty row appears only when the Empty outcome carries a message.
                // replaceIfEmpty above always sets one.
                rentalLocations.emptyResultMessage?.let {
                    rentalItems += JourneyDetailItem.RentalMessageItem(
                        "rental-${leg.id}-empty",
                        resourceService.getString(JourneyR.string.detail_rental_empty),
                    )
                }
            }

            is Success -> {
                // Locations are shown only if the leg maps to a known rental vehicle. A
                // cluster-less or unsupported leg gets the error row even when locations loaded.
                val rentalVehicle = cluster?.rentalVehicle
                if (rentalVehicle != null) {
                    val locations = rentalLocations.value
                    // With exactly one location, it is shown inline with a count prefix. With
                    // more, a group header is shown and the locations appear only when expanded.
                    if (locations.size == 1) {
                        locations.forEach {
                            rentalItems += buildRentalItem(leg, it, rentalVehicle, locations.size, showFullName = false)
                        }
                    } else {
                        // Expansion is stored per legId under the Rental type. legDisplayMode
                        // reads the same set to show a bicycle leg in full.
                        val expanded = expandedSections[DetailItemType.Rental].orEmpty().contains(legId)
                        val groupContentDescription = if (expanded) {
                            resourceService.getString(JourneyR.string.detail_rental_location_expanded_accessible)
                        } else {
                            resourceService.getQuantityString(
                                JourneyR.plurals.detail_rental_location_collapsed_accessible,
                                locations.size,
                            )
                        }
                        rentalItems += JourneyDetailItem.RentalLocationGroupItem(
                            id = "rental-${leg.id}-group",
                            label = resourceService.getQuantityString(
                                JourneyR.plurals.detail_rental_locations,
                                locations.size,
                            ),
                            legId = leg.id,
                            contentDescription = groupContentDescription,
                            chevron = if (expanded) CommonsR.drawable.ic_arrow_up else CommonsR.drawable.ic_arrow_down,
                            rentalVehicle = rentalVehicle,
                        )
                        if (expanded) {
                            // The full name is shown only for names that occur more than once. For
                            // example, two locations both named "Station" get their location
                            // suffix, while a unique name does not.
                            val groupedNames = locations
                                .groupBy { it.rentalLocation.name }
                                .mapValues { (_, rentals) -> rentals.size > 1 }
                            locations.forEach {
                                rentalItems += buildRentalItem(
                                    leg,
                                    it,
                                    rentalVehicle = rentalVehicle,
                                    locationCount = locations.size,
                                    showFullName = groupedNames[it.rentalLocation.name] ?: false,
                                )
                            }
                        }
                    }
                } else {
                    rentalItems += buildRentalError(leg)
                }
            }
        }

        return rentalItems
    }

    /**
     * Builds one location row: the label from rentalLabel, the available amount as plain digits,
     * the availability status and the location's rental details.
     */
    private fun <T> buildRentalItem(
        leg: T,
        rental: ApiRentalDetails,
        rentalVehicle: RentalVehicle,
        locationCount: Int,
        showFullName: Boolean,
    ): JourneyDetailItem.RentalLocationItem
        where T : ApiJourneyLeg, T : NonOVTransportLeg {
        val location = rental.rentalLocation
        val label = rentalLabel(rental, showFullName)
        // For a single location the label gets the plural prefix for count 1, as in "<prefix>:
        // Station". Lists of more keep the bare label.
        val text = if (locationCount == 1) {
            val prefix = resourceService.getQuantityString(JourneyR.plurals.detail_rental_locations, locationCount)
            "$prefix: $label"
        } else {
            label
        }
        val amount = location.availability.amount.toString()
        // Navigation is offered only when the location has a coordinate, passed as "lat,lng" for
        // walking directions.
        val navigationParams = location.coordinate?.let {
            NavigationParams(
                destinationLatLong = "${it.latitude},${it.longitude}",
                travelMode = NavigationTravelMode.Walking,
                action = NavigationAction.Navigate,
            )
        }
        // The id joins the leg id, location id, name and coordinate, so two locations with the
        // same id but different names or places stay separate. Without a coordinate, both
        // coordinate parts read null. divider is set only in lists of more than one location.
        return JourneyDetailItem.RentalLocationItem(
            id = "rental-${leg.id}-location-${location.id}-${location.name}-${location.coordinate?.latitude},${location.coordinate?.longitude}",
            label = text,
            amount = amount,
            availabilityStatus = location.availability.status,
            availabilityContentDescription = location.availability.accessibilityLabel.orEmpty(),
            divider = locationCount > 1,
            rentalDetails = rental,
            rentalVehicle = rentalVehicle,
            navigationParams = navigationParams,
        )
    }

    /**
     * Uses only its arguments, so the same label can be built outside a list build.
     */
    fun rentalLabel(
        details: ApiRentalDetails,
        showFullName: Boolean,
    ): String {
        val location = details.rentalLocation
        // The label is the name, then the location when asked for, then any disturbance title in
        // parentheses, for example "Station North (closed)".
        val label = buildString {
            append(location.name)
            if (showFullName) {
                location.location?.let {
                    append(" $it")
                }
            }
            details.disturbance?.title?.let {
                append(" ($it)")
            }
        }
        return label
    }

    private fun toKilometers(meters: Double): Double {
        // Divides by 1000. For example, 2500.0 becomes 2.5.
        return meters / 1_000
    }

    /**
     * Read by buildJourneyDetails on every rebuild. Set by loadJourney.
     */
    private var playlistRequested: Boolean = false
}
