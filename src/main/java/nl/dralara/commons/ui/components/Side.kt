/*
 * For example, RIGHT.value 2 selects the right compound drawable.
 */
package nl.dralara.commons.ui.components

/**
 * A side of a view; [value] is its index in TextView.getCompoundDrawables() (left, top, right,
 * bottom).
 */
enum class Side(val value: Int) {
    LEFT(0),
    TOP(1),
    RIGHT(2),
    BOTTOM(3),
}
