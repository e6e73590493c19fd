/*
 * Lists the overview tabs in page order, each with a title format taking the count.
 */
package nl.dralara.ticketing.ui.ticketoverview

import androidx.annotation.StringRes
import nl.dralara.ticketing.R

enum class TicketOverviewType(@StringRes val titleRes: Int) {
    Valid(R.string.ticketing_overview_valid_tab),
    Invalid(R.string.ticketing_overview_invalid_tab),
}
