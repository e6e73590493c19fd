/*
 * Nearby-place record with five required string fields, which can be put in a Parcel; Moshi
 * generates its JSON adapter.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiNearbyLocation(
  val id: String,
  val type: String,
  val label: String,
  val distance: String,
  val icon: String
) : Parcelable
