/*
 * Pairs a ticket type with its validity entries and a nullable operator conditions URL, as a
 * Parcelable value.
 */
package nl.dralara.ticketing.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.dralara.ticketing.services.api.model.ApiTicketValidity

@Parcelize
data class TicketValidityDetails(
    val ticketType: String,
    val validity: List<ApiTicketValidity>,
    val operatorConditionsUrl: String?
) : Parcelable
