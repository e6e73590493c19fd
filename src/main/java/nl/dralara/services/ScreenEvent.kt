/*
 * Lists the screens that are tracked in analytics, each holding the string resource of its event
 * name.
 */
package nl.dralara.services

import androidx.annotation.StringRes
import nl.dralara.R

enum class ScreenEvent(@StringRes val eventRes: Int) {
    JourneyAdvice(R.string.analytics_event_journeyadivce),
    StopDetail(R.string.analytics_event_stopdetail),
    LegDetail(R.string.analytics_event_legdetail),
    Disturbances(R.string.analytics_event_disturbances),
    Home(R.string.analytics_event_home)
}
