/*
 * Maps each consent dialog case to a title string resource and a message string resource. Any
 * entry that gives only a title falls back to the shared consent_add_message text.
 */
package nl.dralara.services

import androidx.annotation.StringRes
import nl.dralara.R

enum class ConsentDialogType(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int = R.string.consent_add_message
) {
    /**
     * The Add entries, SaveJourney and OrderTicket supply their own message, while every Edit and
     * Reorder entry uses the default.
     */
    AddLocation(R.string.consent_add_location_title, R.string.consent_add_location_message),
    EditLocation(R.string.consent_edit_location_title),
    ReorderLocation(R.string.consent_reorder_location_title),

    AddStop(R.string.consent_add_stop_title, R.string.consent_add_stop_message),
    EditStop(R.string.consent_edit_stop_title),
    ReorderStop(R.string.consent_reorder_stop_title),

    AddRoute(R.string.consent_add_route_title, R.string.consent_add_route_message),
    EditRoute(R.string.consent_reorder_route_title),
    ReorderRoute(R.string.consent_reorder_route_title),

    SaveJourney(R.string.consent_save_journey_title, R.string.consent_add_save_message),

    OrderTicket(R.string.consent_order_ticket_title, R.string.consent_order_ticket_message)
}
