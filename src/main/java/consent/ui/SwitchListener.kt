/*
 * Reports only the row position, not the new switch state.
 */
package consent.ui

/**
 * Receives a tap on the consent switch of the vendor list row at position.
 */
interface SwitchListener {
    fun onSwitchClicked(position: Int)
}
