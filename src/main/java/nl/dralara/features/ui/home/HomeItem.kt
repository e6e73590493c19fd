/*
 * Defines the kinds of entry a home screen list can hold, as data classes nested in one open base
 * type. The base type makes every entry Parcelable by writing a single int. Reading consumes that
 * int and returns a plain HomeItem, so a parceled entry comes back as the base type without its
 * fields. Each data class compares by its constructor fields.
 */
package nl.dralara.features.ui.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.ads.AdvertisementData
import app.prefs.AppPreferences
import nl.dralara.domain.PlannerOptions
import nl.dralara.services.api.model.ApiHomeRoute
import nl.dralara.services.api.model.ApiNormalLocation
import planner.datetime.RouteJourneyState

@SuppressLint("ParcelCreator")
open class HomeItem : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes exactly one int, which createFromParcel reads back, so the parcel's read position
     * stays in step with what was written.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeInt(1) // dummy write
    }

    /**
     * The companion is named CREATOR so that Parcelable finds the creator under that name.
     */
    companion object CREATOR : Parcelable.Creator<HomeItem> {
        override fun createFromParcel(parcel: Parcel): HomeItem {
            parcel.readInt() // dummy read
            return HomeItem()
        }

        override fun newArray(size: Int): Array<HomeItem?> = arrayOfNulls(size)
    }

    data class Advertisement(val id: String, val advertisement: AdvertisementData) : HomeItem()

    data class SuggestionItem(val id: String, val title: String, val message: String) : HomeItem()

    data class RecentItem(
        val id: Long,
        val from: String,
        val to: String,
        val options: PlannerOptions,
        val recentItemAccessible: String,
        val analyticsIndex: Int,
        val analyticsListLength: Int
    ) : HomeItem()

    data class RouteItem(
        val id: Long,
        val route: ApiHomeRoute,
        val result: RouteJourneyState,
        val routeAccessible: String,
        val showHighlightIndicator: Boolean,
        val createdBy: String,
        val analyticsIndex: Int,
        val analyticsListLength: Int
    ) : HomeItem()

    /**
     * When no id is passed, each construction draws a new one from HomeViewModel.nextPlannerId().
     * copy() keeps the existing id.
     */
    data class PlannerItem(
        val id: Long = HomeViewModel.nextPlannerId(),
        val plannerOptions: PlannerOptions,
        val state: AppPreferences.ScaleLevel
    ) : HomeItem()

    data class StopItem(
        val id: Long,
        val location: ApiNormalLocation,
        val displayLabel: String,
        val icon: String,
        val analyticsIndex: Int,
        val analyticsListLength: Int
    ) : HomeItem()

    data class HeaderItem(
        val id: String,
        val title: String,
        val titleAccessible: String
    ) : HomeItem()

    /**
     * Same default-id rule as PlannerItem, using nextLocationsId(). Because locations is a var,
     * reassigning it changes this item's equals and hashCode.
     */
    data class Locations(
        val id: Long = HomeViewModel.nextLocationsId(),
        var locations: List<HomeLocationItem.LocationItem>
    ) : HomeItem()

    data class BottomTagLineItem(
        val id: String
    ) : HomeItem()

    data class ErrorItem(
        val id: String,
        val message: String,
        val icon: Int
    ) : HomeItem()

    data class ConsentInfoItem(
        val id: String
    ) : HomeItem()

    data class FeedbackRequestItem(
        val id: String,
        val emojiButtons: List<FeedbackEmoji>,
        val isRatingGiven: Boolean,
        val statusTexts: StatusTexts
    ) : HomeItem()

    /**
     * The last property is fully qualified because inside this class the bare name Calamity would
     * refer to the nested class itself.
     */
    data class Calamity(
        val id: String,
        val isSpecified: Boolean,
        val title: String,
        val subTitle: String,
        val content: String,
        val summary: String?,
        val calamity: nl.dralara.domain.Calamity
    ) :
        HomeItem()

}
