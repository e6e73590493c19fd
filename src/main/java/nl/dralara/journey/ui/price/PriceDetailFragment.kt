/*
 * Shows a price breakdown for one price-information id. When the view is ready, the fragment
 * attaches an Epoxy controller to the recycler, observes the view model's priceInformation, and
 * asks for data by calling setDetailArgs with the navigation argument. Each non-null result goes
 * through contentState, which passes the loaded item to showResults; showResults sets the toolbar
 * title and hands the rows to the controller. The controller builds one model per PriceItem
 * subtype. Bottom rows either dial a number or open a URL. Ticket rows go either to ticket
 * ordering or to the ticket-unavailable screen.
 */
package nl.dralara.journey.ui.price

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding3.FragmentPriceDetailBinding
import app.extensions.clickHandler
import app.extensions.openUrl
import app.injection.DetailScreenState
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.navigateUp
import nl.dralara.commons.utils.extensions.startIntentAndRun
import nl.dralara.journey.PriceBottomModel
import nl.dralara.journey.PriceSectionBindingModel
import nl.dralara.journey.PriceSummaryBindingModel
import nl.dralara.journey.PriceTariffItemBindingModel
import nl.dralara.journey.PriceTicketBindingModel
import nl.dralara.services.ConsentDialogType
import nl.dralara.ui.util.DralaRaFragment

class PriceDetailFragment : DralaRaFragment<FragmentPriceDetailBinding>() {

    private val screenId: Int? = null
    /**
     * LazyThreadSafetyMode.NONE skips locking; it is only touched from view callbacks on the main
     * thread, and it is created on first use with the base class's viewModelFactory.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE){
        ViewModelProvider(this, viewModelFactory).get(PriceViewModel::class.java)
    }
    /**
     * One controller per fragment instance, kept across view recreations, which is why the
     * recycler's adapter is cleared when the view is destroyed.
     */
    private val epoxyController by lazy { PriceDetailEpoxyController() }
    private val navArgs: PriceDetailFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater): FragmentPriceDetailBinding =
        FragmentPriceDetailBinding.inflate(inflater)

    override fun createInjectionModule() = DetailScreenState()
    override val trackingScreenId: Int? get() = screenId

    override fun onFragmentViewReady(view: View, savedInstanceState: Boolean) {
        clearAdapterOnDestroyView(binding.priceRecyclerView)
        binding.priceRecyclerView.setController(epoxyController)
        binding.toolbar.setNavigationOnClickListener { navigateUp() }

        // No pull-to-refresh on this screen; reloading happens only through the retry action
        // below.
        binding.swipeRefresh.isEnabled = false
        // Retry re-sends the same arguments, so the view model starts the same load again.
        binding.contentState.setOnRetryListener { viewModel.setDetailArgs(navArgs.priceArgs) }
        // Null values are ignored, so the content state keeps whatever it last showed.
        viewModel.priceInformation.observe(viewLifecycleOwner) { it?.let {
            binding.contentState.observeResultWithDefaults(it, ::showResults)
        }}

        // Runs each time a view is created, for example after rotation, and requests the load
        // again with the same arguments.
        viewModel.setDetailArgs(navArgs.priceArgs)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call; the
     * number goes into the tel: URI as is.
     */
    private fun dial(number: String) {
        Intent(Intent.ACTION_DIAL).also {
            it.data = Uri.parse("tel:$number")
        }.run { startIntentAndRun(this, R.string.no_dial_application) }
    }

    private fun openMoreInformationUrl(moreInformationUrl: String) {
        requireActivity().openUrl(moreInformationUrl)
    }

    private fun showResults(data: PriceInformationItem) {
        binding.toolbarTitle.text = data.title
        epoxyController.setData(data.items)
    }

    /**
     * Inner class so the click handlers can reach the fragment's dial, openUrl and navigate
     * helpers.
     */
    inner class PriceDetailEpoxyController : BaseEpoxyController<List<PriceItem>>() {

        /**
         * One handler is shared by all bottom rows: when intentType equals ACTION_DIAL, url holds
         * a phone number; any other value, null included, is opened as a web address.
         */
        private val bottomClick = clickHandler<PriceBottomModel> {
            if (it.item.intentType == Intent.ACTION_DIAL) {
                dial(it.item.url)
            } else {
                openMoreInformationUrl(it.item.url)
            }
        }

        /**
         * A new handler is built for each ticket row, holding that row's availability and FAQ URL;
         * the journey id comes from the clicked model at click time.
         */
        private fun ticketClick(
            ticketsAvailable: Boolean,
            moreInformationUrl: String?
        ) = clickHandler<PriceTicketBindingModel> {
            when (ticketsAvailable) {
                true -> navigateToOrderTicket(it.journeyId)
                false -> navigateToTicketUnavailable(moreInformationUrl)
            }
        }

        /**
         * Adds models in list order; each model's id comes from its item's id so Epoxy can match
         * rows between builds. Bottom rows use id/item setters, while the other row types use
         * idString/setItem.
         */
        override fun buildModels(data: List<PriceItem>) {
            data.forEach {
                when (it) {
                    is PriceItem.PriceSummaryItem -> PriceSummaryBindingModel()
                        .idString(it.id)
                        .setItem(it)
                        .addTo(this)
                    is PriceItem.PriceSectionItem -> PriceSectionBindingModel()
                        .idString(it.id)
                        .setItem(it)
                        .addTo(this)
                    is PriceItem.PriceTariffItem -> PriceTariffItemBindingModel()
                        .idString(it.id)
                        .setItem(it)
                        .addTo(this)
                    is PriceItem.PriceBottomItem -> PriceBottomModel()
                        .id(it.id)
                        .item(it)
                        .onClick(bottomClick)
                        .addTo(this)
                    is PriceItem.PriceTicket -> PriceTicketBindingModel()
                        .idString(it.id)
                        .setJourneyId(it.journeyId)
                        .setOnClick(ticketClick(it.ticketsAvailable, it.ticketsUnavailableFaqUrl))
                        .addTo(this)

                }
            }
        }

        /**
         * Navigation goes through launchActionRequired with the OrderTicket consent type instead
         * of being called directly.
         */
        private fun navigateToOrderTicket(journeyId: String) {
            launchActionRequired(ConsentDialogType.OrderTicket) {
                navigate(PriceDetailFragmentDirections.toOrderTicketAction(journeyId))
            }
        }

        /**
         * A null FAQ URL is passed on unchanged as the destination's argument.
         */
        private fun navigateToTicketUnavailable(moreInformationUrl: String?) {
            navigate(PriceDetailFragmentDirections.toTicketUnavailableAction(moreInformationUrl))
        }
    }
}
