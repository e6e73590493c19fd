/*
 * Lists the features that are reported to analytics, each holding the string resource of its event
 * name.
 */
package nl.dralara.services

import androidx.annotation.StringRes
import nl.dralara.R

enum class FeatureEvent(@StringRes val eventRes: Int) {
    Calendar(R.string.analytics_event_calendar),
    Uitcheckgemist(R.string.analytics_event_uitcheckgemist),
    Playlist(R.string.analytics_event_playlist),
    Calamity(R.string.analytics_event_calamity),
    Maps(R.string.analytics_event_map),
}
