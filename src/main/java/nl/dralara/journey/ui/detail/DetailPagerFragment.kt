/*
 * Shows the journeys of one plan in a ViewPager, with one DetailFragment per id in the arguments,
 * and keeps DetailViewModel.selectedIndex equal to the page on screen. onFragmentViewReady sets
 * the adapter and registers the page listener. It moves to the selected journey only for a new
 * instance, then publishes the current page once. Each page gets the shared journey source and
 * planner options, plus its own position.
 */
package nl.dralara.journey.ui.detail

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import app.databinding3.FragmentDetailPagerBinding
import app.injection.DetailScreenState
import nl.dralara.ui.util.DralaRaFragment

/**
 * Pages through the journeys of one plan, one DetailFragment each, starting at the selected
 * journey. The pager's selected index is shared with the pages through DetailViewModel.
 */
class DetailPagerFragment : DralaRaFragment<FragmentDetailPagerBinding>() {

    private val args: DetailPagerFragmentArgs by navArgs()

    /**
     * Scoped to the pager fragment, so the selected index survives page changes and lasts as long
     * as this screen's fragment.
     */
    val viewModel: DetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[DetailViewModel::class.java]
    }

    override val trackingScreenId: Int? = null

    override fun createInjectionModule() = DetailScreenState()

    override fun createBinding(inflater: LayoutInflater) = FragmentDetailPagerBinding.inflate(inflater)

    override fun onFragmentViewReady(view: View, isNewInstance: Boolean) {
        val journeyIds = args.journeyIds.ids

        if (args.useSharedElementTransition) {
            view.transitionName = args.transitionName
        }

        with(binding) {
            detailsPager.adapter = DetailPagerAdapter(childFragmentManager, journeyIds)
            detailsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectedIndex.value = position
                }
            })

            // A restored pager keeps its own page; a new one opens at the selected journey.
            if (isNewInstance) {
                // A selected id that is missing from the list gives indexOf -1, which
                // coerceAtLeast turns into the first page. With ids [a, b, c] and c selected, the
                // pager opens at 2.
                detailsPager.currentItem = journeyIds.indexOf(args.selectedJourneyId).coerceAtLeast(0)
            }
            // Written once directly because onPageSelected fires only when the page changes. That
            // does not happen for a restored page or for index 0.
            viewModel.selectedIndex.value = detailsPager.currentItem
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. The state
     * adapter may destroy off-screen pages and save their state, and getItem builds a fresh
     * DetailFragment whenever a page is needed again.
     */
    private inner class DetailPagerAdapter(
        fragmentManager: FragmentManager,
        private val journeyIds: List<String>,
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = journeyIds.size

        override fun getItem(position: Int): Fragment {
            val journeyId = journeyIds[position]
            return DetailFragment.newInstance(
                DetailFragmentArgs(
                    journeyId = journeyId,
                    journeySource = args.journeySource,
                    plannerOptions = args.plannerOptions,
                    position = position,
                    // Only the page the user came from takes part in the shared element transition.
                    startPostponedEnterTransition = args.useSharedElementTransition && journeyId == args.selectedJourneyId,
                )
            )
        }
    }
}
