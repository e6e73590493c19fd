/*
 * Turns the list handed to buildModels into Epoxy models, one per item, choosing a model class by
 * the item's subtype and giving it the item's id. Click handlers are mostly built once as fields.
 * They reach the fragment through a weak reference at click time, so a tap does nothing once the
 * fragment is gone. Several handlers first find the clicked item's position among items of the
 * same subtype in currentData for analytics. They then call a navigation method on the fragment or
 * toggle expansion in its viewModel. Map items choose between two map models per build, and
 * advertisement models create their own views and derive a view type from the ad id.
 */
package nl.dralara.journey.ui.detail

import app.ads.AdvertisementCallback
import advertising.AdvertisementViewFactory
import ads.FragmentResults
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.OpenStreetMapService
import app.core.StoreAvailabilityChecker
import app.extensions.clickHandler
import java.lang.ref.WeakReference
import journey.map.OpenStreetMapModel_
import map.StoreMapModel
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.ui.components.linkPhoneNumbers
import nl.dralara.journey.DetailAdvertisementModel
import nl.dralara.journey.DetailAlertToggleBindingModel
import nl.dralara.journey.DetailBannerBindingModel
import nl.dralara.journey.DetailCheckoutMissedBindingModel
import nl.dralara.journey.DetailInfoAlertBindingModel
import nl.dralara.journey.DetailInfoFenviNiaModel
import nl.dralara.journey.DetailIntermediateModel
import nl.dralara.journey.DetailJourneyInfoBindingModel
import nl.dralara.journey.DetailLegAdvertisementBindingModel
import nl.dralara.journey.DetailLegIconsModel
import nl.dralara.journey.DetailMessageModel
import nl.dralara.journey.DetailPlaylistAndCheckoutMissedModel
import nl.dralara.journey.DetailRentalLoaderModel
import nl.dralara.journey.DetailRentalLocationBindingModel
import nl.dralara.journey.DetailRentalLocationGroupBindingModel
import nl.dralara.journey.DetailRentalMessageBindingModel
import nl.dralara.journey.DetailStopBindingModel
import nl.dralara.journey.DetailStopIntermediateModel
import nl.dralara.journey.DetailTicketModel
import nl.dralara.journey.DetailTransferModel
import nl.dralara.journey.ui.detail.JourneyDetailItem.AdvertisementItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.AlertToggleItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.BannerItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.CheckoutMissedItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.InfoAlertItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.IntermediateItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.JourneyInfoItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.LegAdvertisementItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.LegIconsItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.MapItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.MessageItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.PlaylistAndCheckoutMissedItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLoaderItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLocationGroupItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.RentalLocationItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.RentalMessageItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.StopIntermediateItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.StopItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.TicketButtonItem
import nl.dralara.journey.ui.detail.JourneyDetailItem.TransferItem

/**
 * The fragment is held weakly so the controller does not keep it reachable. Every handler and bind
 * listener below resolves it again when it runs and skips its work when get() returns null.
 */
class DetailEpoxyController(
    private val apiAvailabilityService: StoreAvailabilityChecker,
    private val fragmentReference: WeakReference<DetailFragment>,
    private val openStreetMapService: OpenStreetMapService
) : BaseEpoxyController<List<JourneyDetailItem>>() {
    /**
     * This single listener instance is shared by every leg advertisement model. When an ad reports
     * a result, its id is forwarded to the viewModel. The call is skipped if the fragment or its
     * viewModel is null.
     */
    private val advertisementLoadedListener: AdvertisementCallback = object : AdvertisementCallback {
        override fun onResult(id: String) {
            fragmentReference.get()?.viewModel?.markAdLoaded(id)
        }
    }

    /**
     * buildMessage attaches this only when the message has a disturbanceId. The null check here
     * still guards the smart cast of the value read from the model at click time.
     */
    private val messageClick = clickHandler<DetailMessageModel> {
        fragmentReference.get()?.run {
            val disturbanceId = it.message.disturbanceId
            if (disturbanceId != null) {
                showDisturbance(disturbanceId)
            }
        }
    }
    /**
     * The index is the clicked item's position among IntermediateItems in currentData only. For
     * example, the second of three intermediates logs index 1 and size 3. An item no longer
     * present logs -1, and a null currentData logs size 0.
     */
    private val intermediateClick = clickHandler<DetailIntermediateModel> {
        val intermediates = (currentData ?: emptyList()).filterIsInstance<IntermediateItem>()
        fragmentReference.get()?.run {
            analyticsService.logListItemSelected(
                R.string.analytics_event_journey_intermediate_selected,
                intermediates.indexOf(it.intermediate),
                intermediates.size
            )

            // Expansion state lives in the viewModel, keyed by leg id plus item type, so
            // intermediates and alerts on the same leg toggle independently.
            viewModel.toggleExpanded(it.intermediate.legId, DetailItemType.IntermediateStop)
        }
    }
    /**
     * The analytics flag logs the state the toggle is moving to. An item with expanded = false is
     * logged with journeyDetailAlertExpand = true.
     */
    private val alertToggleClick = clickHandler<DetailAlertToggleBindingModel> {
        val alertToggles = (currentData ?: emptyList()).filterIsInstance<AlertToggleItem>()
        fragmentReference.get()?.run {
            analyticsService.logListItemSelected(
                R.string.analytics_event_journey_alert_expand_selected,
                alertToggles.indexOf(it.alertToggle),
                alertToggles.size,
                journeyDetailAlertExpand = !it.alertToggle.expanded
            )

            viewModel.toggleExpanded(it.alertToggle.legId, DetailItemType.InfoAlertDisturbance)
        }
    }
    /**
     * Arguments are evaluated left to right, so toggleExpanded runs before addParam and before
     * logExpandable. Whatever it returns is logged as the expandable state.
     */
    private val rentalToggleClick = clickHandler<DetailRentalLocationGroupBindingModel> {
        fragmentReference.get()?.run {
            analyticsService.logExpandable(
                R.string.analytics_event_rental_location_overview_selected,
                viewModel.toggleExpanded(it.group.legId, DetailItemType.Rental),
                analyticsService.addParam(it.group.rentalVehicle)
            )
        }
    }
    /**
     * Stops are indexed among StopItems only. The event is logged on every tap, but navigation
     * happens only when the stop has a clickLocationId.
     */
    private val stopClick = clickHandler<DetailStopBindingModel> {
        val stops = (currentData ?: emptyList()).filterIsInstance<StopItem>()
        fragmentReference.get()?.run {
            analyticsService.logListItemSelected(
                R.string.analytics_event_journey_route_selected,
                stops.indexOf(it.stop),
                stops.size
            )

            it.stop.clickLocationId?.let { locationId ->
                showLocation(locationId)
            }
        }
    }
    /**
     * Attached by buildInfoAlert only for alerts without fenviNiaArgs and with a disturbanceId.
     */
    private val disturbanceClick = clickHandler<DetailInfoAlertBindingModel> {
        fragmentReference.get()?.run {
            val disturbanceId = it.infoAlert.disturbanceId
            if (disturbanceId != null) {
                showDisturbance(disturbanceId)
            }
        }
    }
    /**
     * Opens the operator screen with the provider and location taken from the alert's
     * fenviNiaArgs. Alerts without args never get this handler.
     */
    private val fenviNiaClick = clickHandler<DetailInfoFenviNiaModel> {
        fragmentReference.get()?.run {
            val args = it.infoAlert.fenviNiaArgs
            if (args != null) {
                showOperator(args.provider, args.location)
            }
        }
    }
    /**
     * Transfers log the same event name as stops but are indexed among TransferItems only, so a
     * stop and a transfer can report the same index. buildTransfer attaches this handler only when
     * legId is non-null.
     */
    private val transferClick = clickHandler<DetailTransferModel> {
        val transfers = (currentData ?: emptyList()).filterIsInstance<TransferItem>()
        fragmentReference.get()?.run {
            analyticsService.logListItemSelected(
                R.string.analytics_event_journey_route_selected,
                transfers.indexOf(it.transfer),
                transfers.size
            )

            val legId = it.transfer.legId
            if (legId != null) {
                showJourney(legId)
            }
        }
    }
    /**
     * The rental vehicle is added as an analytics bundle before the detail screen is opened with
     * the location's rental details and navigation parameters.
     */
    private val rentalLocationClick = clickHandler<DetailRentalLocationBindingModel> {
        val locations = (currentData ?: emptyList()).filterIsInstance<RentalLocationItem>()
        fragmentReference.get()?.run {
            val location = it.location
            analyticsService.logListItemSelected(
                R.string.analytics_event_rental_location_selected,
                locations.indexOf(location),
                locations.size,
                bundle = analyticsService.addParam(location.rentalVehicle)
            )
            showRentalVehicle(location.rentalDetails, location.navigationParams)
        }
    }
    /**
     * Opens the price detail screen for the journey info item's priceInformationId.
     */
    private val priceClick = clickHandler<DetailJourneyInfoBindingModel> {
        fragmentReference.get()?.run {
            showPriceDetail(it.journeyInfo.priceInformationId)
        }
    }

    /**
     * Each call creates a new handler that captures its url, so every banner opens its own link. A
     * fresh handler is created on every build.
     */
    private fun bannerClick(url: String) = clickHandler<DetailBannerBindingModel> {
        fragmentReference.get()?.run {
            showBanner(url)
        }
    }

    /**
     * Models are added in the order of data. Each branch uses item.id as the Epoxy id, so ids are
     * expected to be unique across the list.
     */
    override fun buildModels(data: List<JourneyDetailItem>) {
        data.forEach { item ->
            when (item) {
                is StopItem -> buildStop(item)
                is TransferItem -> buildTransfer(item)
                is RentalLocationGroupItem -> DetailRentalLocationGroupBindingModel()
                    .id(item.id)
                    .group(item)
                    .onClick(rentalToggleClick)
                    .addTo(this)

                is RentalLocationItem -> DetailRentalLocationBindingModel()
                    .id(item.id)
                    .location(item)
                    .onClick(rentalLocationClick)
                    .addTo(this)

                is RentalLoaderItem -> DetailRentalLoaderModel()
                    .id(item.id)
                    .setItem(item)
                    .addTo(this)

                is RentalMessageItem -> DetailRentalMessageBindingModel()
                    .id(item.id)
                    .item(item)
                    .addTo(this)

                is AdvertisementItem -> buildAd(item)
                is LegAdvertisementItem -> buildLegAd(item)
                is IntermediateItem -> buildIntermediate(item)
                is AlertToggleItem -> DetailAlertToggleBindingModel()
                    .id(item.id)
                    .alertToggle(item)
                    .onClick(alertToggleClick)
                    .addTo(this)

                is StopIntermediateItem -> DetailStopIntermediateModel()
                    .id(item.id)
                    .stop(item)
                    .addTo(this)

                is MessageItem -> buildMessage(item)
                is JourneyInfoItem -> DetailJourneyInfoBindingModel()
                    .id(item.id)
                    .setJourneyInfo(item)
                    .onPriceClick(priceClick)
                    .addTo(this)

                is LegIconsItem -> DetailLegIconsModel()
                    .id(item.id)
                    .setLegIcons(item)
                    .addTo(this)

                is MapItem -> buildMap(item)
                is InfoAlertItem -> buildInfoAlert(item)
                is TicketButtonItem -> buildTicketButton(item)
                is CheckoutMissedItem -> buildCheckoutMissed(item)
                is PlaylistAndCheckoutMissedItem -> buildPlaylistAndCheckoutMissed(item)
                is BannerItem -> DetailBannerBindingModel()
                    .id(item.id)
                    .item(item)
                    .onClick(bannerClick(item.url))
                    .addTo(this)
            }
        }
    }

    /**
     * stopClick is attached to every stop, including stops without a clickLocationId, so those
     * taps are still logged.
     */
    private fun buildStop(item: StopItem) {
        DetailStopBindingModel()
            .id(item.id)
            .stop(item)
            .onClick(stopClick)
            .addTo(this)
    }

    /**
     * When legId is null, onClick receives null and the transfer gets no click handler at all.
     */
    private fun buildTransfer(item: TransferItem) {
        DetailTransferModel()
            .id(item.id)
            .transfer(item)
            .onClick(item.legId?.let { transferClick })
            .addTo(this)
    }

    /**
     * This model is keyed with idText rather than id. On every bind, FragmentResults is attached
     * to the bound root view together with the fragment, if the fragment still exists.
     */
    private fun buildAd(item: AdvertisementItem) {
        AdEpoxyModel(item)
            .idText(item.id)
            .setItem(item)
            .setOnBoundListener { _, holder, _ ->
                fragmentReference.get()?.let { FragmentResults.attachTo(it, holder.dataBinding.root) }
            }
            .addTo(this)
    }

    /**
     * Like buildAd, but it uses id, adds the shared loaded listener so the viewModel learns the
     * ad's id, and attaches FragmentResults from the model-bound listener.
     */
    private fun buildLegAd(item: LegAdvertisementItem) {
        LegAdEpoxyModel(item)
            .id(item.id)
            .setItem(item)
            .setAdvertisementLoadedListener(advertisementLoadedListener)
            .setModelBoundListener { _, holder, _ ->
                fragmentReference.get()?.let { FragmentResults.attachTo(it, holder.dataBinding.root) }
            }
            .addTo(this)
    }

    /**
     * Intermediates that are not expandable get no listener, so tapping them neither toggles nor
     * logs.
     */
    private fun buildIntermediate(item: IntermediateItem) {
        DetailIntermediateModel()
            .setStringId(item.id)
            .setIntermediate(item)
            .apply {
                if (item.expandable) {
                    setOnClickListener(intermediateClick)
                }
            }
            .addTo(this)
    }

    private fun buildMessage(item: MessageItem) {
        DetailMessageModel()
            .id(item.id)
            .setMessage(item)
            .apply {
                if (item.disturbanceId != null) {
                    setOnClick(messageClick)
                }
            }
            .addTo(this)
    }

    /**
     * The choice is made on every build from useOsmTiles(). If that result changes, the same item
     * id is rebuilt as a different model class. Both models receive the weak fragment reference.
     */
    private fun buildMap(item: MapItem) {
        if (openStreetMapService.useOsmTiles()) {
            OpenStreetMapModel_()
                .id(item.id)
                .setItem(item)
                .setFragmentReference(fragmentReference)
                .addTo(this)
        } else {
            // The availability checker is assigned directly to a property of the store map model;
            // the OpenStreetMap branch does not receive it.
            StoreMapModel()
                .id(item.id)
                .setItem(item)
                .also { it.apiAvailabilityService = apiAvailabilityService }
                .setFragmentReference(fragmentReference)
                .addTo(this)
        }
    }

    private fun buildInfoAlert(item: InfoAlertItem) {
        // Flex OV alerts take priority. When fenviNiaArgs is set, a disturbanceId on the same item
        // gets no click.
        if (item.fenviNiaArgs != null) {
            // On each bind, phone numbers in the detail_text view, looked up with the journey
            // module's R, are made into links. If that view is not found, the call is skipped.
            DetailInfoFenviNiaModel()
                .setStringId(item.id)
                .setInfoAlert(item)
                .setOnClickListener(fenviNiaClick)
                .setOnBindListener { _, holder, _ ->
                    holder.dataBinding.root
                        .findViewById<TextView>(nl.dralara.journey.R.id.detail_text)
                        ?.linkPhoneNumbers()
                }
                .addTo(this)
        } else {
            // When there are no fenviNiaArgs, the alert is clickable only if it has a
            // disturbanceId. Alerts without one render without a handler.
            DetailInfoAlertBindingModel()
                .id(item.id)
                .setInfoAlert(item)
                .apply {
                    if (item.disturbanceId != null) {
                        setOnClick(disturbanceClick)
                    }
                }
                .addTo(this)
        }
    }

    /**
     * Ticket availability and the FAQ url are captured when the model is built, so a tap uses the
     * values from the latest build.
     */
    private fun buildTicketButton(item: TicketButtonItem) {
        DetailTicketModel()
            .id(item.id)
            .journeyId(item.journeyId)
            .onClick(ticketClick(item.ticketsAvailable, item.ticketsUnavailableFaqUrl))
            .addTo(this)
    }

    /**
     * If tickets are available, a ticket is ordered for the journeyId read from the model.
     * Otherwise the FAQ link is opened, and that url may be null.
     */
    private fun ticketClick(
        ticketsAvailable: Boolean,
        ticketsUnavailableFaqUrl: String?
    ) = clickHandler<DetailTicketModel> {
        fragmentReference.get()?.run {
            if (ticketsAvailable) {
                orderTicket(it.journeyId)
            } else {
                showLink(ticketsUnavailableFaqUrl)
            }
        }
    }

    /**
     * The checkout-missed action needs no data from the item beyond its id. It only calls
     * openUitCheckGemist on the fragment if the fragment still exists.
     */
    private fun buildCheckoutMissed(item: CheckoutMissedItem) {
        DetailCheckoutMissedBindingModel()
            .id(item.id)
            .setOnClickCheckout {
                fragmentReference.get()?.openUitCheckGemist()
            }
            .addTo(this)
    }

    /**
     * This combines the playlist action and the checkout-missed action in one model. The playlist
     * handler captures the item's playlistUrl.
     */
    private fun buildPlaylistAndCheckoutMissed(item: PlaylistAndCheckoutMissedItem) {
        DetailPlaylistAndCheckoutMissedModel()
            .id(item.id)
            .setOnClickPlaylist(playListClick(item.playlistUrl))
            .setOnClickCheckout {
                fragmentReference.get()?.openUitCheckGemist()
            }
            .addTo(this)
    }

    /**
     * A new handler is created per call so that each model opens the url it was built with.
     */
    private fun playListClick(playlistUrl: String) =
        clickHandler<DetailPlaylistAndCheckoutMissedModel> {
            fragmentReference.get()?.openPlaylist(playlistUrl)
        }

    /**
     * buildView creates the view through AdvertisementViewFactory instead of inflating a layout,
     * so the value from getDefaultLayout is not a layout resource. Items with equal ids give equal
     * values, so a rebuilt ad keeps its view type.
     */
    class AdEpoxyModel(private val item: AdvertisementItem) : DetailAdvertisementModel() {
        override fun buildView(parent: ViewGroup): View {
            return AdvertisementViewFactory.create(parent, this)
        }

        // View type derived from the advertisement id
        override fun getDefaultLayout(): Int {
            return item.id.hashCode()
        }
    }

    /**
     * This is the leg advertisement counterpart of AdEpoxyModel, with the same factory-built view
     * and an id-hash view type.
     */
    class LegAdEpoxyModel(private val item: LegAdvertisementItem) :
        DetailLegAdvertisementBindingModel() {
        override fun buildView(parent: ViewGroup): View {
            return AdvertisementViewFactory.create(parent, this)
        }

        // View type derived from the advertisement id
        override fun getDefaultLayout(): Int {
            return item.id.hashCode()
        }
    }
}
