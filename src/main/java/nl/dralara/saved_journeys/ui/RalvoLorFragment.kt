/*
 * Shows one tab of saved journeys as a list inside a parent RalvoLorPagerFragment. The tab type
 * arrives as a Parcelable argument set by newInstance. When the view is ready, the fragment
 * observes that tab's journeys from the parent's viewModel and passes each list to an Epoxy
 * controller. The controller builds one card per journey and one message row per message item.
 * Taps and long presses go back to the parent, and taps are also logged to analytics with their
 * list position.
 */
package nl.dralara.saved_journeys.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import ralvolor.binding.RalvoLorFragmentBinding
import app.extensions.clickHandler
import app.init.JourneyInitializer
import java.lang.ref.WeakReference
import nl.dralara.MessageItemModel
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.saved_journeys.SavedJourneyBindingModel
import nl.dralara.ui.util.DralaRaFragment

class RalvoLorFragment : DralaRaFragment<RalvoLorFragmentBinding>() {   

    private val screenTitleRes: Int? = null
    
    private val pagerFragment: RalvoLorPagerFragment by lazy {
        // Throws ClassCastException if this fragment is hosted anywhere other than inside a
        // RalvoLorPagerFragment.
        parentFragment as RalvoLorPagerFragment
    }

    /**
     * Reads the value newInstance stored under the class-name key. If the arguments are missing or
     * hold another type, the first access throws. NONE skips synchronization, so access is
     * expected from one thread only.
     */
    private val args: RalvoLorFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<Parcelable>(RalvoLorFragmentArgs::class.java.name) as? RalvoLorFragmentArgs
            ?: throw IllegalArgumentException("Arguments required")
    }

    override fun createBinding(inflater: LayoutInflater): RalvoLorFragmentBinding =
        RalvoLorFragmentBinding.inflate(inflater)
    
    override fun createInjectionModule(): JourneyInitializer = JourneyInitializer()

    override val trackingScreenId: Int?
        get() = screenTitleRes

    /**
     * The first access is in onFragmentViewReady, so pagerFragment and args are both resolved
     * then. Because the parent is held weakly, callbacks do nothing once that reference is
     * cleared.
     */
    private val controller: SavedJourneyEpoxyController by lazy {
        SavedJourneyEpoxyController(WeakReference(pagerFragment), args.savedJourneyType)
    }

    // Forces the origin label to re-measure after the card has been bound.
    private fun refreshFromLabel(view: MaterialCardView) {
        // The id comes from the saved_journeys module's R. If the card has no such view, the call
        // is skipped.
        view.findViewById<MaterialTextView>(nl.dralara.saved_journeys.R.id.saved_journey_from)?.requestLayout()
    }

    override fun onFragmentViewReady(view: View, restored: Boolean) {
        with(requireBinding()) {
            clearAdapterOnDestroyView(recyclerView)
            recyclerView.setController(controller)

            val data = pagerFragment.viewModel.getJourneysOfType(args.savedJourneyType)
            // Null emissions are ignored, so the list keeps its last data. Observation follows the
            // view lifecycle, not the fragment's.
            data.observe(viewLifecycleOwner) { it?.let(controller::setData) }
        }
    }

    private inner class SavedJourneyEpoxyController(
        val fragmentReference: WeakReference<RalvoLorPagerFragment>,
        val savedJourneyType: RalvoLorTab
    ) : BaseEpoxyController<List<SavedJourneyItem>>() {

        /**
         * Adds models in list order. journeyId and itemId serve as Epoxy ids, so they must be
         * unique within one list.
         */
        override fun buildModels(items: List<SavedJourneyItem>) {
            // The listener is built once per build and captures that build's items. For example,
            // tapping the third of five journeys logs index 2 and listLength 5. If indexOf finds
            // no equal item, it logs -1.
            val clickListener = clickHandler<SavedJourneyBindingModel> {
                fragmentReference.get()?.onJourneyClick(it.journey, savedJourneyType, isLongPress = false)

                analyticsService.logListItemSelected(
                    eventName = when (savedJourneyType) {
                        RalvoLorTab.Past -> R.string.analytics_event_saved_journeys_plan
                        RalvoLorTab.Future -> R.string.analytics_event_saved_journeys_open
                    },
                    index = items.indexOf(it.journey),
                    listLength = items.size
                )
            }

            // Items that are neither SavedJourney nor Message add no model.
            items.forEach { item ->
                when (item) {
                    is SavedJourney -> add(
                        SavedJourneyBindingModel()
                            .id(item.journeyId)
                            .journey(item)
                            .clickListener(clickListener)
                            .bind { model, holder, _ ->
                                model.setupLongPress(holder.dataBinding.root)
                                // Throws ClassCastException if the binding root is not a
                                // MaterialCardView.
                                refreshFromLabel(holder.dataBinding.root as MaterialCardView)
                            }
                            .unbind { _, holder ->
                                holder.dataBinding.root.setOnLongClickListener(null)
                            }
                    )
                    
                    is Message -> add(
                        MessageItemModel()
                            .id(item.itemId)
                            .message(getString(item.message))
                    )
                }
            }
        }

        private fun SavedJourneyBindingModel.setupLongPress(view: View) {
            view.setOnLongClickListener {
                // Returning true consumes the long press, so the normal click listener does not
                // also fire.
                fragmentReference.get()?.onJourneyClick(journey, savedJourneyType, isLongPress = true)
                true
            }
        }
    }

    companion object {
        /**
         * Uses the same class-name key that args reads back.
         */
        fun newInstance(args: RalvoLorFragmentArgs) = RalvoLorFragment().apply {
            arguments = Bundle().apply {
                putParcelable(RalvoLorFragmentArgs::class.java.name, args)
            }
        }
    }
}
