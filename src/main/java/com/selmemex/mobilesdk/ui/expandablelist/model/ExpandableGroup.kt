/*
 * itemCount treats a null items list as empty, so such a group still shows just its title row.
 */
package com.selmemex.mobilesdk.ui.expandablelist.model

/**
 * A group of the SDK's expandable lists (the vendored expandable RecyclerView's group model): a
 * title and the child items shown when the group is expanded.
 */
open class ExpandableGroup<T>(
    val title: String?,
    val items: List<T>?
) {
    val itemCount: Int
        get() = items?.size ?: 0
}
