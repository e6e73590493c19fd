/*
 * Defines the row types of the price information list; each carries an id, and the rows are built
 * in a fixed order by PriceViewModel.
 */
package nl.dralara.journey.ui.price

import androidx.annotation.DrawableRes

/**
 * Sealed class representing different item types in the price information list.
 */
sealed class PriceItem {

    data class PriceTariffItem(
        val id: String,
        val description: String,
        val price: String,
        val isSeparatorVisible: Boolean
    ) : PriceItem()

    data class PriceSectionItem(
        val id: String,
        val title: String
    ) : PriceItem()

    data class PriceSummaryItem(
        val id: String,
        val description: String,
        val price: String
    ) : PriceItem()

    data class PriceTicket(
        val id: String,
        val journeyId: String,
        val ticketsAvailable: Boolean,
        val ticketsUnavailableFaqUrl: String?
    ) : PriceItem()

    /**
     * url holds a phone number rather than a web address when intentType is Intent.ACTION_DIAL, as
     * in the call row PriceViewModel builds; icon must be a drawable resource id.
     */
    data class PriceBottomItem(
        val id: String,
        val title: String,
        val subHeader: String? = null,
        val url: String,
        @DrawableRes val icon: Int,
        val intentType: String? = null
    ) : PriceItem()
}
