/*
 * Base adapter for expandable lists whose groups are all Category objects. saveExpandedState
 * rebuilds the adapter's expandedGroups array to match the current group count, then copies each
 * category's own flag into it.
 */
package app.consent.ui

import ui.expandablelist.ExpandableRecyclerAdapter as ExpandableAdapter
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableGroup as ExpandableItemGroup
import holders.ExpandableChildViewHolder
import holders.ExpandableGroupViewHolder

abstract class ExpandableGroupAdapter<GVH : ExpandableGroupViewHolder, CVH : ExpandableChildViewHolder>(
    groups: List<ExpandableItemGroup<*>>
) : ExpandableAdapter<GVH, CVH>(groups) {

    // Copies each category's expanded flag into the adapter's expansion state.
    fun saveExpandedState() {
        expansionState.expandedGroups = BooleanArray(getGroups().size)
        val totalGroups = getGroups().size
        for (groupPosition in 0 until totalGroups) {
            // The cast assumes every group is a Category; any other group type throws
            // ClassCastException here.
            val isExpanded = (getGroups()[groupPosition] as Category).isExpanded
            expansionState.expandedGroups[groupPosition] = isExpanded
        }
    }
}
