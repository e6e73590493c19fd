/*
 * Base fragment for the contacts search screens. It reuses LocationSearchFragment, supplies a
 * NavigationViewModel, and sends each chosen address through runWithLocationAccess into the
 * subclass's applyLocation.
 */
package app.navigation

import androidx.lifecycle.ViewModelProvider
import nl.dralara.R
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.ui.locations.LocationSearchFragment

/**
 * Search in the device's contacts for an address, opened from the from/to or via search: every
 * contact address is listed until a name is typed, and the subclass hands the chosen address back
 * to the screen it came from.
 */
abstract class ContactsBaseFragment : LocationSearchFragment() {

    override val trackingScreenId: Int = R.string.analytics_screen_planner_search

    override val titleRes = R.string.icon_contacts

    /**
     * The hint uses the same string as the title.
     */
    override val searchHintRes = R.string.icon_contacts

    /**
     * Built on first use with the inherited viewModelFactory and scoped to this fragment. The NONE
     * mode skips locking, so access must stay on one thread.
     */
    private val contactsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[NavigationViewModel::class.java]
    }

    override val viewModel: NavigationViewModel
        get() = contactsViewModel

    /** The chosen contact address, or null to clear the part that the search was for. */
    abstract fun applyLocation(location: ApiLocation?)

    override fun selectLocation(location: ApiLocation?) {
        runWithLocationAccess(location) { applyLocation(location) }
    }
}
