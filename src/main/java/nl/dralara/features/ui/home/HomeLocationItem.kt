/*
 * Turns locations from the home response into saved-location rows for the home list. The factory
 * checks each response location, builds a saved normal location from it and pairs that with
 * planner options from the current location, its analytics position and whether the user may
 * delete it.
 */
package nl.dralara.features.ui.home

import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.api.model.ApiHomeLocation
import nl.dralara.services.api.model.ApiNormalLocation

/**
 * The saved locations shown in the home carousel and in home edit, and how they are made from the
 * home response's locations.
 */
object HomeLocationItem {

    /**
     * One saved location. plannerOptions plans from the current location (when known) to this
     * one; id is the hash of the location's string id, as for the other home rows.
     */
    data class LocationItem(
        val id: Long,
        val location: ApiNormalLocation,
        val displayLabel: String,
        val icon: String,
        val emojiIcon: String? = null,
        val plannerOptions: PlannerOptions,
        val createdBy: String,
        val analyticsIndex: Int,
        val analyticsListLength: Int,
        val userCanDelete: Boolean,
    ) : HomeItem()

    /**
     * A single stateless factory shared by all callers.
     */
    val factory = Factory()

    class Factory {
        /**
         * A location without an id or a label cannot be planned to or edited, so it gives null and
         * the caller drops it.
         */
        fun create(
            apiItem: ApiHomeLocation,
            currentLocation: PlannerLocation?,
            position: Int,
            total: Int,
            userCanDelete: Boolean,
        ): LocationItem? {
            val id = apiItem.id ?: return null
            // The label falls back to the display label; for example, with label null and display
            // label Home, both become Home.
            val label = apiItem.label ?: apiItem.displayLabel ?: return null
            // Every home location becomes a saved normal location whose display label falls back
            // to the label.
            val location = ApiNormalLocation(
                id = id,
                icon = apiItem.icon,
                isSaved = true,
                label = label,
                displayLabel = apiItem.displayLabel ?: label,
            )
            // Row ids come from the string id's hash, so the same saved location keeps its row id
            // between loads; a null current location leaves the plan's from empty.
            return LocationItem(
                id = id.hashCode().toLong(),
                location = location,
                displayLabel = location.displayLabel,
                icon = apiItem.icon,
                plannerOptions = PlannerOptions(from = currentLocation, to = location.toPlannerLocation()),
                createdBy = apiItem.createdBy.name,
                analyticsIndex = position,
                analyticsListLength = total,
                userCanDelete = userCanDelete,
            )
        }
    }
}
