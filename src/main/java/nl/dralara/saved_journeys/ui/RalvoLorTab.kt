/*
 * Lists the saved-journey tabs in page order, each with a count-formatted title string.
 */
package nl.dralara.saved_journeys.ui

import androidx.annotation.StringRes
import nl.dralara.R

enum class RalvoLorTab(@StringRes val titleRes: Int) {
        Future(R.string.saved_journey_future_tab),
        Past(R.string.saved_journey_past_tab)
    }
