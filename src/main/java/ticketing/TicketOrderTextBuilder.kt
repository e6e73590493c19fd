/*
 * Builds the fixed text shown after a successful ticket order: two localized bullet lines joined
 * by the journey formatter.
 */
package ticketing

import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.core.JourneyTextFormatter
import resources.ResourceService
import nl.dralara.ticketing.R

class TicketOrderTextBuilder(
    private val resourceService: ResourceService,
    private val spannableService: JourneyTextFormatter
) {
    fun buildTicketOrderSuccessText(): CharSequence {
        // Copying into SpannedString gives callers a fixed snapshot that later edits to the
        // builder can't change.
        return SpannedString(SpannableStringBuilder().apply {
            append(
                spannableService.joinAsBulletsArray(
                    resourceService.getString(R.string.ticket_order_succes_bullet1),
                    resourceService.getString(R.string.ticket_order_succes_bullet2)
                )
            )
        })
    }
}
