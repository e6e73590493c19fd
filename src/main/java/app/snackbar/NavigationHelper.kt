/*
 * Navigates from a DralaRaFragment either with shared-element extras or with place-on-top
 * animations. navigateTo picks the mode, sets the fragment's exit transitions to match, and asks
 * buildPlaceOnTopOptions for options only when there are no shared elements; navigation errors are
 * logged instead of thrown.
 */
package app.snackbar

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import app.logging.Logger
import com.q42.tolbaaken.LogLevel
import nl.dralara.R
import nl.dralara.commons.utils.extensions.findSharedTransition
import nl.dralara.ui.util.DralaRaFragment

fun navigateTo(
    fragment: DralaRaFragment<*>,
    directions: NavDirections,
    sharedElements: Iterable<Pair<View?, String?>>
) {
    // Only pairs with both a view and a name count: [(view, "hero"), (null, "x")] gives true, and
    // only the first pair is added.
    val hasSharedElements = sharedElements.any { it.first != null && it.second != null }
    val extras = if (hasSharedElements) {
        val builder = FragmentNavigator.Extras.Builder()
        sharedElements.forEach { (view, transitionName) ->
            if (view != null && transitionName != null) {
                builder.addSharedElement(view, transitionName)
            }
        }
        builder.build()
    } else {
        null
    }
    // Null options leave the action's own NavOptions in effect.
    val navOptions = if (hasSharedElements) null else fragment.buildPlaceOnTopOptions(directions)

    if (hasSharedElements) {
        fragment.sharedElementReturnTransition = fragment.findSharedTransition()
        fragment.exitTransition = androidx.transition.Fade()
    } else {
        fragment.exitTransition = null
    }

    // An unknown action or destination throws here; it is logged as a warning and the fragment
    // stays where it is.
    try {
        fragment.findNavController().navigate(directions.actionId, directions.arguments, navOptions, extras)
    } catch (ex: Exception) {
        Logger.target?.let {
            Logger.log(it, null, "Unknown navigation destination with exception $ex", ex, LogLevel.Warn)
        }
    }
}

private fun DralaRaFragment<*>.buildPlaceOnTopOptions(directions: NavDirections): NavOptions? {
    val currentDestination = findNavController().currentDestination
    val action = currentDestination?.getAction(directions.actionId)
    val existingOptions: NavOptions? = action?.navOptions
    // -1 means an unset animation, so any animation defined on the action wins and null is
    // returned.
    val hasCustomWindowAnimations = existingOptions != null &&
        (existingOptions.enterAnim != -1 ||
            existingOptions.exitAnim != -1 ||
            existingOptions.popEnterAnim != -1 ||
            existingOptions.popExitAnim != -1)

    if (hasCustomWindowAnimations) {
        return null
    }

    val builder = NavOptions.Builder()
        .setEnterAnim(R.anim.place_on_top_enter)
        .setExitAnim(R.anim.place_on_top_visible)
        .setPopEnterAnim(R.anim.place_on_top_visible)
        .setPopExitAnim(R.anim.place_on_top_fade_exit)

    // Keeps the action's single-top and pop-up-to settings; an action not found on the current
    // destination gets only the animations.
    if (existingOptions != null) {
        builder.setLaunchSingleTop(existingOptions.shouldLaunchSingleTop())
        builder.setPopUpTo(existingOptions.popUpTo, existingOptions.isPopUpToInclusive)
    }

    return builder.build()
}
