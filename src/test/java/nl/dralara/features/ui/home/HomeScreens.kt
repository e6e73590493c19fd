/*
 * Helpers that drive PlanningScreens as a user would, shared by the home job tests. startAtHome
 * gets past consent to HomeFragment. The extension functions find views in the current fragment,
 * type and tap, wait on list contents and dialogs, and open the drawer or home edit. Most of them
 * poll with waitUntil, so they tolerate views that appear after background loads. listShows and
 * rowButtons match text anywhere within a row's views.
 */
package nl.dralara.features.ui.home

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import nl.dralara.DralaRaApplication
import nl.dralara.R
import nl.dralara.acceptConsentOnboarding
import nl.dralara.awaitText
import nl.dralara.shown
import nl.dralara.tap
import nl.dralara.features.ui.planner.PlanningScreens
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import nl.dralara.features.R as FR

/** What the home part's job tests do as a user: start the app, accept the consent onboarding, reach home. */
object HomeScreens {
    /** The app's own component, for the preferences that a job reads or leaves behind. */
    val appComponent get() = (RuntimeEnvironment.getApplication() as DralaRaApplication).getAppComponent()

    /**
     * Returns only once HomeFragment is current, so callers can use home's views at once.
     */
    fun startAtHome(): PlanningScreens {
        val app = PlanningScreens()
        app.activity.acceptConsentOnboarding()
        app.waitUntil { app.currentFragment is HomeFragment }
        return app
    }

    /** Home's list, once the backend's answer has added more than the planner row and the tagline. */
    fun PlanningScreens.awaitHomeLoaded() {
        waitUntil { (view<RecyclerView>(FR.id.home_content).adapter?.itemCount ?: 0) > 2 }
    }

    /** Types a search, lets the search's 200 ms typing pause pass, and taps the row that shows [label]. */
    fun PlanningScreens.search(query: String, label: String) {
        // The input is looked up through the current fragment first, so the wait tolerates a
        // fragment that has not shown it yet.
        waitUntil { currentFragment?.view?.findViewById<EditText>(R.id.location_search_input) != null }
        // A screen that moves on to its next part (from, then to) clears the field: type again then.
        waitUntil {
            val input = view<EditText>(R.id.location_search_input)
            // Types only when the field differs from the query, so the query is typed again only
            // after the screen has cleared the field.
            if (input.text.toString() != query) type(R.id.location_search_input, query)
            listShows(R.id.location_suggestions, label)
        }
        // Idles the main looper for 250 ms, past the 200 ms typing pause, so the suggestions for
        // the final text are in place before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        tapRow(R.id.location_suggestions, label)
    }

    /** Whether any row of home's list shows [text]. */
    fun PlanningScreens.homeShows(text: String): Boolean = listShows(FR.id.home_content, text)

    fun PlanningScreens.click(id: Int) = view<View>(id).performClick()

    /** Taps the positive button of the confirmation dialog that the screen shows. */
    fun PlanningScreens.confirm() {
        // The as? cast makes "no dialog" or a non-AlertDialog count as not yet shown.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The views of the row of [listId] showing [text] that take a click (its edit and delete icons), in layout order. */
    fun PlanningScreens.rowButtons(listId: Int, text: String): List<View> {
        val list = view<RecyclerView>(listId)
        // contains accepts partial matches, so the first attached row with any text containing
        // [text] is the one used below.
        waitUntil { (0 until list.childCount).any { texts(list.getChildAt(it)).any { t -> t.contains(text) } } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }
        // Recursive walk that returns a view followed by all its descendants in child order.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // drop(1) skips the row itself, so a row that is clickable as a whole is not returned
        // alongside its icons.
        return all(row).drop(1).filter { it.hasOnClickListeners() }
    }

    /** Taps the add button ("+") and then the add menu's entry [label] ("Add location"), as a user does. */
    fun PlanningScreens.addFromMenu(label: String) {
        click(FR.id.home_fab_main)
        // checkNotNull fails with the label in its message when the add menu lacks that entry.
        tap(checkNotNull(activity.shown(label)) { "no \"$label\" in the add menu" })
    }

    /** Opens the drawer by home's "Menu" button and taps its entry [title], as a user does. */
    fun PlanningScreens.tapDrawerEntry(title: String) {
        click(FR.id.home_fab_menu)
        // Home's root view must be a DrawerLayout; the cast fails otherwise.
        val drawer = currentFragment!!.requireView() as DrawerLayout
        // The drawer slides open as it is drawn; Robolectric draws no frames itself.
        val frame = Canvas(Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888))
        waitUntil { activity.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.START) }
        tap(activity.awaitText(title))
    }

    /** Opens home edit by the home bar's edit button, as a user does. */
    fun PlanningScreens.openHomeEdit() {
        click(FR.id.home_edit)
        waitUntil { currentFragment is nl.dralara.features.ui.home.home_edit.HomeEditFragment }
    }

    fun PlanningScreens.listShows(listId: Int, text: String): Boolean {
        // Returns false instead of throwing when there is no fragment, view or list, so it can be
        // polled while screens change.
        val list = currentFragment?.view?.findViewById<RecyclerView>(listId) ?: return false
        // Only the RecyclerView's attached children are checked, so a row scrolled out of view
        // does not count.
        return (0 until list.childCount).any { i -> texts(list.getChildAt(i)).any { it.contains(text) } }
    }
}
