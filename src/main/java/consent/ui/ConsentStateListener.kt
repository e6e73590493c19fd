/*
 * Each switch reports its new checked state as isChecked; the back label reports only the tap.
 */
package consent.ui

/**
 * Receives the changes of a details screen's consent and legitimate-interest switches and its back
 * label.
 */
interface ConsentStateListener {
    fun onConsentStateChanged(isChecked: Boolean)
    fun onLegIntStateChanged(isChecked: Boolean)
    fun onBackClick()
}
