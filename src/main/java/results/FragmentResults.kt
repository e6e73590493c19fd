/*
 * Two Fragment extensions pass a Bundle between screens through the parent FragmentManager, using
 * an enum constant's name as the request key.
 */
package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Hands a result back to the screen that asked for it under key, through the fragment manager
 * the two screens share (the navigation host's), and goes back to that screen, which receives it
 * once its view is started again.
 */
fun Fragment.setNavigationResult(key: Enum<*>, result: Bundle) {
    // The result is stored before the back stack is popped, so it is waiting when the listening
    // screen comes back. Only the constant's name is used, so constants with the same name in two
    // different enums share a key.
    parentFragmentManager.setFragmentResult(key.name, result)
    findNavController().popBackStack()
}

/**
 * Receives the results set under key while this fragment's view exists; onResult gets the key's
 * name and the result bundle.
 */
fun Fragment.listenForResult(key: Enum<*>, onResult: (requestKey: String, result: Bundle) -> Unit) {
    // Bound to viewLifecycleOwner, so this must be called while the view exists, for example in
    // onViewCreated; otherwise the getter throws. The listener is removed when the view is
    // destroyed.
    parentFragmentManager.setFragmentResultListener(key.name, viewLifecycleOwner) { requestKey, result ->
        onResult(requestKey, result)
    }
}
