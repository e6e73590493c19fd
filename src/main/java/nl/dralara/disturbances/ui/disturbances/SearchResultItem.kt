/*
 * The two row kinds a disturbances list can hold: a disturbance with its API object, or an
 * advertisement with its data.
 */
package nl.dralara.disturbances.ui.disturbances

import app.ads.AdvertisementData
import nl.dralara.disturbances.services.api.model.ApiDisturbance

sealed class SearchResultItem {
  data class DisturbanceItem(val id: String, val title: String, val subject: String, val disturbance: ApiDisturbance) : SearchResultItem()
  data class AdvertisementItem(val id: String, val advertisement: AdvertisementData) : SearchResultItem()
}
