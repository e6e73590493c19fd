/*
 * Shorthands for setting a click handler and for moving back through a fragment's NavController.
 * Both navigation helpers return the controller's result, which is false when there was nowhere to
 * go.
 */
package nl.dralara.commons.utils.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Runs [block] on each click of this view, replacing any earlier click listener.
 */
fun View.onClick(block: () -> Unit) {
    // The clicked view is not passed on; block takes no argument.
    setOnClickListener { block() }
}

/**
 * Goes up one level in this fragment's navigation graph.
 */
fun Fragment.navigateUp(): Boolean = findNavController().navigateUp()

/**
 * Goes back to the previous destination of this fragment's navigation graph.
 */
fun Fragment.navigateBack(): Boolean = findNavController().popBackStack()
