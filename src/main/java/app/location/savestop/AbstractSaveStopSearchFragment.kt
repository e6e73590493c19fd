/*
 * Configures the shared location search screen for picking a stop to save. It supplies a
 * fragment-scoped StopPlannerSearchViewModel along with the hint, title and tracking screen.
 */
package app.location.savestop

import androidx.lifecycle.ViewModelProvider
import nl.dralara.R
import nl.dralara.ui.locations.LocationSearchFragment

abstract class AbstractSaveStopSearchFragment : LocationSearchFragment() {

    private val showsSearchBar = true
    private val screenNameRes = R.string.analytics_screen_save_stop_search
    override val trackingScreenId: Int? get() = screenNameRes
    override val viewModel: StopPlannerSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[StopPlannerSearchViewModel::class.java]
    }
    /**
     * Reads searchActive2, which this class sets to false and never assigns again. Suggestions
     * therefore stay off here, while searchActive reports true.
     */
    override val suggestionsEnabled get() = searchActive2
    override val searchActive get() = showsSearchBar
    override val searchHintRes: Int = R.string.save_stop_search_hint
    override val titleRes: Int = R.string.save_stop_search_title
    private var searchActive2 = false
}
