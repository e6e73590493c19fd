/*
 * Category passes name and childItems up to the ExpandableGroup constructor, and a category can
 * hold further Category values in stackDetailsList. Any list left out defaults to an empty one.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableGroup

data class Category(
    val name: String,
    val iconResource: Int,
    val childItems: List<Description>,
    val noticeList: List<ConsentNotice> = arrayListOf(),
    val isAudit: Boolean = false,
    val isExpanded: Boolean = false,
    val isStack: Boolean = false,
    val stackDetailsList: List<Category> = arrayListOf()
): ExpandableGroup<Description>(name, childItems)
