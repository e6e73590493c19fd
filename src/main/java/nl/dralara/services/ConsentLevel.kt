/*
 * Reduces per-type consent answers to one of three levels, using the list of consent types and a
 * predicate that says whether each type is granted.
 */
package nl.dralara.services

/**
 * Indicates the current consent level the app has
 */
enum class ConsentLevel {
    FULL_CONSENT,

    PARTIAL_CONSENT,

    NO_CONSENT;

    /**
     * The label is the constant's name, so NO_CONSENT gives "NO_CONSENT".
     */
    val label: String get() = name

    companion object {
        fun resolve(
            allConsentTypes: List<ConsentType>,
            isConsentGiven: (ConsentType) -> Boolean,
        ): ConsentLevel {
            // An empty list yields FULL_CONSENT, because all() is true for it and is checked
            // before none().
            return when {
                allConsentTypes.all(isConsentGiven) -> FULL_CONSENT
                allConsentTypes.none(isConsentGiven) -> NO_CONSENT
                else -> PARTIAL_CONSENT
            }
        }
    }
}
