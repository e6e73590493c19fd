/*
 * Hosts the ticket overview screen as a two-page tab pager, one page per TicketOverviewType, with
 * a toolbar, swipe-to-refresh and navigation to support, ticket detail and validity screens. The
 * view model is created here and shared with each tab fragment, which reads it through
 * parentFragment and calls back into openTicketDetails and openValidityDetails. ResultsObserver
 * watches the grouped tickets, stores per-type counts in tabCounts and rewrites the tab titles
 * from them. Tab positions come from the declaration order of TicketOverviewType in both
 * TabsAdapter and updateTab, so the two stay aligned. Connectivity is posted to the view model
 * when the view is ready, on each refresh and on each resume.
 */
package nl.dralara.ticketing.ui.ticketoverview

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import databinding.TicketOverviewPagerBinding
import extensions.attachSwipeRefresh
import app.extensions.hasInternet
import app.model.Outcome
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketValidityDetails
import nl.dralara.ticketing.services.api.model.ApiTicketGroup
import nl.dralara.ui.util.DralaRaFragment
import app.ticketing.injection.TicketOrderPlacementViewState

class TicketOverviewPagerFragment : DralaRaFragment<TicketOverviewPagerBinding>() {

    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(TicketOverviewViewModel::class.java)
    }

    /**
     * Counts start at zero so tab titles can be built before the first result arrives; updateTab
     * overwrites them.
     */
    private val tabCounts = mutableMapOf(
        TicketOverviewType.Valid to 0,
        TicketOverviewType.Invalid to 0,
    )

    override val trackingScreenId: Int? = null

    override fun createBinding(inflater: LayoutInflater) =
        TicketOverviewPagerBinding.inflate(inflater)

    override fun createInjectionModule() = TicketOrderPlacementViewState()

    private fun openHelp() = navigate(TicketOverviewDirections.toHome())

    private fun openSupport() = navigate(TicketOverviewDirections.toTicketSupport())

    fun openTicketDetails(group: ApiTicketGroup) {
        navigate(TicketOverviewDirections.toTicketDetail(group.id))
    }

    fun openValidityDetails(details: TicketValidityDetails) {
        navigate(TicketOverviewDirections.toTicketValidity(details))
    }

    /**
     * The count both picks the plural form and fills the format argument, so 1 and 5 can read
     * differently.
     */
    private fun announceResultCount(count: Int) {
        view?.announceForAccessibility(
            requireContext().resources.getQuantityString(
                R.plurals.ticket_overview_result_accessible,
                count,
                count,
            )
        )
    }

    private fun buildTabTitle(type: TicketOverviewType): String {
        // A missing key falls back to zero rather than failing.
        val count = tabCounts[type] ?: 0
        return requireContext().getString(type.titleRes, count)
    }

    private fun updateTab(count: Int, type: TicketOverviewType) {
        tabCounts[type] = count
        // The tab index is the enum's declaration position, matching the page order TabsAdapter
        // uses, so Invalid maps to tab 1.
        val index = TicketOverviewType.values().indexOf(type)
        // getTabAt can return null, for example if tabs are not built yet, and then the title is
        // not updated.
        requireBinding().tabs.getTabAt(index)?.text = buildTabTitle(type)
    }

    override fun onFragmentViewReady(view: View, isFirstTimeCreated: Boolean) {
        view.announceForAccessibility(getString(R.string.ticket_overview_fragment_accessible))
        with(requireBinding()) {
            toolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }
            pager.adapter = TabsAdapter(childFragmentManager)
            // setupWithViewPager builds tabs from the adapter's page titles, so the first titles
            // come from buildTabTitle with the stored counts.
            tabs.setupWithViewPager(pager)
            pager.attachSwipeRefresh(swipeRefresh)
            // A pull to refresh only reports the current connectivity to the view model; what
            // reloads is left to the view model.
            swipeRefresh.setOnRefreshListener { viewModel.postOnline(requireContext().hasInternet()) }
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.ticket_support -> {
                        openSupport()
                        true
                    }
                    else -> false
                }
            }
            // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed
            // and re-added when it is rebuilt.
            viewModel.groupedTickets.observe(viewLifecycleOwner, ResultsObserver(this, this@TicketOverviewPagerFragment))
            viewModel.updateOnline(requireContext().hasInternet())
        }
    }

    internal class ResultsObserver<T>(
        private val binding: TicketOverviewPagerBinding,
        private val fragment: TicketOverviewPagerFragment
    ) : Observer<T> {
        override fun onChanged(it: T?) {
            it?.let {
                binding.contentError.observeResultWithDefaults<Map<TicketOverviewType, List<ListItem>>>(
                    it as Outcome<Map<TicketOverviewType, List<ListItem>>>
                ) {
                    // The announced count is the full Valid list size, message rows included,
                    // while tab titles count only TicketItem entries: 2 tickets plus 1 message
                    // announce 3 but show 2.
                    val validCount = it[TicketOverviewType.Valid]?.size ?: 0
                    fragment.announceResultCount(validCount)

                    // Tabs become visible only once a successful result has been delivered to this
                    // block.
                    binding.tabs.isVisible = true

                    it.forEach {
                        val count = it.value.filterIsInstance<ListItem.TicketItem>().size
                        fragment.updateTab(count, it.key)
                    }
                }
            }
        }
    }

    override val isTransitionEnabled: Boolean
        get() {
            openHelp()
            return true
        }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
     * state; the others stay started.
     */
    private inner class TabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
    ) {
        override fun getCount() = TicketOverviewType.values().size

        override fun getItem(index: Int) =
            TicketingOverviewTabFragment.newInstance(
                TicketingOverviewTabFragmentArgs(
                    TicketOverviewType.values()[index]
                )
            )

        /**
         * Titles read tabCounts, so they reflect whatever counts updateTab last stored.
         */
        override fun getPageTitle(position: Int): String {
            val type = TicketOverviewType.values()[position]
            return buildTabTitle(type)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.postOnline(requireContext().hasInternet())
    }
}
