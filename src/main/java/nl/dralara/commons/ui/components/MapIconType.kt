/*
 * Maps each icon kind to a drawable, a label string and a width dimension for drawing and
 * describing it. Most entries take the small icon width by default, and only the three
 * shared-vehicle entries ask for the large width. Drawables and labels are reused across entries,
 * so neither one identifies a single entry.
 */
package nl.dralara.commons.ui.components

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.dralara.commons.R

enum class MapIconType(
  @DrawableRes val drawableRes: Int,
  @StringRes val labelRes: Int,
  @DimenRes val sizeRes: Int = R.dimen.small_icon_width,
) {
  Walking(R.drawable.ic_walk, R.string.icon_walking),
  Transitioning(R.drawable.ic_transfer_walk, R.string.icon_transitioning),
  Wheelchair(R.drawable.ic_wheelchair, R.string.icon_wheelchair),
  /**
   * Shares its label with Transitioning; only the drawable tells the accessible variant apart.
   */
  TransitioningAccessible(R.drawable.ic_transfer_wheelchair, R.string.icon_transitioning),
  PrivateBicycle(R.drawable.ic_bike, R.string.icon_bicycle),
  PrivateElectricBicycle(R.drawable.ic_bike_electrical, R.string.icon_bicycle_electric),
  PrivateMoped(R.drawable.ic_moped, R.string.icon_moped),
  /**
   * Shared-vehicle icons use the large width, like the two entries that follow.
   */
  PublicBicycle(R.drawable.ic_bike_share, R.string.icon_bicycle_share, R.dimen.large_icon_width),
  PublicElectricalBicycle(
    R.drawable.ic_bike_electrical_share,
    R.string.icon_bicycle_electric_share,
    R.dimen.large_icon_width
  ),
  PublicMoped(R.drawable.ic_moped_share, R.string.icon_moped_share, R.dimen.large_icon_width),
  Train(R.drawable.ic_train, R.string.icon_train),
  Bus(R.drawable.ic_bus, R.string.icon_bus),
  Tram(R.drawable.ic_tram, R.string.icon_tram),
  Subway(R.drawable.ic_subway, R.string.icon_subway),
  FenviNiaTaxi(R.drawable.ic_ov_taxi, R.string.icon_ov_taxi),
  /**
   * ic_poi_dark is also used by Place, Poi, Street and ZipCode, so mapping a drawable back to an
   * entry is ambiguous.
   */
  Address(R.drawable.ic_poi_dark, R.string.icon_address),
  Contacts(R.drawable.ic_addressbook, R.string.icon_contacts),
  Current(R.drawable.ic_my_location, R.string.icon_current_location),
  Contact(R.drawable.ic_contact, R.string.icon_contact_location),
  Home(R.drawable.ic_home, R.string.icon_home),
  Place(R.drawable.ic_poi_dark, R.string.icon_place),
  Poi(R.drawable.ic_poi_dark, R.string.icon_poi),
  Station(R.drawable.ic_station, R.string.icon_station),
  Stop(R.drawable.ic_stop, R.string.icon_stop),
  Street(R.drawable.ic_poi_dark, R.string.icon_street),
  Work(R.drawable.ic_work, R.string.icon_work),
  ZipCode(R.drawable.ic_poi_dark, R.string.icon_zipcode),
  Ferry(R.drawable.ic_ferry, R.string.icon_ferry),
  Warning(R.drawable.ic_alert_red, R.string.icon_alert),
  WarningTransparent(R.drawable.ic_alert_black, R.string.icon_alert),
  /**
   * FastTrain and SlowTrain reuse the Train label, so screen readers hear the same word for all
   * three.
   */
  FastTrain(R.drawable.ic_fast_train, R.string.icon_train),
  SlowTrain(R.drawable.ic_slow_train, R.string.icon_train),
  UserError(R.drawable.ic_error_user, R.string.icon_error_user)
}
