/*
 * Four delegated booleans are stored separately but read and written only as a PlannerSettings.
 * The getter assembles a fresh snapshot on each access, and applyPlannerSettings validates the
 * whole set before it writes any field.
 */
package app.prefs

import android.content.SharedPreferences

/** The planner list's detail options ("planner" store). */
class PlannerOptionsPrefs(private val prefs: SharedPreferences) : PrefsBase() {

    /**
     * The defaults enable duration and price only, so a fresh store reports enabledCount 2.
     */
    private var plannerOptionDuration: Boolean by BooleanPref(true)
    private var plannerOptionTransfers: Boolean by BooleanPref(false)
    private var plannerOptionPrice: Boolean by BooleanPref(true)
    private var plannerOptionOccupancy: Boolean by BooleanPref(false)

    val plannerSettings: PlannerSettings
        get() = PlannerSettings(
            durationEnabled = plannerOptionDuration,
            transfersEnabled = plannerOptionTransfers,
            priceEnabled = plannerOptionPrice,
            occupancyEnabled = plannerOptionOccupancy,
        )

    /**
     * Stores the settings unless more options are on than the planner row has slots for; returns
     * whether they were stored.
     */
    fun applyPlannerSettings(settings: PlannerSettings): Boolean {
        // The check runs before any write, so a rejected call changes nothing. For example, all
        // four on gives 4 > 3 and returns false, while three on is stored.
        if (settings.enabledCount > MAXIMUM_ENABLED) {
            return false
        }
        plannerOptionDuration = settings.durationEnabled
        plannerOptionTransfers = settings.transfersEnabled
        plannerOptionPrice = settings.priceEnabled
        plannerOptionOccupancy = settings.occupancyEnabled
        return true
    }

    override fun getPreferences(): SharedPreferences = prefs

    companion object {
        /** The planner row has three badge slots. */
        const val MAXIMUM_ENABLED = 3
    }
}
