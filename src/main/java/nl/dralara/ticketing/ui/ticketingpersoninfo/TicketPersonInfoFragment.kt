/*
 * Screen where the user fills in names for each person on a ticket order before going on to order
 * placement. When the view is ready, the fragment gives the order from the navigation arguments to
 * the view model and observes its view state. Each state pushes its rows into an Epoxy controller
 * and enables the continue button from infoComplete. Each row's inputs send every text change to
 * the view model, keyed by the row id and a NameField. Its clear buttons call resetName. Row
 * listeners are attached when a row binds and removed when it unbinds, so a recycled view stops
 * reporting edits for the row it showed before.
 */
package nl.dralara.ticketing.ui.ticketingpersoninfo

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.TypedEpoxyController
import databinding.TicketPersonInfoBinding
import databinding.TicketPersonInfoBinding2
import app.extensions.clearTextWatcher
import app.ticketing.injection.TicketOrderPlacementViewState
import javax.inject.Inject
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.hideKeyboardOnStop
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.ticketing.R
import nl.dralara.ticketing.TicketPersonInfoModel
import nl.dralara.ui.util.DralaRaFragment
import app.ticketing.placement.TicketOrderPlacementFragmentArgs
import app.feature.Intercom

class TicketPersonInfoFragment : DralaRaFragment<TicketPersonInfoBinding2>() {

    @Inject lateinit var intercom: Intercom

    override val trackingScreenId: Int? = R.string.analytics_screen_ticket_person_info

    override val viewModelClasses = listOf(TicketingPersonInfoViewModel::class.java)

    /**
     * Resolved on first access through the base class's viewModelFactory; the unsynchronized lazy
     * assumes it is only touched from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(TicketingPersonInfoViewModel::class.java)
    }

    private val args by navArgs<TicketOrderPlacementFragmentArgs>()

    /**
     * One controller per fragment instance, so the same controller is reattached to the recycler
     * each time a view is created.
     */
    private val controller by lazy { PersonInfoController() }

    override fun createBinding(inflater: LayoutInflater) =
        TicketPersonInfoBinding2.inflate(inflater)

    override fun createInjectionModule() = TicketOrderPlacementViewState()

    override fun onStart() {
        super.onStart()
        intercom.setBottomPadding(R.dimen.intercom_bottom_padding_ticketing)
    }

    override fun onFragmentViewReady(
        view: View,
        isFirstCreation: Boolean
    ) {
        hideKeyboardOnStop()
        val binding = requireBinding()
        clearAdapterOnDestroyView(binding.recycler)
        binding.recycler.setController(controller)
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.personButton.onClick {
            navigateToOrderPlacement()
        }
        // Bound to the view's lifecycle, so the observer goes away with the view; null states are
        // ignored and leave the list and button as they were.
        viewModel.getViewState().observe(viewLifecycleOwner) {
            it?.let {
                controller.setData(it.personInfoItems)
                binding.personButton.isEnabled = it.infoComplete
            }
        }
        // Runs every time the view becomes ready, including after the view is recreated, because
        // the isFirstCreation flag is not checked.
        val ticketOrderBundle = args.ticketOrder
        viewModel.initOrder(ticketOrderBundle)
    }

    private fun navigateToOrderPlacement() {
        // Does nothing if no state has been published yet, so a tap before the first state arrives
        // is dropped.
        val viewState = viewModel.getViewState().value ?: return
        val ticketOrder = viewState.ticketOrder ?: return
        TicketPersonInfoFragmentDirections.actionToTicketOrderPlacement(ticketOrder).run {
            launchActionRequired(this)
        }
    }

    inner class PersonInfoController : TypedEpoxyController<List<PersonInfoListItem>>() {

        /**
         * Each row gets item.id as its model id, which lets Epoxy match rows across successive
         * setData calls instead of rebuilding them.
         */
        override fun buildModels(data: List<PersonInfoListItem>) {
            data.forEach { item ->
                val model = TicketPersonInfoModel()
                model
                    .id(item.id)
                    .setItem(item)
                    .onBind { _, holder, _ ->
                        bindWatchers(holder.dataBinding as TicketPersonInfoBinding, item.id)
                    }
                    .onUnbind { _, holder ->
                        unbindWatchers(holder.dataBinding as TicketPersonInfoBinding)
                    }
                add(model)
            }
        }

        /**
         * Called on every bind, so any watcher left on the input is cleared first; otherwise a
         * reused view would keep an older watcher firing alongside the new one.
         */
        private fun bindWatchers(binding: TicketPersonInfoBinding, itemId: String) {
            binding.nameInput.apply {
                clearTextWatcher()
                object : TextWatcher {
                    override fun onTextChanged(
                        input: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Sends the whole current text on each change, so typing "Ann" produces
                        // three updates: "A", "An", then "Ann".
                        viewModel.updateName(itemId, input.toString(), NameField.First)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {}
                }.also {
                    // Storing the watcher in the view's tag keeps it on the same view that
                    // clearTextWatcher is later called on.
                    tag = it
                    addTextChangedListener(it)
                }
            }
            binding.clearNameButton.onClick { viewModel.resetName(itemId, NameField.First) }
            binding.emailInput.apply {
                clearTextWatcher()
                object : TextWatcher {
                    override fun onTextChanged(
                        input: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The input named emailInput feeds the Surname field, matching its clear
                        // button below.
                        viewModel.updateName(itemId, input.toString(), NameField.Surname)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                }.also {
                    tag = it
                    addTextChangedListener(it)
                }
            }
            binding.clearEmailButton.onClick { viewModel.resetName(itemId, NameField.Surname) }
        }

        /**
         * Drops both watchers and both click listeners so a recycled holder no longer sends edits
         * or resets to the item it was bound to before.
         */
        private fun unbindWatchers(binding: TicketPersonInfoBinding) {
            binding.nameInput.clearTextWatcher()
            binding.clearNameButton.setOnClickListener(null)
            binding.emailInput.clearTextWatcher()
            binding.clearEmailButton.setOnClickListener(null)
        }

    }

}
