/*
 * Holds a ticket order as a Parcelable value: only journeyId must be given, while the other fields
 * start as null and amount starts at 1.
 */
package nl.dralara.ticketing.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.dralara.ticketing.services.api.model.ApiPersonInfo
import nl.dralara.ticketing.services.api.model.ApiTicketOption
import nl.dralara.ticketing.services.api.model.ApiTicketPriceInfo

/**
 * Parcelize generates the parceling code, so each property type must itself be parcelable.
 */
@Parcelize
data class TicketOrder(
    val journeyId: String,
    val orderId: String? = null,
    val price: ApiTicketPriceInfo? = null,
    val selectedOptions: List<ApiTicketOption>? = null,
    val personInfo: List<ApiPersonInfo>? = null,
    val amount: Int = 1,
    val emailAddress: String? = null,
) : Parcelable
