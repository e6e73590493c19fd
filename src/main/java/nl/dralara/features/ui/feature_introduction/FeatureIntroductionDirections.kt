/*
 * Supplies the navigation action that leaves the feature introduction pager for the home
 * destination, with no arguments.
 */
package nl.dralara.features.ui.feature_introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.dralara.features.R

class FeatureIntroductionDirections private constructor() {
    companion object {

        fun toHomeDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_featureIntroductionPagerFragment_to_home)
    }
}
