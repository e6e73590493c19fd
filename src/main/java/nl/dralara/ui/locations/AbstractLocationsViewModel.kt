/*
 * Backs a searchable locations list, where subclasses supply how sections are fetched, searched
 * and shown when empty. Each query value runs fetchLocations when blank or searchLocations
 * otherwise, and the sections are flattened into list items. That stream is merged with the
 * locations value so that local edits can be pushed without a new request, and the result becomes
 * viewState. deleteOrSaveLocation marks the item as loading, then calls the service, and
 * afterwards either re-emits the query to reload or restores the list and shows a snackbar with a
 * retry action.
 */
package nl.dralara.ui.locations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.LocationService
import app.extensions.asLiveData
import app.extensions.debounce
import app.extensions.just
import app.extensions.mergeWith
import app.extensions.replaceIfEmpty
import app.extensions.switchMapCoroutineSticky
import app.location.list.LocationListItem
import app.model.EmptyState
import app.model.Outcome
import resources.ResourceService
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import kotlinx.coroutines.launch
import nl.dralara.R
import nl.dralara.services.api.model.ApiContactLocation
import nl.dralara.services.api.model.ApiCurrentLocation
import nl.dralara.services.api.model.ApiLocationsSection
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.services.api.model.ContactLocationAddress

abstract class AbstractLocationsViewModel(
    private val locationService: LocationService,
    private val resourceService: ResourceService,
) : ViewModel() {

    /**
     * Starts blank, so the first run goes to fetchLocations rather than searchLocations.
     */
    private val query: MutableLiveData<String> = just("")

    /**
     * Holds values pushed directly by deleteOrSaveLocation and clearLocations, which appear in
     * viewState alongside query results.
     */
    private val locations: MutableLiveData<Outcome<List<LocationListItem>>> = MutableLiveData()

    private val mutableState = MutableLiveData<SnackbarMessage>()
    val state: LiveData<SnackbarMessage> = mutableState.asLiveData()

    /**
     * Built lazily on first access so that the subclass's emptyState and fetch overrides are
     * ready; building it during base construction would read subclass state before it exists.
     */
    val viewState: LiveData<Outcome<List<LocationListItem>>> by lazy {
        val queries = query.debounce(200L, valueShouldNotDebounce = true)

        val locationsLiveData = locations.mergeWith(
            queries.switchMapCoroutineSticky(viewModelScope) {
                // Any snackbar still showing, such as a save error, is dismissed whenever a new
                // query result is being loaded.
                mutableState.postValue(SnackbarMessage.Dismiss())
                toLocationItems(if(it.isBlank()) fetchLocations() else searchLocations(it))
            })

        locationsLiveData.replaceIfEmpty(emptyState)
    }

    protected abstract suspend fun fetchLocations(): List<ApiLocationsSection>
    protected abstract suspend fun searchLocations(query: String): List<ApiLocationsSection>

    protected abstract val emptyState: EmptyState

    fun deleteOrSaveLocation(location: ApiNormalLocation) {
        // Does nothing when the view state holds no list yet.
        val locationsList = viewState.value?.value ?: return

        // Only the item whose id matches gets userLocationLoading set; every other item passes
        // through unchanged.
        locations.value = Outcome.Success(locationsList.map {
            if (it is LocationListItem.NormalLocation && it.location.id == location.id) {
                it.copy(userLocationLoading = true)
            } else it
        })

        viewModelScope.launch {

            try {
                locationService.run {
                    if (location.isSaved) {
                        deleteLocation(location.id)
                    } else if (!location.isSaved) {
                        saveFavoriteLocation(location)
                    }
                }
                // Setting the same query again re-runs the fetch or search, so the list picks up
                // the new saved state.
                query.postValue(query.value)
            } catch (exception: Exception) {
                // Puts back the list as it was before the loading flag was set.
                locations.postValue(Outcome.Success(locationsList))
                // The message follows the state the location had when it was tapped, so a failed
                // delete shows delete_location_error.
                val msg = if (location.isSaved)
                    resourceService.getString(R.string.delete_location_error)
                else
                    resourceService.getString(R.string.save_location_error)
                mutableState.postValue(
                    SnackbarMessage.Show(
                        text = msg,
                        action = SnackbarAction(resourceService.getString(R.string.retry)) {
                            // Retry repeats the call with the same location object and the same
                            // isSaved flag.
                            deleteOrSaveLocation(location)
                        }
                    )
                )
            }
        }
    }


    /**
     * Skips sections whose locations are null or empty. Adds a header only when a label exists;
     * for example, label "Recent" with 3 locations gives id "sectionHeaderRecent", and the plural
     * is picked by 3 with arguments "Recent" and 3. Location types not matched below are dropped.
     */
    private fun toLocationItems(response: List<ApiLocationsSection>): List<LocationListItem> =
        response.flatMap { sections ->
            (sections.locations?.takeIf { it.isNotEmpty() }?.let {
                listOfNotNull(
                    sections.label?.let {
                        val n = sections.locations.size
                        val semanticsLabel = resourceService.getQuantityString(
                            R.plurals.location_result_accessible,
                            n, it, n
                        )
                        LocationListItem.SectionHeader("sectionHeader${sections.label}", it, semanticsLabel)
                    },
                    *sections.locations.mapNotNull { location ->
                        when (location) {
                            is ApiNormalLocation -> with(location) {
                                // Saved locations show displayLabel in bold with the check icon
                                // and the delete description; unsaved ones show label with the
                                // plus icon.
                                LocationListItem.NormalLocation(
                                    id = id,
                                    location = location,
                                    category = category,
                                    place = place,
                                    icon = icon,
                                    label = if (isSaved) displayLabel else label,
                                    labelIsBold = isSaved,
                                    saveIcon = if (isSaved) R.drawable.ic_add_check else R.drawable.ic_add_plus,
                                    saveIconAccessible = resourceService.getString(
                                        if (isSaved) R.string.location_delete_accessible
                                        else R.string.location_save_accessible
                                    )
                                )
                            }
                            is ApiCurrentLocation -> LocationListItem.CurrentLocation(location = location)
                            is ApiContactLocation -> LocationListItem.ContactLocation(location = location)
                            is ContactLocationAddress -> LocationListItem.ContactAddressItem(id = location.id, name = location.label, address = location.address, photo = location.photo, location = location)
                            else -> null
                        }
                    }.toTypedArray()
                )
            }).orEmpty()
        }

    fun clearLocations() {
        // Pushes Outcome.Empty through the locations stream without changing the query.
        locations.value = Outcome.Empty(null)
    }

    fun refresh() {
        // Always re-sets the current query, which triggers a reload even though the value is
        // unchanged.
        query(query.value)
    }

    fun query(query: String?, skipIfUnchanged: Boolean = false) {
        // A null query is compared as null against the stored string, so it is not skipped even
        // when "" is stored, and it is then stored as "".
        if (skipIfUnchanged && this.query.value == query) {
            return
        }
        this.query.value = query.orEmpty()
    }
}
