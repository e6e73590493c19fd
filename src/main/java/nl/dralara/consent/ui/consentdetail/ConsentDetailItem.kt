/*
 * Defines the two row kinds of the consent detail list; each row carries its model id and text.
 */
package nl.dralara.consent.ui.consentdetail

sealed class ConsentDetailItem {
    abstract val id: String

    data class Header(
        override val id: String,
        val text: String

    )
    : ConsentDetailItem()

    data class Description(
        override val id: String,
        val text: String
    )
    : ConsentDetailItem()
}
