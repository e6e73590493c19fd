/*
 * Callbacks through which the date-time picker reports a choice or a reset.
 */
package planner.datetime

import nl.dralara.domain.TargetDateTime

interface DateTimeSelectionListener {
    fun onDateTimeSelected(dateTime: TargetDateTime)
    fun onReset()
}
