/*
 * Wraps the ticketing API to order tickets, pay for them and fetch ticket groups, and keeps a
 * local cache of groups up to date. An order is built from a journey by createOrder, its options
 * are sent by updateOrder, and placeOrder creates the payment and then saves the order id in
 * payment preferences. Ticket groups from the API or the cache first go through
 * updateTicketStatuses, whose status changes are written back to the cache. They then go through
 * updateValidityStatus, whose gap check only shapes the returned groups and is never cached.
 */
package ticketing

import androidx.annotation.StringRes
import cg.TicketingApiService
import resources.ResourceService
import java.time.Clock
import java.time.Instant
import app.model.ActionDescriptor
import app.model.ActionKind
import app.core.JourneyService
import nl.dralara.R
import nl.dralara.ticketing.domain.TicketOrder
import nl.dralara.ticketing.services.api.model.ApiTicketCreateOrderRequest
import nl.dralara.ticketing.services.api.model.ApiTicketGroup
import nl.dralara.ticketing.services.api.model.ApiTicketInfoPreferences
import nl.dralara.ticketing.services.api.model.ApiTicketOrderStatusResponse
import nl.dralara.ticketing.services.api.model.ApiTicketPaymentRequest
import nl.dralara.ticketing.services.api.model.ApiTicketPaymentResponse
import nl.dralara.ticketing.services.api.model.ApiTicketStatus
import nl.dralara.ticketing.services.api.model.ApiTicketUpdateOrderRequest
import nl.dralara.ticketing.services.api.model.ApiTicketValidity
import nl.dralara.ticketing.services.api.model.ApiTicketingOrder
import app.prefs.PaymentPreferences

class TicketingService(
    private val apiService: TicketingApiService,
    private val ticketingCachingService: TicketingCachingService,
    private val journeysService: JourneyService,
    private val resourceService: ResourceService,
    private val ticketingPrefs: PaymentPreferences,
    private val clock: Clock
) {
    /**
     * Puts the ORDER id in the ticketingPrefs
     * (Note: not the Payment ID)
     */
    private fun rememberOrderId(orderId: String) {
        ticketingPrefs.orderIdInPayment = orderId
    }

    /**
     * Update statuses on the API model based on the current instant.
     * @return The updated group and whether any status changed
     */
    private fun updateTicketStatuses(group: ApiTicketGroup, instant: Instant): Pair<ApiTicketGroup, Boolean> {
        // Set when any ticket's computed status differs from its stored one, so the caller can
        // skip rewriting an unchanged group.
        var touchedARealTicket = false

        val updatedTickets = group.tickets.map { ticket ->
            val shouldBeStatus = when {
                // Expiry is checked first, so a ticket past validTo becomes Expired whatever its
                // status, including Valid.
                instant.isAfter(ticket.validTo) -> ApiTicketStatus.Expired
                ticket.status == ApiTicketStatus.Virgin -> {
                    // The range is inclusive. With validFrom 10:00, validTo 12:00 and instant
                    // 11:00 (or exactly 10:00) the ticket becomes Valid, but at 09:00 it stays
                    // Virgin.
                    if (instant in ticket.validFrom..ticket.validTo) ApiTicketStatus.Valid
                    else ticket.status
                }
                else -> ticket.status
            }

            if (shouldBeStatus != ticket.status) touchedARealTicket = true

            ticket.copy(status = shouldBeStatus)
        }

        return group.copy(tickets = updatedTickets) to touchedARealTicket
    }

    /**
     * A Valid ticket is shown as Virgin while the instant falls in a gap between two of its
     * validity periods. Virgin and Expired pass through unchanged.
     */
    private fun updateValidityStatus(group: ApiTicketGroup, instant: Instant): ApiTicketGroup {
        return group.copy(
            tickets = group.tickets.map { ticket ->
                val shouldBeStatus = when (ticket.status) {
                    ApiTicketStatus.Expired -> ApiTicketStatus.Expired
                    ApiTicketStatus.Virgin -> ApiTicketStatus.Virgin
                    ApiTicketStatus.Valid -> {
                        // gaps between consecutive validity periods
                        val flattenedWithFallback = ticket.validityWithFallback
                            .zipWithNext { first, second -> ApiTicketValidity(first.to, second.from) }
                        // Periods 09–10 and 14–16 give the gap 10–14, so at 12:00 the ticket shows
                        // Virgin. The comparisons are strict, so at exactly 10:00 it stays Valid.
                        // Fewer than two periods yield no gaps.
                        val hasGapNow = flattenedWithFallback.any { it.from < instant && instant < it.to }
                        if (hasGapNow) ApiTicketStatus.Virgin else ApiTicketStatus.Valid
                    }
                }
                ticket.copy(
                    status = shouldBeStatus
                )
            }
        )
    }

    suspend fun getOrderStatus(orderId: String): ApiTicketOrderStatusResponse {
        return apiService.getOrderStatus(orderId)
    }

    /**
     * Creates a order for the given journey
     */
    suspend fun createOrder(order: TicketOrder): ApiTicketingOrder {
        val trip = journeysService.getJourney(order.journeyId)
        // Every one of the order.amount travelers is sent with age 18, and an amount of 0 sends an
        // empty list.
        val createOrder = ApiTicketCreateOrderRequest(
            preferences = ApiTicketInfoPreferences(travelerAges = List(order.amount) { 18 }),
            journey = trip
        )

        return apiService.createOrder(createOrder)
    }

    /**
     * Downloads ticket info for offline use.
     */
    suspend fun downloadTicketGroupsForOfflineUse(orderId: String) {
        // Groups are cached as fetched, without the status update that getTicketGroups applies.
        val ticketOverview = apiService.getTicketOverview(orderId)

        for (group in ticketOverview.groups) {
            ticketingCachingService.cacheTicketGroup(
                ticketGroup = group,
                forOfflineUse = true
            )
        }
    }

    /**
     * @param groupId Get the ticket group with the given id
     * @throws NoSuchElementException when there is no group with the given id
     */
    suspend fun getOfflineTicketGroup(groupId: String): ApiTicketGroup {
        // Runs the full status update over every cached group, which may rewrite some of them to
        // the cache, before searching.
        return getOfflineTicketGroups().first { it.id == groupId }
    }

    suspend fun getOfflineTicketGroups(): List<ApiTicketGroup> {
        val cachedTicketGroups = ticketingCachingService.getCachedTicketGroups()
        val instant = Instant.now(clock)

        return cachedTicketGroups.map { cachedGroup ->
            val (statusesUpdatedGroup, anythingChanged) = updateTicketStatuses(cachedGroup, instant)

            // Only groups whose stored status changed are written back, and with forOfflineUse set
            // to false.
            if (anythingChanged) {
                ticketingCachingService.cacheTicketGroup(statusesUpdatedGroup, forOfflineUse = false)
            }

            updateValidityStatus(statusesUpdatedGroup, instant)
        }
    }

    suspend fun getTicketGroups(): List<ApiTicketGroup> {
        val ticketOverview = apiService.getTicketOverview()
        val instant = Instant.now(clock)

        // The changed flag is ignored because every API group is cached anyway, with forOfflineUse
        // set to true.
        return ticketOverview.groups.map { apiTicketGroup ->
            val (statusesUpdatedGroup) = updateTicketStatuses(apiTicketGroup, instant)

            // update or create in cache
            ticketingCachingService.cacheTicketGroup(statusesUpdatedGroup, forOfflineUse = true)

            updateValidityStatus(statusesUpdatedGroup, instant)
        }
    }

    /**
     * Create payment
     */
    suspend fun placeOrder(
        orderId: String,
        order: TicketOrder? = null
    ): ApiTicketPaymentResponse {
        // The order id is the format argument of the string resource, and the result becomes the
        // payment redirect URL.
        val deeplink = resourceService.getString(R.string.deeplink_ticketing, orderId)

        val request = ApiTicketPaymentRequest(
            redirectUrl = deeplink,
            adults = order?.personInfo,
            emailAddress = order?.emailAddress,
        )
        // The order id is stored only after createPayment returns; if it throws, nothing is
        // remembered.
        return apiService
            .createPayment(orderId, request)
            .also { rememberOrderId(orderId) }
    }

    suspend fun updateOrder(order: TicketOrder): ApiTicketingOrder {
        // An order without an id is rejected before any API call, and a null selectedOptions is
        // sent as an empty list.
        val orderId = order.orderId
            ?: throw IllegalArgumentException("orderId is required to update the ticketOrder")
        val selectedOptions = order.selectedOptions.orEmpty()

        val updateRequest = ApiTicketUpdateOrderRequest(
            orderId = orderId,
            ticketOptions = selectedOptions
        )
        return apiService.updateOrder(updateRequest)
    }

    /**
     * Each constant pairs a label string resource with an ActionKind and exposes both through
     * ActionDescriptor.
     */
    enum class TicketAction(
        @StringRes private val labelRes: Int,
        private val category: ActionKind
    ) : ActionDescriptor {

        PlaceOrder(
            labelRes = nl.dralara.ticketing.R.string.ticket_order_status_success,
            category = ActionKind.Reservation
        ),
        DownloadTicket(
            labelRes = nl.dralara.ticketing.R.string.ticket_download_success,
            category = ActionKind.Download
        );

        override val titleRes: Int get() = labelRes
        override val action: ActionKind get() = category
    }
}
