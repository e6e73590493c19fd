/*
 * Lets the user pick a contact as the journey's start or end. The chosen contact is turned into a
 * planner location and written into the `from` or `to` slot of the options received as arguments.
 * It then navigates on with the updated options, the same part and the app bar as a shared
 * element. It also carries over the app bar transition name it received.
 */
package nl.dralara.features.ui.locations.contacts

import android.view.View
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import app.navigation.ContactsBaseFragment
import app.navigation.FromToContactsArgs
import app.navigation.FromToContactsNavigation
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.api.model.ApiLocation

class FromToContactsFragment : ContactsBaseFragment() {

    private val locationArgs: FromToContactsArgs by navArgs()

    /**
     * A null location becomes a null planner location, which clears the chosen slot. With
     * `Unspecified`, the options pass through unchanged.
     */
    override fun applyLocation(location: ApiLocation?) {
        val plannerLocation = location?.toPlannerLocation()
        val updatedPart = locationArgs.journeyPart
        val updatedOptions = when (updatedPart) {
            JourneyPart.From -> locationArgs.plannerOptions.copy(from = plannerLocation)
            JourneyPart.To -> locationArgs.plannerOptions.copy(to = plannerLocation)
            JourneyPart.Unspecified -> locationArgs.plannerOptions
        }
        navigateWithSharedElements(
            direction = FromToContactsNavigation.create(
                plannerOptions = updatedOptions,
                journeyPart = updatedPart,
                transitionName = locationArgs.transitionNameAppBar,
            ),
            sharedElements = listOfNotNull(locationArgs.transitionNameAppBar?.let { binding.appBar to it }),
        )
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, isInitial: Boolean) {

        val transitionName = locationArgs.transitionNameAppBar
        // A null or blank name skips the transition setup, and the app bar keeps its own name. The
        // name is set before calling `super`.
        if (transitionName.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.appBar.transitionName = locationArgs.transitionNameAppBar
        }

        super.onFragmentViewReady(view, isInitial)
    }
}
