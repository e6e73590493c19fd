/*
 * Says which way a LoadMore request pages: toward earlier or later results.
 */
package nl.dralara.features.ui.planner

enum class PlanDirection {
    EARLIER, LATER;
}
