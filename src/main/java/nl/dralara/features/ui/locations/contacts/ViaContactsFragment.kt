/*
 * Lets the user pick a contact as the journey's via stop. It writes the converted location into
 * the `via` slot of the planner options passed in, then navigates on with those options and the
 * app bar transition name it received. When that name is present, the app bar moves across as a
 * shared element.
 */
package nl.dralara.features.ui.locations.contacts

import android.view.View
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import app.navigation.ContactsBaseFragment
import app.navigation.ViaContactsArgs
import app.navigation.ViaFragmentDirections
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.api.model.ApiLocation

class ViaContactsFragment : ContactsBaseFragment() {

    private val locationArgs: ViaContactsArgs by navArgs()

    override fun applyLocation(location: ApiLocation?) {
        val plannerLocation = location?.toPlannerLocation()
        // A null location sets `via` to null, which removes the stop. All other options are copied
        // unchanged.
        val updatedOptions = locationArgs.plannerOptions.copy(via = plannerLocation)
        navigateWithSharedElements(
            direction = ViaFragmentDirections.create(
                plannerOptions = updatedOptions,
                transitionNameAppBar = locationArgs.transitionNameAppBar,
            ),
            sharedElements = listOfNotNull(locationArgs.transitionNameAppBar?.let { binding.appBar to it }),
        )
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, isInitial: Boolean) {

        val transitionName = locationArgs.transitionNameAppBar
        // Transition setup happens only for a non-blank name, and before
        // `super.onFragmentViewReady` runs.
        if (transitionName.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.appBar.transitionName = locationArgs.transitionNameAppBar
        }

        super.onFragmentViewReady(view, isInitial)
    }
}
