/*
 * Location record that extends ApiLocation and supplies its label, display label and optional
 * LatLng. category, place and latLong default to null, and isSaved defaults to false.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiNormalLocation(
  val id: String,
  val category: String? = null,
  val place: String? = null,
  val icon: String,
  val isSaved: Boolean = false,
  override val label: String,
  override val displayLabel: String,
  override val latLong: LatLng? = null
) : ApiLocation()
