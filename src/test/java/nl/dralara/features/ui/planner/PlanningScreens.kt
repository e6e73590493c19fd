/*
 * Drives the real MainActivity, built by Robolectric, the way a user would. The navigation helpers
 * move between graphs, waitUntil advances the main looper until a condition holds, and the view,
 * text and row helpers read and tap what the top navigation fragment shows. Every lookup goes
 * through currentFragment, so callers must wait for the expected fragment before touching its
 * views. The epoxy helpers read the models an adapter holds rather than laid-out views, which lets
 * tests count and find rows that are off screen.
 */
package nl.dralara.features.ui.planner

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import nl.dralara.R
import nl.dralara.features.JourneyCancelledBindingModel
import nl.dralara.features.JourneyNormalBindingModel
import nl.dralara.features.R as FR
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.TargetDateTime
import nl.dralara.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the planning tests do as a user: start the app at MainActivity, go where the home screen's
 * planner card goes, type, tap, and read what the screen shows.
 */
class PlanningScreens {
    /**
     * Built and taken through setup when the helper is constructed, so each PlanningScreens has
     * its own activity.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Looked up on every read, so it always reflects the host fragment currently attached.
     */
    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    /**
     * The navigation host's primary navigation fragment, which is the screen on top. It is null if
     * the host is missing.
     */
    val currentFragment: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The planner for these options, as the home screen's planner card opens it. */
    fun openPlanner(options: PlannerOptions) {
        // Navigation is posted to the UI thread, and the wait below runs the looper until the
        // planner is on top.
        activity.runOnUiThread {
            navController.navigate(
                R.id.nav_graph_journey_planner,
                bundleOf("plannerInfo" to PlannerInfo(options, PlanOrigin.Plan)),
            )
        }
        waitUntil { currentFragment is PlannerFragment }
    }

    /** Runs the main looper (and its clock) until [condition] holds; the backend answers on other threads. */
    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // Each round advances the main looper and its clock by 50 ms, checks the condition,
            // then sleeps 20 ms so the backend threads can answer. Wall time bounds the whole
            // wait: with the default 15 000 ms there are roughly 200 rounds before the error,
            // which lists the screen's texts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; screen shows: ${texts()}")
            Thread.sleep(20)
        }
    }

    /**
     * Throws with the resource name and the fragment's class when the id is absent, instead of
     * returning null.
     */
    fun <V : View> view(id: Int): V = currentFragment!!.requireView().findViewById<V>(id)
        ?: throw AssertionError("no view ${activity.resources.getResourceName(id)} on ${currentFragment?.javaClass?.simpleName}")

    fun type(id: Int, text: String) {
        // Focus is requested before the text is set, so the field holds input focus as when a user
        // types.
        view<EditText>(id).apply { requestFocus(); setText(text) }
    }

    /** Every text the current screen shows, in layout order. */
    fun texts(root: View? = currentFragment?.view): List<String> = when (root) {
        null -> emptyList()
        is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A substring match, so "Oma" also matches "Oma Jansen".
     */
    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    /** Taps the row of [list] that shows [text]. */
    fun tapRow(listId: Int, text: String) {
        val list = view<RecyclerView>(listId)
        // Only attached children are searched, so the row must be laid out. The wait covers rows
        // that bind after the list appears.
        waitUntil { (0 until list.childCount).any { texts(list.getChildAt(it)).any { t -> t.contains(text) } } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }
        row.performClick()
    }

    /** The rows of an epoxy list, as its controller built them. */
    fun models(listId: Int): List<EpoxyModel<*>> {
        // Empty when there is no fragment view or list, or when the adapter is not an
        // EpoxyControllerAdapter.
        val list = currentFragment?.view?.findViewById<RecyclerView>(listId) ?: return emptyList()
        return (list.adapter as? EpoxyControllerAdapter)?.copyOfModels.orEmpty()
    }

    fun plannerModels(): List<EpoxyModel<*>> = models(FR.id.planner_travel_advices)

    /** The plans that the planner's list shows (normal and cancelled journey rows). */
    fun journeyRows(): Int = journeyIds().size

    /**
     * Model ids, so pages can be compared by which plans they hold and not only by how many.
     */
    fun journeyIds(): List<Long> =
        plannerModels().filter { it is JourneyNormalBindingModel || it is JourneyCancelledBindingModel }.map { it.id() }

    /** Scrolls the list to the first row that [matches] and returns its view. */
    fun row(listId: Int, matches: (EpoxyModel<*>) -> Boolean): View {
        // The model index is used as the adapter position. Scrolling to it lets the list bind that
        // row, and the wait runs the looper until its holder exists.
        val position = models(listId).indexOfFirst(matches)
        // The failure lists every model, to show what the list held instead.
        if (position < 0) throw AssertionError("no such row: ${models(listId)}")
        val list = view<RecyclerView>(listId)
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun tapPlannerRow(matches: (EpoxyModel<*>) -> Boolean) = row(FR.id.planner_travel_advices, matches).performClick()

    /** Whether the screen shown belongs to the graph [graphId] (e.g. another feature's graph). */
    fun destinationIsIn(graphId: Int): Boolean =
        generateSequence(navController.currentDestination) { it.parent }.any { it.id == graphId }

    companion object {
        fun location(id: String, label: String) = PlannerLocation.Location(id, label)

        /** Leaving at noon on the next day: the timetables serve that hour whenever the test runs. */
        fun noonTomorrow() = TargetDateTime(dateTime = OffsetDateTime.now(ZoneId.of("Europe/Amsterdam")).plusDays(1).withHour(12).withMinute(0))
    }
}
