/*
 * Shows the details of one rental facility, chosen by the navigation arguments, as an Epoxy list
 * that refreshes on swipe. When the view is ready it asks the view model to load the facility,
 * announces the screen for accessibility and logs a screen view. It then wires the toolbar and the
 * swipe refresh and observes the view state. Each non-null state is passed through the content
 * state and its list items reach the Epoxy controller.
 */
package nl.dralara.journey.ui.rental

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.OpenStreetMapService
import app.databinding3.FragmentRentalFacilityBinding
import app.injection.DetailScreenState
import java.lang.ref.WeakReference
import nl.dralara.R
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.journey.ui.rental_facility.RentalFacilityEpoxyController
import nl.dralara.ui.util.DralaRaFragment
import rental.RentalFragmentArgs
import rental.RentalViewModel
import rental.RentalViewState
import resources.ResourceService

class RentalFragment : DralaRaFragment<FragmentRentalFacilityBinding>() {

    /**
     * Must be set before the first read of epoxyController, because the lazy initializer reads it;
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var openStreetMapService: OpenStreetMapService

    lateinit var resourceService: ResourceService

    override fun createInjectionModule(): DetailScreenState = DetailScreenState()

    /**
     * The controller gets a weak reference to this fragment, so it does not keep the fragment
     * reachable, and its click handlers do nothing once the fragment has been collected.
     */
    private val epoxyController: RentalFacilityEpoxyController by lazy {
        RentalFacilityEpoxyController(
            fragmentReference = WeakReference(this),
            openStreetMapService = openStreetMapService,
            resourceService = resourceService
        )
    }

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race across threads.
     */
    private val viewModel: RentalViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(RentalViewModel::class.java)
    }

    private val navArgs: RentalFragmentArgs by navArgs()

    override fun onFragmentViewReady(view: View, isRestored: Boolean) {
        // This runs on every view creation, whether or not isRestored is true, so a restored view
        // reloads the facility as well.
        viewModel.loadFacility(navArgs.facilityId, navArgs.rentalModality)
        view.announceForAccessibility(getString(R.string.rental_fragment_accessible))
        trackScreen()

        with(requireBinding()) {
            toolbar.title = navArgs.provider
            toolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }

            swipeRefresh.setOnRefreshListener {
                viewModel.refresh()
            }

            rentalFacilityRecyclerview.setController(epoxyController)
            clearAdapterOnDestroyView(rentalFacilityRecyclerview)

            // Observing with viewLifecycleOwner ties delivery to the view's lifetime, not the
            // fragment's, so no update reaches a destroyed binding.
            viewModel.viewState.observe(viewLifecycleOwner) { state ->
                state ?: return@observe

                contentState.observeResultWithDefaults(state) {
                    showRentalLocation(it)
                }
            }
        }
    }

    private fun showRentalLocation(state: RentalViewState) {
        epoxyController.setData(state.listItems)
    }

    private fun trackScreen() {
        analyticsService.logScreenView(
            R.string.analytics_screen_rental_details,
            analyticsService.addParam(navArgs.rentalModality)
        )
    }

    override val trackingScreenId: Int?
        get() = optionsMenuId

    private var optionsMenuId: Int? = null

    override fun createBinding(inflater: LayoutInflater) = FragmentRentalFacilityBinding.inflate(inflater)
}
