package nl.dralara.features.ui.home

import nl.dralara.ui.models.Rating

/** The rating chosen on the home feedback card; null while none is chosen. */
data class FeedbackRating(val rating: Rating? = null) {
    /** Only a good rating counts as positive; no rating counts as negative. */
    val isPositive: Boolean get() = rating?.isGood == true
}
