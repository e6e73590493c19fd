/*
 * Vendor name taps carry both the vendor id and the row position, while publisher taps carry only
 * the position.
 */
package consent.ui

/**
 * Receives the taps of the vendor list rows: the publisher header (its consent-to-all label, its
 * switch and its name) and a vendor's name.
 */
interface ConsentItemListener {
    fun onConsentClick(accepted: Boolean)
    fun onItemNameClicked(vendorId: Int, position: Int)
    fun onPublisherClick(position: Int)
    fun onPublisherSwitchClick()
}
