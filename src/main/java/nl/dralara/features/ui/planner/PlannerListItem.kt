/*
 * Models the rows of the planner list as a closed set of subtypes: section headers, a "more"
 * header, journey rows, messages and advertisements. Code that handles a PlannerListItem can
 * therefore use an exhaustive when. Every row has a string id, and as data classes, rows with
 * equal fields compare equal.
 */
package nl.dralara.features.ui.planner

import app.ads.AdvertisementData
import app.model.ColorToken
import nl.dralara.services.api.model.ApiJourneyStatus

sealed class PlannerListItem {
    data class SectionHeaderItem(
        val id: String,
        val label: String,
    ) : PlannerListItem()

    /**
     * Carries a PlannerEvent.LoadMore value together with its text, icon resource and bottom
     * margin.
     */
    data class MoreSectionHeaderItem(
        val id: String,
        val text: String,
        val icon: Int,
        val request: PlannerEvent.LoadMore,
        val marginBottom: Int,
    ) : PlannerListItem()

    // Journey item row
    data class JourneyItem(
        val id: String,
        val journeyId: String,
        val status: ApiJourneyStatus,
        val showMessage: Boolean,
        val message: String? = null,
        val messageColor: ColorToken,
        val departureArrival: CharSequence,
        val departureArrivalAccessible: CharSequence,
        val legIcons: List<String>,
        val legIconsContentDescription: String,
        val journeyData1: PlannerBadge,
        val journeyData2: PlannerBadge,
        val journeyData3: PlannerBadge,
    ) : PlannerListItem()

    data class MessageItem(
        val id: String,
        val message: String,
    ) : PlannerListItem()

    data class AdvertisementItem(
        val id: String,
        val advertisement: AdvertisementData,
    ) : PlannerListItem()
}
