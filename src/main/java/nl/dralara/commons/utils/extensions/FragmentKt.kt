/*
 * Fragment helpers that work through the host activity or the fragment's view lifecycle. The
 * keyboard and adapter helpers register observers on viewLifecycleOwner, so call them while the
 * view exists, between onCreateView and onDestroyView. Each call adds one more observer.
 * onDestroyView runs its block when the view lifecycle reaches destroy, and the two adapter
 * helpers use it to drop their adapter. findSharedTransition returns null when the fragment has no
 * context.
 */
package nl.dralara.commons.utils.extensions

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.viewpager2.widget.ViewPager2
import app.extensions.hideKeyboard
import app.extensions.startIntentSafely
import nl.dralara.commons.R

fun Fragment.findSharedTransition(): Transition? {
  return context?.let { context ->
    TransitionInflater.from(context).inflateTransition(R.transition.shared_transition)
  }
}

fun Fragment.hideKeyboard() {
  requireActivity().hideKeyboard()
}

fun Fragment.hideKeyboardOnStop() {
  val observer = object : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
      super.onStop(owner)
      // requireActivity throws if the fragment is detached by the time the view stops.
      this@hideKeyboardOnStop.requireActivity().hideKeyboard()
    }
  }
  // Bound to the view lifecycle, the observer fires on every stop of this view instance.
  viewLifecycleOwner.lifecycle.addObserver(observer)
}

fun Fragment.clearAdapterOnDestroyView(recyclerView: RecyclerView) {
  this.onDestroyView {
    // Dropping the adapter stops it from holding on to the destroyed view hierarchy.
    recyclerView.adapter = null
  }
}

fun Fragment.clearViewPagerAdapterOnDestroyView(viewPager2: ViewPager2) {
  this.onDestroyView {
    viewPager2.adapter = null
  }
}

fun Fragment.onDestroyView(block: Fragment.() -> Unit) {
  val observer = object : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
      super.onDestroy(owner)
      // Runs with the fragment as receiver, not the observer.
      this@onDestroyView.block()
    }
  }
  viewLifecycleOwner.lifecycle.addObserver(observer)
}

fun Fragment.startIntentAndRun(intent: Intent, requestCode: Int, onSuccess: () -> Unit = {}): Boolean {
  // The result and the onSuccess call both come from the activity's startIntentSafely.
  return this.requireActivity().startIntentSafely(intent, requestCode, onSuccess)
}
