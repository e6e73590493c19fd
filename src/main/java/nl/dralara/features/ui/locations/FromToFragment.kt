/*
 * Lets the user search for and pick a trip's start or end point, then moves on to the planner or
 * to contact lookup. Picks from the list controller flow into fromToViewModel along with the
 * current journeyPart. The view model then answers through selectionComplete, which opens the
 * planner, or through its navigationEvent stream, which opens the contacts screen. Both routes
 * reuse the app bar transition name passed in the nav arguments. onFragmentViewReady starts the
 * view model with the incoming planner options and journey part before the base class finishes
 * setting up the view.
 */
package nl.dralara.features.ui.locations

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import nl.dralara.R
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.TripSource
import nl.dralara.services.api.model.ApiContactLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.ui.locations.LocationsEpoxyController
import app.planner.FromToContactsOptions
import app.planner.FromToFragmentArgs
import app.planner.FromToFragmentDirections
import app.planner.FromToSearchViewModel

class FromToFragment : LocationSearchFragment() {

    override val trackingScreenId: Int = R.string.analytics_screen_planner_search

    /**
     * Uses no locking, so the view model must be first read from a single thread; it is the same
     * instance that the overridden viewModel property returns.
     */
    private val locationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[FromToSearchViewModel::class.java]
    }

    override val viewModel: FromToSearchViewModel
        get() = locationsViewModel

    /**
     * Each list callback tags the pick with the fragment's journeyPart, so one controller serves
     * both the start and end search.
     */
    override val controller: LocationsEpoxyController by lazy {
        LocationsEpoxyController(
            onSelectLocation = {
                onLocationSelected(location = it, journeyPart)
            },
            onContactSelected = {
                selectContactLocation(location = it, journeyPart)
            },
            onToggleSaveLocation = this::onToggleSaveLocation,
        )
    }

    private val navArgs by navArgs<FromToFragmentArgs>()

    /**
     * Called for each value emitted by navigationEvent; it carries the options and journey part
     * on, and the app bar becomes the shared element.
     */
    private fun navigateToContact(options: FromToContactsOptions) {
        navigateWithTransition(
            FromToFragmentDirections.actionToFromToContacts(
                plannerOptions = options.plannerOptions,
                journeyPart = options.journeyPart,
                transitionNameAppBar = navArgs.transitionNameAppBar,
            ),
            sharedElementsFor(navArgs.transitionNameAppBar),
        )
    }

    /**
     * The view model is told the journey part only inside the runWithLocationAccess block, and the
     * contact itself is not passed on.
     */
    private fun selectContactLocation(
        location: ApiContactLocation,
        journeyPart: JourneyPart,
    ) = runWithLocationAccess(location) {
        fromToViewModel.navigateToSearch(journeyPart)
    }

    override fun onLocationSelected(
        location: ApiLocation?,
        journeyPart: JourneyPart,
    ) {
        // A null location stays null here, so the view model may receive a null pick for this
        // journey part.
        val plannerLocation = location?.toPlannerLocation()
        runWithLocationAccess(location) {
            fromToViewModel.onLocationSelected(plannerLocation, journeyPart)
        }
        // The pick is logged outside the runWithLocationAccess block, so logging does not wait for
        // that block, and a null pick is never logged.
        location?.let { analyticsService.logPlannerLocation(TripSource.Planner, it, journeyPart) }
    }

    /**
     * Wraps the finished options with PlanOrigin.Plan and opens the planner with the same app bar
     * transition.
     */
    override fun selectionComplete(options: PlannerOptions) {
        navigateWithTransition(
            FromToFragmentDirections.actionToPlanner(
                plannerInfo = PlannerInfo(options, planOrigin = PlanOrigin.Plan),
                transitionNameAppBar = navArgs.transitionNameAppBar,
            ),
            sharedElementsFor(navArgs.transitionNameAppBar),
        )
    }

    /**
     * The app bar is the shared element when a transition name was passed; without one nothing is
     * shared.
     */
    private fun sharedElementsFor(transitionName: String?): List<Pair<View, String>> =
        transitionName?.let { listOf(binding.locationAppbar as View to it) }.orEmpty()

    override fun observeViewModel() {
        super.observeViewModel()
        // Observes with the view lifecycle, so contact navigation events reach only the current
        // view.
        fromToViewModel.navigationEvent.observeViewLifecycle(::navigateToContact)
    }

    override fun onFragmentViewReady(
        view: View,
        restored: Boolean,
    ) {
        // A null or blank name leaves the app bar's transition name untouched and does not watch
        // for the transition's end.
        if (!navArgs.transitionNameAppBar.isNullOrBlank()) {
            observeTransitionEnd()
            binding.locationAppbar.transitionName =
                navArgs.transitionNameAppBar
        }

        // Seeds the view model from the nav arguments on every view creation, restored or not.
        fromToViewModel.start(navArgs.plannerOptions, navArgs.journeyPart)
        super.onFragmentViewReady(view, restored)
    }
}
