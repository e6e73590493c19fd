/*
 * Holds a disturbance id and its ready-built detail items for display.
 */
package nl.dralara.disturbances.ui.disturbancedetail

data class DisturbanceDetailViewState(val disturbanceId:String,val subjects:List<DetailItem>)
