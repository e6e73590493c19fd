/*
 * Lets the user pick an optional stop between start and end, then goes straight back to the
 * planner with that stop filled in. On view setup, the search box and query are seeded from the
 * current via location. Picking a place copies the incoming planner options with the new via and
 * opens the planner. Picking a contact opens the via contacts screen instead, passing along the
 * app bar's transition name.
 */
package nl.dralara.features.ui.locations

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import app.extensions.setTextEditable
import nl.dralara.R
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.TripSource
import nl.dralara.services.api.model.ApiContactLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.ui.locations.LocationSearchFragment
import app.planner.FromToSearchViewModel
import app.planner.ViaFragmentArgs
import app.planner.ViaFragmentDirections

class ViaFragment : LocationSearchFragment() {

    override val trackingScreenId: Int = R.string.analytics_screen_planner_via_search

    override val titleRes = R.string.planner_via_title

    override val searchHintRes = R.string.planner_via_hint

    /**
     * Uses no locking, so the view model must be first read from a single thread. It has its own
     * instance scoped to this fragment.
     */
    private val viaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[FromToSearchViewModel::class.java]
    }

    override fun createInjectionModule() = AppInjectionModule()

    override val viewModel: FromToSearchViewModel
        get() = viaViewModel

    private val navArgs by navArgs<ViaFragmentArgs>()

    override val contactSelectHandler: (ApiContactLocation) -> Unit = ::selectContact

    /**
     * Reads the transition name from the app bar itself, which holds the nav argument's name only
     * after onFragmentViewReady set it.
     */
    private fun selectContact(location: ApiContactLocation) =
        runWithLocationAccess(location) {
            navigateWithTransition(
                ViaFragmentDirections.actionToViaContactsFragment(
                    plannerOptions = navArgs.plannerOptions,
                    transitionNameAppBar = binding.appBar.transitionName,
                ),
                sharedElementsFor(binding.appBar.transitionName),
            )
        }

    /**
     * A null location gives a null plannerLocation, so the planner receives options whose via has
     * been cleared.
     */
    override fun selectLocation(location: ApiLocation?) {
        val plannerLocation = location?.toPlannerLocation()
        runWithLocationAccess(location) {
            location?.let {
                analyticsService.logPlannerLocation(TripSource.Planner, it)
            }
            // Only via changes; every other field of the incoming planner options is carried over
            // through copy.
            navigateWithTransition(
                ViaFragmentDirections.actionToPlannerFragment(
                    plannerInfo = PlannerInfo(
                        plannerOptions = navArgs.plannerOptions.copy(
                            via = plannerLocation,
                        ),
                        planOrigin = PlanOrigin.Plan,
                    ),
                    transitionNameAppBar = navArgs.transitionNameAppBar,
                ),
                sharedElementsFor(navArgs.transitionNameAppBar),
            )
        }
    }

    /**
     * The app bar is the shared element when it has a transition name; without one nothing is
     * shared.
     */
    private fun sharedElementsFor(transitionName: String?): List<Pair<View, String>> =
        transitionName?.let { listOf(binding.appBar as View to it) }.orEmpty()

    override fun onFragmentViewReady(
        view: View,
        restored: Boolean,
    ) {
        if (!navArgs.transitionNameAppBar.isNullOrBlank()) {
            observeTransitionEnd()
            binding.appBar.transitionName =
                navArgs.transitionNameAppBar
        }

        val plannerOptions = navArgs.plannerOptions
        // The current location is shown as an empty query instead of its label
        val viaLocation = when (plannerOptions.via) {
            null -> null
            is PlannerLocation.Current -> ""
            else -> plannerOptions.via?.label
        }

        binding.input.setTextEditable(viaLocation)

        // Runs the search with the same text shown in the box, so the results match what the user
        // sees.
        viewModel.query(viaLocation)
        super.onFragmentViewReady(view, restored)
    }
}
