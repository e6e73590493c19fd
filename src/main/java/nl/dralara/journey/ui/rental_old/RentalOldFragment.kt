/*
 * Shows the details of one rental facility taken from navigation arguments. When the view is
 * ready, the view model is asked to load the rental, a screen view is logged, and the toolbar and
 * recycler view are set up. The view state is then observed for the life of the view. Each
 * non-null state goes through the binding's content state as a success and ends in
 * showRentalLocation, which sets the toolbar title and hands the list items to the Epoxy
 * controller.
 */
package nl.dralara.journey.ui.rental_old

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.AnalyticsTracker
import app.core.OpenStreetMapService
import app.databinding3.FragmentRentalFacilityBinding
import app.injection.DetailScreenState
import app.model.Outcome
import resources.ResourceService
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import journey.rental.RentalFacilityViewModel
import journey.rental.RentalOldFragmentArgs
import journey.rental.RentalViewState
import nl.dralara.R
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.journey.ui.rental_facility.RentalFacilityEpoxyController
import nl.dralara.ui.util.DralaRaFragment

class RentalOldFragment: DralaRaFragment<FragmentRentalFacilityBinding>() {

    /**
     * Created on first use from viewModelFactory; NONE skips locking, so it must only be touched
     * from the main thread.
     */
    private val viewModel by lazy(NONE) {
        ViewModelProvider(this, viewModelFactory).get(RentalFacilityViewModel::class.java)
    }

    @Inject
    lateinit var openStreetMapService: OpenStreetMapService

    @Inject
    lateinit var resourceService: ResourceService

    /**
     * Lazy, so the lateinit services are first read when the controller is first used rather than
     * at construction, when they are not yet set.
     */
    private val controller by lazy {
        RentalFacilityEpoxyController(WeakReference(this), openStreetMapService, resourceService)
    }

    private val args by navArgs<RentalOldFragmentArgs>()
    private var menuResource: Int? = null

    override val trackingScreenId: Int?
        get() = menuResource

    override fun createBinding(inflater: LayoutInflater) = FragmentRentalFacilityBinding.inflate(inflater)

    override fun createInjectionModule() = DetailScreenState()

    override fun onFragmentViewReady(
        view: View,
        isRestored: Boolean
    ) {
        // Starts loading from both navigation arguments; results arrive later through viewState.
        viewModel.loadRental(args.rentalDetails, args.navigationParams)
        view.announceForAccessibility(getString(R.string.rental_fragment_accessible))
        trackScreen()

        with(requireBinding()) {
            toolbar.setNavigationOnClickListener { navigateUp(it) }
            swipeRefresh.isEnabled = false
            rentalFacilityRecyclerview.setController(controller)
            this@RentalOldFragment.clearAdapterOnDestroyView(rentalFacilityRecyclerview)
            // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
            viewModel.viewState.observe(viewLifecycleOwner, RentalStateObserver(this, this@RentalOldFragment))
        }
    }

    private fun navigateUp(it: View?) {
        hideKeyboard()
        findNavController().navigateUp()
    }

    private class RentalStateObserver(
        private val binding: FragmentRentalFacilityBinding,
        private val fragment: RentalOldFragment
    ) : Observer<RentalViewState?> {

        override fun onChanged(outcome: RentalViewState?) {
            outcome?.let {
                // Each non-null state is wrapped as a success so the content state takes its
                // success path with showRentalLocation as the handler.
                binding.contentState.observeResultWithDefaults(Outcome.Success(outcome), fragment::showRentalLocation)
            }
        }
    }

    private fun showRentalLocation(state: RentalViewState) {
        requireBinding().toolbar.title = state.title
        controller.setData(state.listItems)
    }

    private fun trackScreen() {
        analyticsService.logScreenView(
            R.string.analytics_screen_rental_details,
            analyticsService.addParam(args.rentalVehicle)
        )
    }
}
