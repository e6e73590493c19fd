/*
 * Row model for a stop's departure list: each row is either a formatted departure with message and
 * platform styling, or an advertisement slot.
 */
package app.stopdetails

import app.ads.AdvertisementData
import app.model.ColorToken
import nl.dralara.domain.StopTime

sealed class DepartureListItem {

    /**
     * The text fields are CharSequence so that cancelled departures can carry styled spans.
     */
    data class Departure(
        val time: StopTime,
        val title: CharSequence,
        val detail: CharSequence,
        val message: CharSequence?,
        val messageColor: ColorToken,
        val messageIcon: Int?,
        val platform: CharSequence?,
        val platformColor: ColorToken,
        val isCancelled: Boolean
    ) : DepartureListItem()

    data class Advertisement(val advertisementData: AdvertisementData) : DepartureListItem()

}
