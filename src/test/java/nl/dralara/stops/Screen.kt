/*
 * Gives the stops and disturbances tests the steps a user would take: launching with consent
 * accepted, opening the stop search and picking a stop from typed text. It also holds two view
 * helpers, one that finds an enclosing view of a type and one that fires a pull to refresh.
 * openStop must follow openStopSearch, because it types into the search screen's input.
 */
package nl.dralara.stops

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import nl.dralara.acceptConsentOnboarding
import nl.dralara.awaitText
import nl.dralara.awaitUntil
import nl.dralara.awaitView
import nl.dralara.tap
import nl.dralara.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the stops and disturbances job tests read from the screen and do on it, as a user would. */
internal object Screen {

    /** The nearest [T] around [view]. */
    inline fun <reified T : View> around(view: View): T {
        // Starts at the view itself, so a view that is already a T is returned as it is.
        var v: View? = view
        while (v != null && v !is T) v = v.parent as? View
        // checkNotNull throws IllegalStateException naming the type when no ancestor matches.
        return checkNotNull(v as? T) { "no ${T::class.java.simpleName} around $view" }
    }

    /** Pulls to refresh: SwipeRefreshLayout calls its listener as the gesture ends. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        // The listener is private, so reflection reads it; this throws NoSuchFieldException if the
        // field is absent.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The spinner shows first, as it does when a real gesture ends, before the listener is
        // called.
        layout.isRefreshing = true
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** A first launch: MainActivity, its consent onboarding accepted (home behind it). */
    fun startAccepted(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.acceptConsentOnboarding() }

    /** The drawer's "Departures" entry: the app navigates to the stop search graph. */
    fun MainActivity.openStopSearch() {
        // The controller comes from the main nav host, so the stop search opens within the
        // activity's own navigation.
        Navigation.findNavController(this, nl.dralara.R.id.main_nav_host_fragment).navigate(nl.dralara.R.id.nav_graph_stop_search)
    }

    /** Types [query] in the stop search and picks the result [label]: its departures screen opens. */
    fun MainActivity.openStop(query: String, label: String) {
        awaitView<EditText>(nl.dralara.R.id.location_search_input).setText(query)
        // The search waits 200 ms for more typing before it asks the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        tap(awaitText(label))
        // The details title must contain the picked label, which shows that the right stop opened.
        awaitUntil { findViewById<TextView>(nl.dralara.stops.R.id.stop_detail_title)?.text?.contains(label) == true }
    }
}
