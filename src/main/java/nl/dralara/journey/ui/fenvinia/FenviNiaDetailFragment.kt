/*
 * Shows rental facility details for a location and provider passed in as navigation arguments.
 * When the view is ready, the fragment gives the location to the view model, announces the
 * provider for accessibility, and sets up toolbar back navigation and pull-to-refresh. It also
 * attaches an Epoxy controller to the list. Each non-null view state goes to
 * contentState.observeResultWithDefaults with showFenviNiaDetails as the handler, and that handler
 * pushes the state's items into the controller.
 */
package nl.dralara.journey.ui.fenvinia

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.OpenStreetMapService
import app.databinding3.FragmentRentalFacilityBinding
import app.injection.DetailScreenState
import fenvinia.FenviNiaDetailFragmentArgs
import fenvinia.FenviNiaDetailViewModel
import fenvinia.FenviNiaDetailViewState
import resources.ResourceService
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import nl.dralara.R
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.journey.ui.rental_facility.RentalFacilityEpoxyController
import nl.dralara.ui.util.DralaRaFragment

class FenviNiaDetailFragment : DralaRaFragment<FragmentRentalFacilityBinding>() {
    @Inject
    lateinit var openStreetMapService: OpenStreetMapService

    @Inject
    lateinit var resourceService: ResourceService

    override val trackingScreenId: Int = R.string.analytics_screen_flex_ov_details

    /**
     * The lazy value has no locking, so its first access must not race across threads.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(FenviNiaDetailViewModel::class.java)
    }
    /**
     * The controller gets the fragment through a WeakReference, so it does not keep the fragment
     * alive.
     */
    private val rentalFacilityController by lazy {
        RentalFacilityEpoxyController(
            fragmentReference = WeakReference(this),
            openStreetMapService = openStreetMapService,
            resourceService = resourceService,
        )
    }
    private val navArgs by navArgs<FenviNiaDetailFragmentArgs>()
    override fun createBinding(inflater: LayoutInflater) = FragmentRentalFacilityBinding.inflate(inflater)

    override fun createInjectionModule() = DetailScreenState()

    override fun onFragmentViewReady(view: View, isRecreated: Boolean) {
        // This runs on every view creation, whatever the value of isRecreated.
        viewModel.setLocation(navArgs.location)

        view.announceForAccessibility(getString(R.string.flex_ov_detail_fragment_accessible, navArgs.provider))

        requireBinding().run {
            toolbar.title = navArgs.provider
            // Navigation click hides the keyboard and pops the screen.
            toolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }
            swipeRefresh.setOnRefreshListener { viewModel.refresh() }
            rentalFacilityRecyclerview.setController(rentalFacilityController)

            clearAdapterOnDestroyView(rentalFacilityRecyclerview)

            viewModel.run {
                // Observing with viewLifecycleOwner ties updates to the view's lifetime, so
                // callbacks stop once the view is destroyed.
                viewState.observe(viewLifecycleOwner) { outcome ->
                    outcome?.let {
                        contentState.observeResultWithDefaults(outcome, ::showFenviNiaDetails)
                    }
                }
            }
        }
    }

    /**
     * Hands the state's items to the controller for display.
     */
    private fun showFenviNiaDetails(viewState: FenviNiaDetailViewState) {
        rentalFacilityController.setData(viewState.items)
    }
}
