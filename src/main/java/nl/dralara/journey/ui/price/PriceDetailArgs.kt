/*
 * Parcelable set of inputs for the price detail screen, passed whole as that screen's one
 * navigation argument.
 */
package nl.dralara.journey.ui.price

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDetailArgs(
    val priceInformationId: String,
    val ticketsAvailable: Boolean,
    val ticketsUnavailableFaqUrl: String?,
    val journeyId: String?
) : Parcelable
