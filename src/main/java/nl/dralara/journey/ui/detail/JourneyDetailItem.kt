/*
 * Defines the closed set of row models that a journey detail list is built from, each a data class
 * extending one sealed parent. Every variant carries an id string next to display-ready values for
 * its row: formatted text, content descriptions, ColorToken and IconStyle values, and drawable
 * resource ids. Because the parent is sealed, a when over JourneyDetailItem can be checked for
 * exhaustiveness. Data class equality compares every constructor field. Only AlertToggleItem adds
 * behaviour, a key helper in its companion.
 */
package nl.dralara.journey.ui.detail

import app.ads.AdvertisementData
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import fenvinia.FenviNiaDetailFragmentArgs
import app.map.overlay.Directions
import app.model.AvailabilityStatus
import app.model.ColorToken
import app.model.IconStyle
import app.model.LegDisplayMode
import nl.dralara.R
import nl.dralara.domain.NavigationParams
import nl.dralara.domain.StopTime
import nl.dralara.journey.ui.price.PriceDetailArgs
import nl.dralara.services.RentalVehicle
import nl.dralara.services.api.model.ApiRentalDetails

sealed class JourneyDetailItem {

    /** Suppress/show the alert. */
    data class AlertToggleItem(val id: String, val legId: String, val label: String?, val headerLabel: String?, val legLine: IconStyle, val chevron: Int, val expanded: Boolean) : JourneyDetailItem() {

        companion object {
            /**
             * Builds a key by prefixing the id with "alerttoggle" and a space, so toKey("a1")
             * yields "alerttoggle a1"; legId and the other fields play no part.
             */
            fun toKey(id: String) = "alerttoggle $id"
        }
    }

    /** A journey banner. */
    data class BannerItem(val id: String, val title: String, val subtitle: String?, @ColorInt val textColor: Int, val drawable: GradientDrawable, val url: String, val icon: String) : JourneyDetailItem()

    /** A message item. */
    data class MessageItem(
        val id: String,
        val value: String,
        val disturbanceId: String?,
        val backgroundTintColor: ColorToken
    ) : JourneyDetailItem()

    data class LegIconsItem(
        val id: String,
        val icons: List<String>,
        val contentDescription: String,
        val transfers: String,
        val emission: String?
    ) : JourneyDetailItem()

    data class JourneyInfoItem(
        val id: String,
        val departure: String,
        val duration: String,
        val durationColor: ColorToken,
        val durationContentDescription: String,
        val price: String,
        val priceInformationId: PriceDetailArgs?
    ) : JourneyDetailItem()

    /**
     * Both directions and error default to null, so a MapItem can be built from the id alone;
     * nothing in the class stops both from being set at once.
     */
    data class MapItem(val id: String, val directions: Directions? = null, val error: String? = null) : JourneyDetailItem()

    /**
     * The defaults describe a plain stop: no detail text, Default detail color, half leg spacing,
     * default leg lines above and below, and the open circle drawable. Callers override only what
     * differs.
     */
    data class StopItem(
        val id: String,
        val time: StopTime,
        val clickLocationId: String?,
        val label: CharSequence,
        val contentDescription: String,
        val detail: String? = null,
        val detailColor: ColorToken = ColorToken.Default,
        val legSpace: LegDisplayMode = LegDisplayMode.Half,
        val topLegLine: IconStyle = IconStyle.legDefault(),
        val bottomLegLine: IconStyle = IconStyle.legDefault(),
        @DrawableRes val icon: Int = R.drawable.detail_circle_open
    ) : JourneyDetailItem()

    data class StopIntermediateItem(val id: String, val time: StopTime, val label: CharSequence, val legLine: IconStyle) : JourneyDetailItem()

    /**
     * Nothing ties expandable and expanded together, so expanded may be true while expandable is
     * false; chevron and occupancy are drawable resource ids.
     */
    data class IntermediateItem(
        val id: String,
        val legId: String,
        val expandable: Boolean,
        val expanded: Boolean,
        val operatorLabel: CharSequence,
        val serviceDestination: CharSequence?,
        val icon: String,
        val legLine: IconStyle,
        @DrawableRes val chevron: Int,
        val chevronContentDescription: String,
        @DrawableRes val occupancy: Int,
        val occupancyContentDescription: String
    ) : JourneyDetailItem()

    /**
     * Without overrides, a transfer row uses the Sub text color, no leg id and the default leg
     * line.
     */
    data class TransferItem(
        val id: String,
        val icon: String,
        val label: String,
        val textColor: ColorToken = ColorToken.Sub,
        val legId: String? = null,
        val legLine: IconStyle = IconStyle.legDefault()
    ) : JourneyDetailItem()

    /**
     * Both rental placeholder rows default their line to the rental style rather than the leg
     * style used by stop and transfer rows.
     */
    data class RentalLoaderItem(val id: String, val label: String, val line: IconStyle = IconStyle.rentalDefault()) : JourneyDetailItem()
    data class RentalMessageItem(val id: String, val label: String, val line: IconStyle = IconStyle.rentalDefault()) : JourneyDetailItem()

    data class RentalLocationGroupItem(
        val id: String,
        val label: String,
        val legId: String,
        val line: IconStyle = IconStyle.rentalDefault(),
        val contentDescription: String,
        @DrawableRes val chevron: Int,
        val divider: Boolean = false,
        val rentalVehicle: RentalVehicle
    ) : JourneyDetailItem()

    /**
     * Availability defaults to NotActual. The raw rental details and vehicle are kept alongside
     * the formatted amount, and navigationParams may be null.
     */
    data class RentalLocationItem(
        val id: String,
        val label: String,
        val line: IconStyle = IconStyle.rentalDefault(),
        val amount: String,
        val availabilityStatus: AvailabilityStatus = AvailabilityStatus.NotActual,
        val availabilityContentDescription: String,
        val divider: Boolean = false,
        val rentalDetails: ApiRentalDetails,
        val rentalVehicle: RentalVehicle,
        val navigationParams: NavigationParams?
    ) : JourneyDetailItem()

    /**
     * infoAlertIcon is a nullable drawable resource id, unlike the non-null icon ints in the other
     * rows.
     */
    data class InfoAlertItem(
        val id: String,
        val label: CharSequence,
        val disturbanceId: String?,
        val fenviNiaArgs: FenviNiaDetailFragmentArgs?,
        val legLine: IconStyle,
        val infoAlertColor: ColorToken,
        @DrawableRes val infoAlertIcon: Int?
    ) : JourneyDetailItem()

    /** A ticket button. */
    data class TicketButtonItem(
        val id: String,
        val journeyId: String,
        val ticketsAvailable: Boolean,
        val ticketsUnavailableFaqUrl: String?
    ) : JourneyDetailItem()

    /**
     * Pairs the ad with a separator flag, whereas LegAdvertisementItem below draws its ad beside a
     * leg line instead.
     */
    data class AdvertisementItem(
        val id: String,
        val advertisement: AdvertisementData,
        val showSeparators: Boolean
    ) : JourneyDetailItem()

    data class LegAdvertisementItem(
        val id: String,
        val advertisement: AdvertisementData,
        val legLine: IconStyle
    ) : JourneyDetailItem()

    /**
     * Carries only its id.
     */
    data class CheckoutMissedItem(val id: String) : JourneyDetailItem()

    /** Combined playlist and checkout missed item. */
    data class PlaylistAndCheckoutMissedItem(val id: String, val playlistUrl: String) : JourneyDetailItem()
}
