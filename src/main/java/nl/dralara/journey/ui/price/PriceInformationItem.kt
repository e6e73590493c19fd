/*
 * Loaded price screen content: toolbar title plus rows in display order.
 */
package nl.dralara.journey.ui.price

data class PriceInformationItem(
    val title: String,
    val items: List<PriceItem>
)
