/*
 * Names the two sides, Start and End, that a planner value can refer to.
 */
package nl.dralara.features.ui.planner

enum class PlannerSide {
    Start, End;
}
