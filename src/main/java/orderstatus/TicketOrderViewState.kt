package orderstatus

import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.journey.LottieAnimation
import nl.dralara.ticketing.R
import nl.dralara.ticketing.services.api.model.ApiTicketOrderStatus

/**
 * What the order status screen shows for one order status: the animation (and the one that
 * follows it), the texts with their alignment, and the labels of the ticket button and the action
 * text below it.
 */
data class TicketOrderViewState(
    val status: ApiTicketOrderStatus,
    val animation: LottieAnimation? = null,
    val updatedAnimation: LottieAnimation? = null,
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val note: CharSequence? = null,
    val gravity: Int = Gravity.CENTER,
    @StringRes val buttonTextRes: Int = R.string.ticket_order_status_button_succes,
    @DrawableRes val buttonIconRes: Int = 0,
    @StringRes val actionTextRes: Int = R.string.ticket_status_downloading,
)
