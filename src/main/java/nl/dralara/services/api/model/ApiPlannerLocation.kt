/*
 * API location that converts to a domain PlannerLocation, choosing the variant by whether an id
 * and coordinates are present.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.dralara.domain.PlannerLocation

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiPlannerLocation(
    val id: String?,
    val label: String,
    val latLong: LatLng?,
) : Parcelable {
  fun toPlannerLocation(): PlannerLocation? =
      when {
        // An empty id counts as missing; with no id, coordinates give Current, and without
        // coordinates the result is null.
        id.isNullOrEmpty() && latLong != null -> PlannerLocation.Current(label, latLong)
        id.isNullOrEmpty() -> null
        else -> PlannerLocation.Location(id, label, latLong)
      }
}
