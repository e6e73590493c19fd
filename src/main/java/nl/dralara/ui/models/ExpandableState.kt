/*
 * An analytics parameter with two values; both share one name resource and report their lowercase
 * constant name, such as "expanded".
 */
package nl.dralara.ui.models

import app.core.AnalyticsTracker

import nl.dralara.R

enum class ExpandableState : AnalyticsTracker.AnalyticsParam {
    Expanded,
    Collapsed;

    override val nameResId: Int = R.string.analytics_param_expandable_visibility
    override val value: String = name.lowercase()
}
