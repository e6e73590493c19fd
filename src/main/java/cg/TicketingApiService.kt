/*
 * Retrofit interface covering creating an order, changing its options, starting payment, reading
 * the order status and listing tickets. Every call is a suspend function, so it must run inside a
 * coroutine. For a non-success HTTP status, Retrofit throws instead of returning a body.
 * getTicketOverview sends no orderId query parameter when the argument is null, because Retrofit
 * leaves out null query values.
 */
package cg

import nl.dralara.ticketing.services.api.model.ApiTicketCreateOrderRequest
import nl.dralara.ticketing.services.api.model.ApiTicketOrderStatusResponse
import nl.dralara.ticketing.services.api.model.ApiTicketOverviewResponse
import nl.dralara.ticketing.services.api.model.ApiTicketPaymentRequest
import nl.dralara.ticketing.services.api.model.ApiTicketPaymentResponse
import nl.dralara.ticketing.services.api.model.ApiTicketUpdateOrderRequest
import nl.dralara.ticketing.services.api.model.ApiTicketingOrder
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ticketing endpoints of the app's backend, resolved against the main API base URL.
 */
interface TicketingApiService {

    /** Creates an order for a journey; the answer holds the order id, price and ticket options. */
    @POST("ticketing/orders")
    suspend fun createOrder(@Body request: ApiTicketCreateOrderRequest): ApiTicketingOrder

    /** Replaces the selected options of the order named in the body. */
    @PUT("ticketing/orders")
    suspend fun updateOrder(@Body request: ApiTicketUpdateOrderRequest): ApiTicketingOrder

    /** Starts the payment of an order; the answer holds the payment page to open. */
    @POST("ticketing/orders/{orderId}/payment")
    suspend fun createPayment(
        @Path("orderId") orderId: String,
        @Body request: ApiTicketPaymentRequest
    ): ApiTicketPaymentResponse

    /**
     * The order id fills the path segment: order "abc" is read from ticketing/orders/abc/status.
     */
    @GET("ticketing/orders/{orderId}/status")
    suspend fun getOrderStatus(@Path("orderId") orderId: String): ApiTicketOrderStatusResponse

    /** All tickets of this user, or only those of one order when orderId is given. */
    @GET("ticketing/tickets")
    suspend fun getTicketOverview(@Query("orderId") orderId: String? = null): ApiTicketOverviewResponse
}
