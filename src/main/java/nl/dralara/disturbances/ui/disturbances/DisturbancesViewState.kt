/*
 * Carries the total count and the mapped items for a disturbances list, both empty by default.
 */
package nl.dralara.disturbances.ui.disturbances

data class DisturbancesViewState(
  val totalDisturbances: Int = 0,
  val disturbances: List<SearchResultItem> = emptyList()
)
