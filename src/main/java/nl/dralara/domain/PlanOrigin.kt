/*
 * Eight plan origins, carried with the planner options in PlannerInfo.
 */
package nl.dralara.domain

enum class PlanOrigin {
    Home,
    Plan,
    Journey,
    PlanReverse,
    PlanRefresh,
    Options,
    Earlier,
    Later,
}
