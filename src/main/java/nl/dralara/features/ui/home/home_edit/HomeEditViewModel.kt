/*
 * Holds the editable home list and turns user edits into service calls. reload fetches the home
 * response from homeService, and buildHomeItems flattens it into headers followed by location,
 * stop and route items, handed to launchResult with _homeItems as target. moveHomeItem reorders
 * that list locally and sets editMode. submitEdit then either saves the new order through
 * homeEditService or, with nothing pending, emits a continue action at once. deleteHomeItem calls
 * the matching service for one item and posts the list without it. Move, delete and save all read
 * _homeItems and return early while it holds no list.
 */
package nl.dralara.features.ui.home.home_edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.HomeEditService
import app.core.HomeRepository
import app.core.LocationService
import app.core.UserRouteService
import app.extensions.asLiveData
import app.extensions.launchActionResult
import app.extensions.launchResult
import app.extensions.replaceIfEmpty
import app.model.ActionDescriptor
import app.model.ActionState
import app.model.EmptyState
import app.model.Outcome
import nl.dralara.R
import nl.dralara.domain.PlannerLocation
import nl.dralara.features.ui.home.HomeItem
import nl.dralara.features.ui.home.HomeLocationItem
import nl.dralara.services.api.model.ApiHomeResponse
import nl.dralara.services.api.model.ApiHomeRoute
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.services.api.model.ApiReorderUserItems
import planner.datetime.RouteJourneyState
import resources.ResourceService

class HomeEditViewModel(
    private val homeEditService: HomeEditService,
    private val routeService: UserRouteService,
    private val locationService: LocationService,
    private val resourceService: ResourceService,
    private val homeService: HomeRepository,
) : ViewModel() {

    // True while the user has reordered items that are not saved yet
    private var editMode: Boolean = false

    /**
     * Single list state shared by move, delete and save; each copies its current value rather than
     * editing it in place.
     */
    private val _homeItems = MutableLiveData<Outcome<List<HomeItem>>>()
    val homeItems: LiveData<Outcome<List<HomeItem>>> =
        _homeItems.asLiveData().replaceIfEmpty(
            emptyResultMessage =
                EmptyState(
                    messageRes = R.string.empty_home_edit,
                    contentDescription = R.string.empty_home_edit_a11y,
                )
        )

    /**
     * Receives the outcome of a save or delete, or the immediate continue action from submitEdit.
     */
    private val _actions = MutableLiveData<ActionState<HomeEditAction>>()
    val actions: LiveData<ActionState<HomeEditAction>> = _actions.asLiveData()


    /**
     * Sections always come in the order locations, stops, routes, each preceded by its header only
     * when it has entries; for example 2 locations, no stops and 3 routes give 7 items.
     */
    private fun buildHomeItems(
        response: ApiHomeResponse
    ): MutableList<HomeItem> {
        val homeItems = mutableListOf<HomeItem>()

        // build location items
        val numberOfLocations = response.locations.size
        // Locations the factory rejects are dropped, but position and total still use the full
        // list, so with 3 locations and the middle one rejected the kept items have positions 0
        // and 2 with total 3.
        val locationItems = response.locations.withIndex().mapNotNull { (index, it) ->
            HomeLocationItem.factory.create(
                apiItem = it,
                currentLocation = null,
                position = index,
                total = numberOfLocations,
                userCanDelete = true
            )
        }

        if (locationItems.isNotEmpty()) {
            // Add a header for the location section

            val headerTitle = resourceService.getString(R.string.home_location_title)
            // The accessible subtitle counts every location in the response, including any the
            // factory dropped.
            val headerSubtitle =
                resourceService.getString(
                    R.string.home_location_title_accessible,
                    response.locations.size
                )

            homeItems += HomeItem.HeaderItem(
                id = "locations-header",
                title = headerTitle,
                titleAccessible = headerSubtitle,
            )

            // Add the location items
            homeItems += locationItems
        }

        val stops = response.stops
        // The stop list may be null; null and empty both skip the stop header and items.
        if (!stops.isNullOrEmpty()) {
            val total = stops.size
            // Header for stops
            val headerTitle = resourceService.getString(R.string.home_stops_title)
            val headerSubtitle = resourceService.getString(R.string.home_stops_title_accessible, total)

            homeItems += HomeItem.HeaderItem(
                id = "stops-header",
                title = headerTitle,
                titleAccessible = headerSubtitle,
            )

            // Stop ids come from hashCode, and moveHomeItem and deleteHomeItem act on the first
            // item whose id matches.
            stops.forEachIndexed { index, stop ->
                homeItems += HomeItem.StopItem(
                    location = ApiNormalLocation(
                        id = stop.id,
                        icon = stop.icon,
                        isSaved = true,
                        label = stop.label,
                        displayLabel = stop.displayLabel,
                    ),
                    id = stop.hashCode().toLong(),
                    displayLabel = stop.displayLabel,
                    icon = stop.icon,
                    analyticsIndex = index,
                    analyticsListLength = total,
                )
            }
        }

        if (response.routes.isNotEmpty()) {

            homeItems += HomeItem.HeaderItem(
                id = "routes-header",
                title = resourceService.getString(R.string.home_routes_title),
                titleAccessible =
                    resourceService.getString(
                        R.string.home_route_title_accessible,
                        response.routes.size
                    )
            )
        }

        val numberOfRoutes = response.routes.size
        // Incremented before use, so route analyticsIndex starts at 1, while stops start at 0;
        // only ApiHomeRoute entries advance it, though numberOfRoutes counts every entry.
        var position = 0
        homeItems += response.routes.mapNotNull {
            when (it) {
                is ApiHomeRoute -> {
                    position++
                    val descriptionA11y = if (it.showHighlightIndicator) {
                        resourceService.getString(
                            R.string.home_route_suggest_a11y,
                            it.options.from.label,
                            it.options.to.label,
                        )
                    } else {
                        resourceService.getString(
                            R.string.home_route_a11y,
                            it.options.from.label,
                            it.options.to.label,
                        )
                    }
                    // Each route starts in the Loading state sized by its numberOfJourneys.
                    HomeItem.RouteItem(
                        id = it.id.hashCode().toLong(),
                        route = it,
                        result = RouteJourneyState.Loading(it.numberOfJourneys),
                        routeAccessible =  descriptionA11y,
                        showHighlightIndicator = it.showHighlightIndicator,
                        createdBy = it.createdBy.name,
                        analyticsIndex = position,
                        analyticsListLength = numberOfRoutes,
                    )
                }

                else -> null
            }
        }
        return homeItems
    }

    fun refresh() {
        reload()
    }

    /**
     * Clearing editMode first drops any unsaved reorder, so the fetched order replaces the local
     * one.
     */
    fun reload() {
        editMode = false

        // Reload the data
        fetchHomeEditData()
    }

    private fun fetchHomeEditData() {
        viewModelScope.launchResult(_homeItems) {
                val response = homeService.getHome()
                buildHomeItems(response)
        }
    }


    /**
     * Moves an item to a new position in the list
     */
    fun moveHomeItem(itemId: Long, newIndex: Int) {
        // Works on a copy; if no list has loaded yet the call returns and editMode stays
        // unchanged.
        val homeItems: MutableList<HomeItem> =
            _homeItems.value?.value?.toMutableList() ?: return

        editMode = true

        // Only location, route and stop items can match, so headers are never moved.
        val oldItem = homeItems.firstOrNull {
            ( it is HomeLocationItem.LocationItem && it.id == itemId ) ||
                ( it is HomeItem.RouteItem && it.id == itemId ) ||
                ( it is HomeItem.StopItem && it.id == itemId )
        }

        // The index applies after removal: in [H, A, B, C], moving A to 3 gives [H, B, C, A].
        // newIndex must lie between 0 and the original size minus 1, or add throws. When nothing
        // matches, the list is re-set unchanged but editMode stays true.
        oldItem?.let {
            homeItems.remove(it)
            homeItems.add(newIndex, it)
        }

        // The value is set synchronously, so reading _homeItems.value right after returns the
        // new list.
        _homeItems.value =
            Outcome.Success(homeItems)
    }

    /**
     * Saves the reordered items
     */
    private fun saveReorderedItems(editAction: HomeEditAction) {
        // Item order within each section is read from the current list; headers contribute
        // nothing.
        val homeItems = _homeItems.value?.value?.toMutableList() ?: return

        // A location item contributes an id only when its destination is a
        // PlannerLocation.Location; others are left out of the request.
        val reorderedLocationIds = homeItems.mapNotNull {
            (it as? HomeLocationItem.LocationItem)?.plannerOptions?.to?.let { location ->
                if (location is PlannerLocation.Location) {
                    location.id
                } else {
                    null
                }
            }
        }

        val reorderedRouteIds = homeItems.mapNotNull {
            (it as? HomeItem.RouteItem)?.route?.id
        }

        val reorderedStopIds = homeItems.mapNotNull {
            (it as? HomeItem.StopItem)?.location?.id
        }

        // editMode is cleared only when the update call returns, so a failed save keeps the pending
        // reorder.
        viewModelScope.launchActionResult(HomeEditResult.SaveReorder, _actions) {
                // Each section's order is sent as its own list of ids; how the sections are placed
                // relative to each other is not part of the request.
                homeEditService.updateUserItemsOrder(
                    ApiReorderUserItems(
                        locations = reorderedLocationIds,
                        routes = reorderedRouteIds,
                        stops = reorderedStopIds
                    )
                )

                editMode = false

                // Return the edit action as the result
                editAction
            }
    }

    /**
     * Deletes the selected item from the list
     */
    fun deleteHomeItem(itemId: Long, deleteAction: ActionDescriptor) {
        // The snapshot is taken before the coroutine starts, and the list posted afterwards is
        // this snapshot minus the deleted item.
        val homeItems = _homeItems.value?.value?.toMutableList() ?: return

        viewModelScope.launchActionResult(deleteAction, _actions) {
                val item = homeItems.firstOrNull { when (it) {
                    is HomeLocationItem.LocationItem -> it.id == itemId
                    is HomeItem.RouteItem -> it.id == itemId
                    is HomeItem.StopItem -> it.id == itemId
                    else -> false
                }}
                // With no matching item, no service call is made, yet the list is still posted and
                // Done is still returned.
                if (item != null) {
                    when (item) {
                        is HomeItem.RouteItem -> routeService.deleteRoute(
                            routeId = item.route.id
                        )
                        is HomeLocationItem.LocationItem -> {
                            // A location item without a PlannerLocation.Location destination gets
                            // no service call but is still removed from the list.
                            val location = item.plannerOptions.to as? PlannerLocation.Location
                            if (location != null) {
                                locationService.deleteLocation(
                                    locationId = location.id
                                )
                            }
                        }
                        is HomeItem.StopItem -> locationService.deleteStop(
                            locationId = item.location.id
                        )
                        else -> {
                            // do nothing
                        }
                    }
                    // Removal happens only after the service call returns; if that call throws,
                    // this line and the post below are skipped.
                    homeItems.remove(item)
                }
                // Update the observable
                _homeItems.postValue(Outcome.Success(homeItems))

                // Done is the result whatever deleteAction was passed in.
                HomeEditAction.Done
            }
    }

    /**
     * Both paths tag the outcome with HomeEditResult.SaveReorder and carry editAction, so with a
     * pending reorder the action arrives only after the save call returns.
     */
    fun submitEdit(editAction: HomeEditAction) {
        if (editMode) {
            // Save the reordered items first
            saveReorderedItems(editAction)
        }
        else {
            // Process the continue action immediately
            _actions.value = ActionState.ContinueAction(
                HomeEditResult.SaveReorder,
                editAction,
                dismissed = false
            )
        }
    }
}
