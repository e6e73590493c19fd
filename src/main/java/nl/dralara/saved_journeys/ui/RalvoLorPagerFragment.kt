/*
 * Shows saved journeys in a two-page tab pager (future and past), keeps each tab title showing its
 * item count, and runs a select-and-delete action mode driven by the view model's state. The state
 * observer updates the tab counts and starts, updates or finishes the support action mode. The
 * action mode callback sends delete and exit back to the view model, so the view model's
 * isInSelectMode flag and the actionMode field here must stay in step. tabAmounts is shared by
 * setTabAmount and the adapter's getPageTitle. A journey click goes through the view model: a
 * Future callback opens the detail screen and a Past callback opens the planner.
 */
package nl.dralara.saved_journeys.ui

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ralvolor.binding.RalvoLorPagerBinding
import extensions.attachSwipeRefresh
import app.extensions.onPageSelected
import nl.dralara.ui.util.observeActionResult
import app.extensions.showConfirmDialog
import app.init.JourneyInitializer
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.onDestroyView
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.TargetDateTime
import nl.dralara.saved_journeys.R
import nl.dralara.ui.models.JourneyIds
import nl.dralara.ui.models.JourneySource
import nl.dralara.ui.util.DralaRaFragment

class RalvoLorPagerFragment :
        DralaRaFragment<RalvoLorPagerBinding>() {

    /**
     * Created on first access without a thread-safety lock, so it must only be read on the main
     * thread; it is scoped to this fragment through viewModelFactory.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(RalvoLorViewModel::class.java)
    }

    private var titleRes: Int? = null
    override val trackingScreenId: Int?
        get() = titleRes

    /**
     * Non-null only while the select-mode bar is showing; the state observer and the destroy-view
     * hook set and clear it.
     */
    private var actionMode: ActionMode? = null

    /**
     * Counts shown in the tab titles; setTabAmount writes them and buildTabTitle reads them, so
     * the adapter's titles and the later updates agree.
     */
    private val tabAmounts: MutableMap<RalvoLorTab, Int> = mutableMapOf<RalvoLorTab, Int>().apply {
        put(RalvoLorTab.Future, 0)
        put(RalvoLorTab.Past, 0)
    }

    private val actionModeCallback = ActionModeCallback()

    override fun createInjectionModule(): JourneyInitializer = JourneyInitializer()

    override fun createBinding(inflater: LayoutInflater): RalvoLorPagerBinding =
            RalvoLorPagerBinding.inflate(inflater)

    override fun onFragmentViewReady(
        view: View,
        isPreviouslyCreated: Boolean,
    ) {

        setupToolbar()

        // Finishes the bar with the view so it never outlives the binding it updates; finishing
        // also triggers onDestroyActionMode, which calls exitSelectMode.
        onDestroyView {
            actionMode?.finish()
            actionMode = null
        }

        with(requireBinding()) {
            // childFragmentManager makes the page fragments children of this fragment, so they
            // share its lifecycle.
            pager.adapter = RalvoLorPagerAdapter(childFragmentManager)
            tabs.setupWithViewPager(pager)
            // Page positions follow the RalvoLorTab declaration order, so position 0 logs the
            // future event and position 1 the past one.
            pager.attachSwipeRefresh(swipeRefresh)
            pager.onPageSelected { position ->
                analyticsService.logSimpleEvent(
                    when (RalvoLorTab.values()[position]) {
                        RalvoLorTab.Future -> nl.dralara.R.string.analytics_saved_journeys_future
                        RalvoLorTab.Past -> nl.dralara.R.string.analytics_saved_journeys_past
                    }
                )
            }

            contentState.setOnRetryListener { viewModel.reload() }
            swipeRefresh.setOnRefreshListener { viewModel.reload() }

            // Observed with viewLifecycleOwner so updates stop once the view is gone, and null
            // outcomes are skipped; the past count covers only SavedJourney entries, so other
            // element types in that list are not counted, while the future count is the whole list
            // size.
            viewModel.state.observe(viewLifecycleOwner, Observer { viewStateOutcome ->
                viewStateOutcome?.let { outcome ->
                    contentState.observeResultWithDefaults(outcome) { viewState ->
                        setTabAmount(viewState.pastJourneys.filterIsInstance<SavedJourney>().size, RalvoLorTab.Past)
                        setTabAmount(viewState.futureJourneys.size, RalvoLorTab.Future)

                        if (viewState.isInSelectMode) {
                            // The mode is started only once; later states that are still in select
                            // mode just refresh the title and the delete item.
                            if (actionMode == null) {
                                actionMode = (activity as AppCompatActivity?)?.startSupportActionMode(actionModeCallback)
                            }

                            val selectedAmount = viewState.selectedCount
                            // Delete is disabled at zero, e.g. 0 selected gives a disabled item
                            // and a title with 0, while 3 selected enables it.
                            actionMode?.menu?.findItem(R.id.saved_journey_delete)?.isEnabled = (selectedAmount != 0)
                            actionMode?.title =
                                requireContext().getString(nl.dralara.R.string.saved_journey_selected, selectedAmount)
                        } else {
                            // When the view model leaves select mode, the bar is closed here;
                            // finishing calls onDestroyActionMode, which calls exitSelectMode
                            // again.
                            actionMode?.finish()
                            actionMode = null
                        }
                    }
                }
            })

            viewModel.loadState.observeActionResult { viewModel.reload() }
        }
    }

    /**
     * Hides the keyboard before navigating up so it does not stay open over the previous screen.
     */
    private fun setupToolbar() = with(requireBinding()) {
        toolbar.inflateMenu(R.menu.saved_journeys_menu)
        toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        // Returns true only for the handled ids, so any other item goes to default handling.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.saved_journey_edit -> {
                    viewModel.enterSelectMode()
                    true
                }
                R.id.saved_journey_refresh -> {
                    viewModel.reload()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Navigation happens only if the view model invokes the lambda, and the tab it passes back,
     * not savedJourneyType itself, picks detail or planner.
     */
    fun onJourneyClick(item: SavedJourney, savedJourneyType: RalvoLorTab, isLongPress: Boolean) {
        viewModel.onJourneyClicked(item, isLongPress, savedJourneyType) { type ->
            when (type) {
                RalvoLorTab.Future -> openDetail(item)
                RalvoLorTab.Past -> openPlanner(item)
            }
        }
    }

    /**
     * Opens detail with a one-id list and that same id preselected, with shared element transition
     * off.
     */
    private fun openDetail(journey: SavedJourney) {
        val action = RalvoLorPagerFragmentDirections.toDetail(
            JourneyIds(listOf(journey.journeyId)),
            journey.plannerOptions,
            JourneySource.Saved,
            selectedJourneyId = journey.journeyId,
            useSharedElementTransition = false,
        )
        navigate(action)
    }

    private fun openPlanner(journey: SavedJourney) {
        // Reuse the saved options, only resetting the target date/time
        val updatedPlannerOptions = journey.plannerOptions.copy(
            targetDateTime = TargetDateTime()
        )

        navigate(
            RalvoLorPagerFragmentDirections.toPlanner(
                PlannerInfo(updatedPlannerOptions, PlanOrigin.Plan)
            )
        )
    }

    /**
     * The tab index is the enum position, which matches the adapter's page order, e.g. Past maps
     * to index 1.
     */
    private fun setTabAmount(amount: Int, tab: RalvoLorTab) {
        tabAmounts[tab] = amount
        requireBinding().tabs.getTabAt(RalvoLorTab.values().indexOf(tab))?.text =
            buildTabTitle(tab)
    }

    private fun buildTabTitle(tab: RalvoLorTab): String {
        val amount = tabAmounts[tab] ?: 0
        // titleRes is a format string that takes the count as its argument.
        return requireContext().getString(tab.titleRes, amount)
    }

    /**
     * Only the visible page is resumed; the other page stays in the STARTED state.
     */
    private inner class RalvoLorPagerAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Page count and order come from RalvoLorTab.values(), so a new enum value adds a page.
         */
        override fun getItem(position: Int) =
            RalvoLorFragment.newInstance(
                RalvoLorFragmentArgs(RalvoLorTab.values()[position])
            )

        override fun getPageTitle(position: Int) =
            buildTabTitle(RalvoLorTab.values()[position])

        override fun getCount() = RalvoLorTab.values().size
    }

    private inner class ActionModeCallback : ActionMode.Callback {

        /**
         * Returning true lets the action mode start.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.saved_journeys_menu_actionmode, menu)

            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = when (item.itemId) {
            R.id.saved_journey_delete -> {
                // Journeys are deleted only after the user confirms, and then the mode is
                // finished, which leads to exitSelectMode through onDestroyActionMode.
                requireActivity().showConfirmDialog(nl.dralara.R.string.delete_journeys_title) {
                    viewModel.deleteSelectedJourneys()
                    mode.finish()
                }
                true
            }
            else -> {
                false
            }
        }

        /**
         * Returning false reports that the menu was not changed when the mode is prepared again.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        /**
         * Runs however the mode ends (back, the close button or finish), which keeps the view
         * model's select flag in step.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            viewModel.exitSelectMode()
        }
    }
}
