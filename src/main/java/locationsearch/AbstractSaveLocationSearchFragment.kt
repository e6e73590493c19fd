/*
 * Sets up the shared LocationSearchFragment for saving a location: it supplies its own title, hint
 * and analytics screen, and takes FromToSearchViewModel from this fragment's ViewModelProvider.
 */
package locationsearch

import androidx.lifecycle.ViewModelProvider
import app.planner.FromToSearchViewModel
import nl.dralara.R
import nl.dralara.ui.locations.LocationSearchFragment

/**
 * Base for the search step of saving a location: the search bar is always shown and every
 * location type can be found, as on the from/to search.
 */
abstract class AbstractSaveLocationSearchFragment : LocationSearchFragment() {

    override val trackingScreenId: Int? = R.string.analytics_screen_save_location_search

    /**
     * Built lazily without locking, so it must first be read on the main thread and only once
     * viewModelFactory is available.
     */
    override val viewModel: FromToSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[FromToSearchViewModel::class.java]
    }

    override val searchActive: Boolean = true

    override val searchHintRes: Int = R.string.save_location_search_hint

    override val titleRes: Int = R.string.save_location_search_title
}
