/*
 * Leaves an order id in the payment preferences before home starts. Home is then expected to show
 * an alert whose positive button carries the pay label. Tapping that button must open the
 * order-status graph with the same id as its orderId argument.
 */
package nl.dralara.features.ui.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.features.ui.home.HomeScreens.appComponent
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 3: an unfinished ticket payment (its order id in the ticketing preferences) is resumed from home. */
@RunWith(RobolectricTestRunner::class)
class HomePaymentJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun homeOffersTheUnfinishedPaymentAndOpensItsOrderStatus() {
        // Set before startAtHome, so home finds the id when it first loads.
        appComponent.getPaymentPreferences().orderIdInPayment = "order-in-payment"
        val app = HomeScreens.startAtHome()

        app.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // getButton can return null until the dialog has built its views, so the test waits for
        // it.
        app.waitUntil { dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null }
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString() ==
            app.activity.getString(R.string.ticketing_payment_alert_pay_button))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        app.waitUntil { app.destinationIsIn(R.id.nav_graph_ticketing_order_status) }
        assertTrue(app.navController.currentBackStackEntry?.arguments?.getString("orderId") == "order-in-payment")
    }
}
