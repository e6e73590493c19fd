/*
 * Groups a bottom sheet's state, expanded offset and draggable flag into one value.
 */
package nl.dralara.planner_map.ui

data class ListBottomSheetBehaviour(
	val state: Int,
	val expandedOffset: Int,
	val isDraggable: Boolean
)
