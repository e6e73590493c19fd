/*
 * Implemented by both disturbance screens to open a tapped disturbance.
 */
package nl.dralara.disturbances.ui.disturbances

interface DisturbanceItemListener {

  fun onDisturbanceClick(item: SearchResultItem.DisturbanceItem)
}
