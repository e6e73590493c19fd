/*
 * Pairs a string-resource message with a drawable icon to show when nothing is found.
 */
package nl.dralara.planner_map.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NoResults(@StringRes val message: Int, @DrawableRes val iconRes: Int)
