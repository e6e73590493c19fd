/*
 * Opens settings through navigation, reaches speed settings through the group row whose directions
 * point there, and taps the far end of the walking slider with raw touch events. It then polls the
 * "personal_settings" preferences until a walking-speed value of 5.0 appears.
 */
package nl.dralara.features.ui.settings

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.slider.Slider
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.features.SettingGroupModel
import nl.dralara.features.SettingSliderModel
import nl.dralara.features.ui.planner.PlanningScreens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** Job 5: travel settings (walking speed here), stored on the device while logged out. */
@RunWith(RobolectricTestRunner::class)
class TravelSettingsJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theFastestWalkingSpeedIsStoredLocally() {
        val app = PlanningScreens()
        // Where the drawer's settings item goes.
        app.activity.runOnUiThread { app.navController.navigate(R.id.nav_graph_settings) }
        app.waitUntil { app.currentFragment is SettingsFragment }

        // The group is found by its navigation action id, so a change to its title text does not
        // affect the match.
        app.row(FR.id.settings_recycler_view) {
            it is SettingGroupModel && it.item.navDirections.actionId == FR.id.action_settingsFragment_to_speedSettingsFragment
        }.performClick()
        app.waitUntil { app.currentFragment is SpeedSettingsFragment }

        // The first slider is walking's; its fastest value is at the end of the track.
        val row = app.row(FR.id.settings_recycler_view) { it is SettingSliderModel }
        // Confirms by its title that the first slider row belongs to walking before touching it.
        assertTrue(app.texts(row).contains(app.activity.getString(R.string.settings_speed_slider_title_walking)))
        val slider = sliderIn(row)!!
        // width - 1 is the last pixel inside the view, so the touch lands at the end of the track.
        tap(slider, x = slider.width - 1f)

        app.waitUntil { speedWalking(app) == 5.0f }
    }

    /**
     * The key is matched by substring. A missing key or a value that is not a Float gives null,
     * which never equals 5.0f, so the wait keeps polling.
     */
    private fun speedWalking(app: PlanningScreens): Float? =
        app.activity.getSharedPreferences("personal_settings", Context.MODE_PRIVATE)
            .all.entries.firstOrNull { it.key.contains("speedWalking") }?.value as? Float

    /**
     * Depth-first search that returns the first Slider found, or null when the row holds none.
     */
    private fun sliderIn(view: View): Slider? = when (view) {
        is Slider -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { sliderIn(view.getChildAt(it)) }
        else -> null
    }

    /** A finger down and up at [x] on the slider's track. */
    private fun tap(slider: Slider, x: Float) {
        // The vertical middle keeps the touch inside the slider's bounds.
        val y = slider.height / 2f
        val time = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Both events share the down time, and the up event comes 50 ms later, forming a single
        // tap at x.
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
