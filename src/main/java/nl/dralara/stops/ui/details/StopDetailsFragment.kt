/*
 * Shows one stop's details: its title, departures split into one tab per modality, and a list of
 * nearby locations. When the view is ready it observes the view model's details, wires back, retry
 * and swipe-to-refresh, and then hands the navigation arguments to the view model. Each outcome
 * goes to the error view with showSuccess as the success handler, which fills the header, tabs and
 * nearby list. Every tab stores its map entry as its tag, so selecting a tab shows that entry's
 * departures, and each render reconciles the tabs and then reselects the previously chosen
 * modality.
 */
package nl.dralara.stops.ui.details

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import app.model.Outcome
import nl.dralara.R
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.domain.ModalityPart
import nl.dralara.services.api.model.ApiNearbyLocation
import nl.dralara.ui.util.DralaRaFragment
import rf.NearbyLocationBinding
import rf.StopDetailsBinding
import app.setup.AppInitializer
import app.stopdetails.DepartureListItem
import app.stopdetails.StopDetailState
import app.stopdetails.StopDetailViewModel
import app.stopdetails.StopDetailsFragmentArgs
import app.formatting.TravelTextFormatter

class StopDetailsFragment : DralaRaFragment<StopDetailsBinding>() {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, viewModelFactory).get<StopDetailViewModel>() }
    private val args: StopDetailsFragmentArgs by navArgs()
    @Inject lateinit var tracker: TravelTextFormatter

    override val trackingScreenId: Int? = R.string.analytics_screen_stop_detail

    override fun onFragmentViewReady(view: View, isRestoringState: Boolean) {
        view.announceForAccessibility(getString(R.string.stop_detail_fragment_accessible))
        // Null values are skipped, and observing with viewLifecycleOwner ties delivery to the
        // view's lifetime rather than the fragment's.
        viewModel.details.observe(viewLifecycleOwner) { it?.let(::observeState) }

        val binding = this.binding

        binding.stopDetailToolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.stopDetailsContentError.setOnRetryListener { viewModel.refresh() }
        binding.stopDetailsSwiperefresh.setOnRefreshListener { viewModel.refresh() }

        binding.modalityTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without an entry tag leave the list unchanged.
                getTabEntry(tab)?.let { binding.stopDetailsList.result = it.value }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // This runs last, after the observer and listeners are attached.
        viewModel.onArgumentsChanged(args)
    }

    private fun observeState(state: Outcome<StopDetailState>) {
        binding.stopDetailsContentError.observeResultWithDefaults(state, ::showSuccess)
    }

    private fun renderModalities(modalityDepartures: Map<ModalityPart, List<DepartureListItem>>) {
        // An empty map clears both the tabs and the list and skips reselection.
        if(modalityDepartures.isEmpty()) {
            binding.modalityTabs.removeAllTabs()
            binding.stopDetailsList.result = emptyList()
            return
        }

        val currentSelected = binding.modalityTabs.getTabAt(binding.modalityTabs.selectedTabPosition)
        // Falls back to the map's first key when no tab is selected or the selected tab has no
        // entry. If the remembered modality is missing from the new map, selectModality matches no
        // tab and the list keeps its current content.
        val currentSelectedModality = currentSelected?.let(::getTabEntry)?.key ?: modalityDepartures.keys.first()

        // Walks backwards so that removing a tab does not shift the indices still to be visited.
        for (existingTabIndex in binding.modalityTabs.tabCount - 1 downTo 0) {
            val existingTab = binding.modalityTabs.getTabAt(existingTabIndex)
            val existingModality = existingTab?.let(::getTabEntry)?.key
            if (existingModality == null || existingModality !in modalityDepartures) {
                binding.modalityTabs.removeTabAt(existingTabIndex)
            }
        }

        // For example, tabs [Bus, Tram] with new keys [Train, Bus, Tram]: at index 0 Bus is not
        // Train, so Train is inserted there, giving [Train, Bus, Tram]. At indexes 1 and 2 the
        // modalities match, so only their tags are refreshed with the new departures.
        modalityDepartures.entries.forEachIndexed { index, entry ->
            val existingTab = binding.modalityTabs.getTabAt(index)
            val existingModality = existingTab?.let(::getTabEntry)?.key

            if (existingModality != entry.key) {
                val newTab = binding.modalityTabs.newTab()
                    .setText(getString(entry.key.label))
                    .setTag(entry)
                binding.modalityTabs.addTab(newTab, index)
            } else {
                // Not null here, because existingModality equals a non-null key.
                existingTab!!.tag = entry
            }
        }

        // Selection is deferred to the tab layout's message queue, which is why selectModality
        // first checks isAdded.
        binding.modalityTabs.post { selectModality(currentSelectedModality) }
    }

    private fun selectModality(selectedModality: ModalityPart) {
        // The posted call can run after the fragment is detached, when binding would fail.
        if(!isAdded) return
        for (tabIndex in binding.modalityTabs.tabCount - 1 downTo 0) {
            val tab = binding.modalityTabs.getTabAt(tabIndex)
            val tabEntry = tab?.let(::getTabEntry)
            if (tabEntry != null && tabEntry.key == selectedModality) {
                // Re-selecting an already selected tab does not call onTabSelected, so the list is
                // set directly. Otherwise select() fires onTabSelected, and that listener sets the
                // list.
                if(tab!!.isSelected) {
                    binding.stopDetailsList.result = tabEntry.value
                } else {
                    tab.select()
                }
            }
        }
    }

    // Each modality tab carries its departures entry as tag
    private fun getTabEntry(tab: TabLayout.Tab): Map.Entry<ModalityPart, List<DepartureListItem>>? =
        tab.tag as? Map.Entry<ModalityPart, List<DepartureListItem>>

    private fun renderNearbyLocations(nearbyLocations: List<ApiNearbyLocation>) {
        val inflater = LayoutInflater.from(context)
        val binding = this.binding
        // Clearing first means each successful state replaces the rows instead of appending to
        // them.
        binding.stopDetailNearbyLocations.removeAllViews()

        nearbyLocations.forEach { location ->
            val locationBinding = NearbyLocationBinding.inflate(inflater)
            locationBinding.stopNearbyLocationLabel.text = location.label
            locationBinding.stopNearbyLocationDistance.text = location.distance
            locationBinding.stopNearbyLocationIcon.setImageResource(R.drawable.ic_poi_dark)
            binding.stopDetailNearbyLocations.addView(locationBinding.root)
        }
    }

    private fun showSuccess(state: StopDetailState) {
        binding.stopHeader.stopDetailTitle.text = state.title
        renderModalities(state.departures)
        renderNearbyLocations(state.nearby)
    }

    override fun createBinding(inflater: LayoutInflater) = StopDetailsBinding.inflate(inflater)
    override fun createInjectionModule() = AppInitializer()
}
