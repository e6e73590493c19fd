/*
 * One call per tap, naming the section by its number.
 */
package consent.ui

/**
 * Receives a tap on a show/hide title of a details list; whichList tells which of the list's
 * sections (1 the first, 2 the second) to show or hide.
 */
interface ShowHideListener {
    fun onShowHideList(whichList: Int)
}
