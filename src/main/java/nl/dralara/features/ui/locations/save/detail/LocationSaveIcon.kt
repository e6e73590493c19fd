/*
 * Lists the icons a saved location can use, each paired with a map icon type name and a view id.
 */
package nl.dralara.features.ui.locations.save.detail

import nl.dralara.commons.ui.components.MapIconType
import nl.dralara.features.R

/**
 * label reuses the MapIconType constant's name, and iconRes holds an R.id view id rather than a
 * drawable.
 */
enum class LocationSaveIcon(val label: String, val iconRes: Int) {
    POI(label = MapIconType.Poi.name, iconRes = R.id.location_save_icon_poi),
    WORK(label = MapIconType.Work.name, iconRes = R.id.location_save_icon_work),
    HOME(label = MapIconType.Home.name, iconRes = R.id.location_save_icon_home),
    STATION(label = MapIconType.Station.name, iconRes = R.id.location_save_icon_station),
    STOP(label = MapIconType.Stop.name, iconRes = R.id.location_save_icon_stop),
}
