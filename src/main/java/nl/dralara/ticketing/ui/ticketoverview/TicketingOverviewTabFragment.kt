/*
 * Shows one page of the overview pager, the ticket list for the tab type passed in its arguments.
 * It reads that list from the parent pager's view model and feeds it to an Epoxy controller, which
 * builds ticket cards and message rows. Clicks on ticket cards go back to the parent pager, which
 * owns the navigation. The fragment must be created through newInstance and attached as a child of
 * TicketOverviewPagerFragment, or reading its arguments or parent will throw.
 */
package nl.dralara.ticketing.ui.ticketoverview

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.card.MaterialCardView
import databinding.TicketingOverviewTabBinding
import effects.CardPressEffect
import java.lang.ref.WeakReference
import nl.dralara.MessageItemModel
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.ticketing.TicketAvailableModel
import nl.dralara.ticketing.domain.TicketValidityDetails
import nl.dralara.ticketing.services.api.model.ApiTicketGroup
import nl.dralara.ui.util.DralaRaFragment
import app.ticketing.injection.TicketOrderPlacementViewState

class TicketingOverviewTabFragment : DralaRaFragment<TicketingOverviewTabBinding>() {

    private val args: TicketingOverviewTabFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        // The bundle key is the args class name, the same key newInstance writes; a missing or
        // mistyped value throws IllegalArgumentException on first access.
        arguments?.getParcelable<Parcelable>(TicketingOverviewTabFragmentArgs::class.java.name) as? TicketingOverviewTabFragmentArgs
            ?: throw IllegalArgumentException("Arguments required")
    }

    private val pagerFragment: TicketOverviewPagerFragment by lazy {
        // The cast throws ClassCastException if this fragment sits under any other parent; it is
        // resolved lazily on first use.
        parentFragment as TicketOverviewPagerFragment
    }

    private val controller by lazy {
        // The weak reference keeps the controller from holding the pager alive; once the pager is
        // collected, clicks do nothing.
        TicketOverviewController(WeakReference(pagerFragment))
    }

    companion object {

        fun newInstance(args: TicketingOverviewTabFragmentArgs): TicketingOverviewTabFragment {
            val fragment = TicketingOverviewTabFragment()
            val bundle = Bundle()
            bundle.putParcelable(TicketingOverviewTabFragmentArgs::class.java.name, args)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val trackingScreenId: Int? = null

    override fun createBinding(inflater: LayoutInflater) =
        TicketingOverviewTabBinding.inflate(inflater)

    override fun createInjectionModule() = TicketOrderPlacementViewState()

    override fun onFragmentViewReady(view: View, isFirstTimeCreated: Boolean) {
        with(requireBinding()) {
            clearAdapterOnDestroyView(overviewRecyclerview)
            overviewRecyclerview.setController(controller)
            pagerFragment.viewModel.getTicketsByType(args.tabType)
                .observe(viewLifecycleOwner) {
                    // Null emissions are skipped, so the controller keeps showing its previous
                    // models.
                    if (it != null) {
                        controller.setData(it)
                    }
                }
        }
    }

    private inner class TicketOverviewController(
        private val fragment: WeakReference<TicketOverviewPagerFragment>
    ) : TypedEpoxyController<List<ListItem>>() {

        private fun navigateToTicket(group: ApiTicketGroup) {
            fragment.get()?.openTicketDetails(group)
        }

        private fun navigateValidity(details: TicketValidityDetails) {
            fragment.get()?.openValidityDetails(details)
        }

        override fun buildModels(data: List<ListItem>) {
            data.forEach { item ->
                when (item) {
                    is ListItem.TicketItem -> {
                        // itemId gives each model its identity for Epoxy's diffing between builds;
                        // on every bind the card root is cast to MaterialCardView to attach the
                        // press effect, so the layout's root must be that type.
                        TicketAvailableModel()
                            .id(item.itemId)
                            .setItem(item.toUiModel())
                            .setOnTicketClick { _ ->
                                navigateToTicket(item.ticketGroup)
                            }
                            .setOnValidityClick {
                                navigateValidity(item.validityDetails)
                            }
                            .onBind { _, holder, _ ->
                                CardPressEffect.attach(holder.dataBinding.root as MaterialCardView)
                            }
                            .also { add(it) }
                    }
                    is ListItem.MessageItem -> {
                        // The outer fragment is used to resolve the message string resource into
                        // text.
                        val parent = this@TicketingOverviewTabFragment
                        MessageItemModel()
                            .id(item.itemId)
                            .message(parent.getString(item.messageRes))
                            .also { add(it) }
                    }
                }
            }
        }
    }
}
