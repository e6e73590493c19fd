/*
 * An immutable pair of private flags, read only through the two accessors.
 */
package consent

/**
 * The user's consent to the publisher's own (custom) purposes: under consent and under legitimate
 * interest.
 */
data class ConsentFlags(
    private val consent: Boolean,
    private val legitimateInterest: Boolean
) {
    fun hasConsent(): Boolean = consent

    fun hasLegitimateInterest(): Boolean = legitimateInterest
}
