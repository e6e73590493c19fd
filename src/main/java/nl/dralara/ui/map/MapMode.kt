package nl.dralara.ui.map

/**
 * The mode a map screen is shown in.
 */
enum class MapMode {
    /**
     * Default map mode.
     */
    Default,

    Planner
}
