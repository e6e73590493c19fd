/*
 * Tests the settings store and the slot arrangement without any screen: PlannerOptionsPrefs over
 * its own preferences file, and arrangeItemSlots over four fixed badges. The four PlannerSettings
 * flags follow the badge order duration, transfers, price, occupancy, as the expected slots show.
 */
package nl.dralara.features.ui.plannersettings

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.model.ColorToken
import app.prefs.PlannerOptionsPrefs
import app.prefs.PlannerSettings
import nl.dralara.features.ui.planner.PlannerBadge
import nl.dralara.features.ui.planner.arrangeItemSlots
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules job 4 rests on: at most three details are stored, and how they fill a plan row's slots. */
@RunWith(RobolectricTestRunner::class)
class PlannerSettingsRulesTest {

    private val duration = PlannerBadge.Duration("0:12", ColorToken.Default, null)
    private val transfers = PlannerBadge.Transfers("1x")
    private val price = PlannerBadge.Price("€3.71", hidden = false)
    private val occupancy = PlannerBadge.Occupancy(null, null)
    private val badges = listOf(duration, transfers, price, occupancy)

    @Test
    fun aFourthDetailIsRefusedAndTheStoredThreeStay() {
        // A preferences file of its own, so the defaults asserted below come from an empty store.
        val prefs = PlannerOptionsPrefs(
            RuntimeEnvironment.getApplication().getSharedPreferences("planner-rules", Context.MODE_PRIVATE),
        )
        // Out of the box: duration and price.
        assertEquals(PlannerSettings(true, false, true, false), prefs.plannerSettings)

        val three = PlannerSettings(true, true, true, false)
        assertTrue(prefs.applyPlannerSettings(three))
        // Turning on a fourth detail is refused: the call returns false and the stored three
        // remain.
        assertFalse(prefs.applyPlannerSettings(three.copy(occupancyEnabled = true)))
        assertEquals(three, prefs.plannerSettings)
    }

    @Test
    fun twoDetailsTakeTheLeftAndBottomRightSlotsThreeFillThemInOrder() {
        // With duration and price on, the middle slot gets NoBadge. assertSame checks that the
        // same badge objects are passed through.
        val two = badges.arrangeItemSlots(PlannerSettings(true, false, true, false))
        assertSame(duration, two.first)
        assertSame(PlannerBadge.NoBadge, two.second)
        assertSame(price, two.third)

        // With three details on, the slots are filled in badge order: transfers, price, occupancy.
        val three = badges.arrangeItemSlots(PlannerSettings(false, true, true, true))
        assertEquals(Triple(transfers, price, occupancy), three)
    }
}
